/*
 * Generic list adapter. getView gets a row holder from ViewHolder.get, which inflates mLayoutId or
 * reuses a recycled row, then passes the holder, the item and the position to the subclass's
 * convert to fill the row.
 */
package com.torlatec.jycar.main.presentation.slide_view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torlatec.jycar.main.presentation.slide_view.bean.ViewHolder;

import java.util.List;

/**
 * ListView adapter over a list of T with one row layout; subclasses fill a row in convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    private final int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView must come from this adapter, since ViewHolder.get reads the
        // holder from its tag.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mLayoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /**
     * Called for new and recycled rows alike, so it should set every view it uses, or a reused row
     * keeps the previous item's values.
     */
    public abstract void convert(ViewHolder holder, T t, int position);
}
