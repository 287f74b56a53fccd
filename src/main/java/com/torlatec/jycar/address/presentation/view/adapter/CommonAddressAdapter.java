/*
 * Feeds the slide-to-remove list with collected addresses. getSubView, the hook declared by
 * CommonLeftAdapter, builds the content of each row from the address and its detail line. A
 * removal is reported through the base adapter's listener.
 */
package com.torlatec.jycar.address.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.model.MyCollectionModel;
import com.torlatec.jycar.address.presentation.view.activity.CommonAddressActivity;

import java.util.List;

/**
 * Collected addresses on the common-address screen; each row slides left to remove it.
 */
public class CommonAddressAdapter extends CommonLeftAdapter {

    private List<MyCollectionModel> mList;

    public CommonAddressAdapter(CommonAddressActivity activity, List<MyCollectionModel> list) {
        super(activity);
        mList = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null from construction on, because size() is read directly.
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
    public View getSubView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflation happens only when no view is recycled. Both texts are rewritten on every
            // call, because a recycled view still shows its previous item.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.address_item_collection, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_collection_address)).setText(mList.get(position).getAddress());
        ((TextView) convertView.findViewById(R.id.tv_collection_detail)).setText(mList.get(position).getAddressDetail());
        return convertView;
    }
}
