/*
 * Lists the preset common phrases in a RecyclerView, one TextView per row, and reports the tapped
 * row's position through a listener so the host can send that phrase.
 */
package com.base.lib_im.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.lib_im.R;
import com.base.lib_im.bean.MessageUsefulBean;

import java.util.List;

/**
 * 常用用语列表
 */
public class ChatUsefulListAdapter  extends RecyclerView.Adapter<ChatUsefulListAdapter.ViewHolder> {

    private Context mContext;
    private List<MessageUsefulBean> mData;
    /**
     * Set through setOnItemClickListener; the row click handler calls it directly, so it must be
     * assigned before rows can be tapped.
     */
    OnItemClickListener onItemClickListener;

    public ChatUsefulListAdapter(Context context, List<MessageUsefulBean> data) {
        mContext= context;
        mData = data;
    }

    @Override
    public ChatUsefulListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the item's layout params while
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_useful_list,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ChatUsefulListAdapter.ViewHolder holder, final int position) {
        holder.tv_msg_useful.setText(mData.get(position).getMsg());
        // Each bind replaces the previous click listener, so the captured position is the one this
        // holder was last bound to.
        holder.tv_msg_useful.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.ItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView tv_msg_useful;
        public ViewHolder(View view){
            super(view);
            tv_msg_useful = (TextView) view.findViewById(R.id.tv_msg_useful);
        }
    }

    //监听
    public void setOnItemClickListener(OnItemClickListener listener) {

        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the adapter position; the host uses it to index its own phrase list.
         */
        void ItemClick(int position);
    }

}
