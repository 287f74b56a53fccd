/*
 * Adapts the hot cities of a ChooseCityModel to a grid, one city name per cell. A cell is inflated
 * from address_item_hot_city only when no recycled cell is offered.
 */
package com.torlatec.jycar.address.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.model.ChooseCityModel;
import com.torlatec.jycar.address.presentation.view.activity.ChooseCityActivity;

import java.util.List;

/**
 * Hot-city grid of the city chooser's header.
 */
public class CYBChangeCityGridViewAdapter extends BaseAdapter {

    private ChooseCityActivity mActivity;
    private List<ChooseCityModel.CityBean> mList;

    public CYBChangeCityGridViewAdapter(ChooseCityActivity activity, List<ChooseCityModel.CityBean> list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells. Because getItem and getView are only called for
        // positions below this count, they never touch a null list.
        return mList == null ? 0 : mList.size();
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
        // A recycled cell still holds its old text, so the name is rewritten on every call and not
        // only after inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.address_item_hot_city, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_hot_city)).setText(mList.get(position).getCityName());
        return convertView;
    }
}
