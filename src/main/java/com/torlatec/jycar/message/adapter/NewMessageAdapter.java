/*
 * Feeds a ListView with one row per NewMessageModel, putting its title, creation time and content
 * into the three text views of item_new_message. The list given to the constructor is kept as the
 * same object, so changes to it show once the adapter is told its data changed. getView reuses
 * recycled rows through a ViewHolder kept in each row's tag.
 */
package com.torlatec.jycar.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.message.activity.NewMessageActivity;
import com.torlatec.jycar.message.model.NewMessageModel;

import java.util.List;

/**
 * Rows of the message centre: title, time and text of each message.
 */
public class NewMessageAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<NewMessageModel> mList;

    public NewMessageAdapter(NewMessageActivity activity, List<NewMessageModel> list) {
        mInflater = LayoutInflater.from(activity);
        mList = list;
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
        // The position doubles as the id, so an id follows the row's place in the list, not the
        // message.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no recycled row, so one is inflated and its three text views
        // are cached in a ViewHolder stored as the tag; later calls then skip findViewById.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_new_message, viewGroup, false);
            holder = new ViewHolder();
            holder.tvTitle = (TextView) view.findViewById(R.id.tv_message_title);
            holder.tvTime = (TextView) view.findViewById(R.id.tv_message_time);
            holder.tvContent = (TextView) view.findViewById(R.id.tv_message_content);
            view.setTag(holder);
        } else {
            // A recycled row was built by the branch above, so its tag is a ViewHolder.
            holder = (ViewHolder) view.getTag();
        }
        NewMessageModel model = mList.get(position);
        holder.tvTitle.setText(model.getTitle());
        holder.tvTime.setText(model.getCreateTime());
        holder.tvContent.setText(model.getContent());
        return view;
    }

    private static class ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvContent;
    }
}
