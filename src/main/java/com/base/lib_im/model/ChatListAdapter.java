/*
 * Renders chat rows in a ListView with two layouts. Rows whose sender equals the local id use the
 * right-hand layout, which has a state line; all other rows use the left-hand layout. Views are
 * reused through a ViewHolder kept in each view's tag. The owning screen swaps mData directly and
 * calls notifyDataSetChanged.
 */
package com.base.lib_im.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.base.lib_im.R;
import com.base.lib_im.bean.MessageBean;
import com.base.lib_im.database.IMDataUtils;

import java.util.List;

/**
 * 负责消息列表中的单个消息的界面填充和渲染。 <br>
 */
public class ChatListAdapter extends BaseAdapter {

	/** 消息数据列表数据模型引用 */
	public List<MessageBean> mData;
	private LayoutInflater mInflater;
	/**
	 * Read once when the adapter is built, so the local id must already be set in IMDataUtils; a
	 * later change does not move any rows.
	 */
	private String userId = IMDataUtils.fromID;
	public ChatListAdapter(Context context, List<MessageBean> data) {
		this.mData = data;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		if(mData == null) {
			return 0;
		}
			return mData.size();
	}
	public Object getItem(int position) {
		if(mData == null) {
			return null;
		}
		return mData.get(position);
	}
	public long getItemId(int position) {
		if(mData == null) {
			return 0;
		}
		// The row position doubles as the item id, so ids change when rows are inserted.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Two view types make ListView pass only convertViews of the matching layout back to
		// getView, so the cached holder fits the branch that reads it.
		return 2;
	}
	@Override
	public int getItemViewType(int position) {
		// Type 0 means sent by the local user and drawn on the right; type 1 means received. For
		// example, fromId "42" with userId "42" gives 0.
		if (!mData.get(position).getFromId().equals(userId)){
			return 1;
		}else{
			return 0;
		}
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		int viewType = getItemViewType(position);

		if(viewType == 0){

			ViewHolder holder;
			if(convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.item_chat_msg_list_right, null);
				holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
				holder.vMsg = (TextView) convertView.findViewById(R.id.item_msg);
				holder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
				convertView.setTag(holder);
			}else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.tv_time.setText(mData.get(position).getTime());
			holder.vMsg.setText(mData.get(position).getMsg());
			holder.tv_state.setText(mData.get(position).getState());
		}else if(viewType == 1){

			ViewHolder holder;
			if(convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.item_chat_msg_list_left, null);
				holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
				holder.vMsg = (TextView) convertView.findViewById(R.id.item_msg);
				// In left-hand holders tv_state stays unset, which is why only the right-hand
				// branch writes a state.
				convertView.setTag(holder);
			}else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.tv_time.setText(mData.get(position).getTime());
			holder.vMsg.setText(mData.get(position).getMsg());
		}
		return convertView;
	}
	class ViewHolder
	{
		public TextView tv_time;
		public TextView vMsg;
		public TextView tv_state;
	}

}
