/*
 * List adapter that shows the non-airport entries from the route data, one row per entry, labeled
 * with its start name. It inflates the same row layout as the airport list, and it reuses a
 * recycled row when one is passed in.
 */
package com.torlatec.jycar.customization.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.customization.presentation.model.CustomizationAddressModel;
import com.torlatec.jycar.customization.presentation.view.activity.CustomizationActivity;

import java.util.List;

/**
 * Non-airport places of the custom routes, one name per row.
 */
public class OtherAdapter extends BaseAdapter {

    private List<CustomizationAddressModel.AddrListBean.OthersBean> mList;
    private CustomizationActivity mActivity;

    public OtherAdapter(List<CustomizationAddressModel.AddrListBean.OthersBean> list, CustomizationActivity activity) {
        // The list is shared with the caller, not copied; its size and contents are read at each
        // getCount and getView.
        mList = list;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable when the entries change order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The cast below assumes the inflated row is itself a TextView; a layout with another
            // root type would throw.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.customization_item_address, parent, false);
        }
        ((TextView) convertView).setText(mList.get(position).getStartName());
        return convertView;
    }
}
