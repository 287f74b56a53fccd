/*
 * A base list adapter that wraps every row from a subclass in a shared slide-to-remove layout,
 * with a content area and a remove control. Subclasses supply row content through getSubView, and
 * because getView is final, the wrapping always applies. A tap on the content or the remove
 * control goes to the matching public listener with the row position, and the adapter then calls
 * notifyDataSetChanged.
 */
package com.torlatec.jycar.address.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlatec.jycar.R;

public abstract class CommonLeftAdapter extends BaseAdapter {
    public interface OnItemRemoveListener {
        public void onItemRemove(int position);
    }

    public interface OnItemListener {
        public void onItemListener(int position);
    }

    /**
     * These listener fields are set directly. While one is null, its taps are ignored and no
     * refresh happens.
     */
    public OnItemRemoveListener mListener;
    public OnItemListener mItemListener;
    protected Context mContext;

    public CommonLeftAdapter(Context context) {
        mContext = context;
    }

    /**
     * viewChild keeps the subclass's view so that recycled rows can rebind it.
     */
    public class ViewHolder {
        RelativeLayout viewContent;
        View tvRmove;
        View viewChild;
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_address_left_slide_remove, parent, false);
            mViewHolder = new ViewHolder();
            mViewHolder.viewContent = (RelativeLayout) convertView.findViewById(R.id.view_content);
            mViewHolder.tvRmove = (TextView) convertView.findViewById(R.id.tv_remove);
            convertView.setTag(mViewHolder);

            // On first creation getSubView gets null, and the view it returns is added to the
            // content area exactly once.
            mViewHolder.viewChild = getSubView(position, null, parent);
            mViewHolder.viewContent.addView(mViewHolder.viewChild);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
            // On reuse, getSubView receives the cached child and its return value is ignored, so
            // subclasses must update the given view in place.
            getSubView(position, mViewHolder.viewChild, parent);
        }
        mViewHolder.viewContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemListener != null) {
                    mItemListener.onItemListener(position);
                    // The refresh runs after the listener, so any data change the listener makes
                    // is redrawn.
                    CommonLeftAdapter.this.notifyDataSetChanged();
                }
            }
        });
        mViewHolder.tvRmove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemRemove(position);
                    CommonLeftAdapter.this.notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }

    /**
     * This must return a new view when convertView is null, and otherwise rebind the convertView
     * it receives for the given position.
     */
    public abstract View getSubView(int position, View convertView, ViewGroup parent);
}
