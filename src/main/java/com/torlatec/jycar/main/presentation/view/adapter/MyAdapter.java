/*
 * Shows a list of TripModel trips as rows, one per trip, with each row's service name, start time,
 * start and end names and status. getView inflates the row layout only when it is not handed a
 * recycled view. It then caches the row's five TextViews in a ViewHolder stored as the view's tag,
 * so recycled rows skip the lookups. The adapter keeps the caller's list reference rather than a
 * copy.
 */
package com.torlatec.jycar.main.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.trip.presentation.model.TripModel;

import java.util.List;

public class MyAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<TripModel> mData;

    public MyAdapter(Context contxt, List<TripModel> data) {
        this.mInflater = LayoutInflater.from(contxt);
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so the third row has id 2 and ids shift whenever the list
        // changes.
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row. Passing false for attach leaves
        // adding the row to the list itself.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.main_list_view_order_detail, parent, false);
            holder = new ViewHolder();
            holder.travelType = convertView.findViewById(R.id.tv_travel_type);
            holder.travelTime = convertView.findViewById(R.id.tv_travel_time);
            holder.travelStart = convertView.findViewById(R.id.tv_travel_start_address);
            holder.travelEnd = convertView.findViewById(R.id.tv_travel_end_address);
            holder.travelStatus = convertView.findViewById(R.id.tv_order_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every row, new or recycled, has all five texts overwritten, so no text from a previously
        // shown trip survives.
        TripModel model = mData.get(pos);
        holder.travelType.setText(model.getServiceName());
        holder.travelTime.setText(model.getServerStartTimeShow());
        holder.travelStart.setText(model.getStartName());
        holder.travelEnd.setText(model.getEndName());
        holder.travelStatus.setText(model.getStatus());
        return convertView;
    }

    /**
     * Holds the looked-up TextViews so findViewById runs only once per inflated row.
     */
    private class ViewHolder {
        TextView travelType;
        TextView travelTime;
        TextView travelStart;
        TextView travelEnd;
        TextView travelStatus;
    }
}
