/*
 * Feeds a list of account strings to a list view. A row layout is inflated only when no recycled
 * row is offered, and the string is written into its tv_account text on every call.
 */
package com.torlatec.jycar.main.presentation.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlatec.jycar.R;

import java.util.List;

/**
 * One text row per account choice of FamilyAccountDialog.
 */
public class FamilyAccountAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<String> mList;

    public FamilyAccountAdapter(Activity activity, List<String> list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public int getCount() {
        // The list must not be null, and its current size is read on every call.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are. The text is set on every call, so a reused row
        // never shows an old account.
        if (convertView == null) {
            convertView = View.inflate(mActivity, R.layout.main_family_account_item, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_account)).setText(mList.get(position));
        return convertView;
    }
}
