/*
 * Feeds a list of city airports to an AdapterView. It shows one fixed-style row per entry with the
 * airport name.
 */
package com.torlatec.jycar.airplane.presentation.view.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.airplane.presentation.model.CityAirportModel;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.jq.android.base.presentation.App;

import java.util.List;

/*城市-机场-地址 适配器*/
public class PlaneAddressAdapter extends BaseAdapter {

    private List<CityAirportModel> mList;

    /**
     * The caller's list is kept by reference, not copied. Changes to it appear only after
     * notifyDataSetChanged, which this class never calls itself. The list must not be null, since
     * getCount calls size on it.
     */
    public PlaneAddressAdapter(List<CityAirportModel> cityAirportModels) {
        this.mList = cityAirportModels;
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
        // The position doubles as the id, so ids change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call builds a new 50dp TextView from the application context and does not use
        // convertView.
        TextView textView = new TextView(App.context());
        textView.setHeight(UiUtils.dip2Px(50));
        textView.setBackground(UiUtils.getMipmap(R.drawable.only_bottom_bg));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(16);
        textView.setText(mList.get(position).getAirportName());
        return textView;
    }
}
