/*
 * Lists collected addresses for CollectionDialog from a list the caller owns, showing each entry's
 * address and detail. Rows use address_item_collection and are inflated only when no view is
 * recycled.
 */
package com.torlatec.jycar.address.presentation.view.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.model.MyCollectionModel;
import com.torlatec.jycar.address.presentation.view.activity.ChooseAddressActivity;

import java.util.List;

/**
 * Collected addresses listed in CollectionDialog.
 */
public class MyCollectionAdapter extends BaseAdapter {

    private ChooseAddressActivity mActivity;
    private List<MyCollectionModel> mList;

    public MyCollectionAdapter(ChooseAddressActivity activity, List<MyCollectionModel> list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null, because size() is read directly. Changes to the list show
        // only after the adapter is told to refresh.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Both texts are set on every call, so a recycled row never keeps the previous item's
            // address.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.address_item_collection, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_collection_address)).setText(mList.get(position).getAddress());
        ((TextView) convertView.findViewById(R.id.tv_collection_detail)).setText(mList.get(position).getAddressDetail());
        return convertView;
    }
}
