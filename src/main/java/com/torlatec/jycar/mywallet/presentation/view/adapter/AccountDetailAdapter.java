/*
 * ListView adapter over a list held by reference, so changes to that list appear after
 * notifyDataSetChanged. Each row inflates one layout, or reuses a row handed back by the list
 * view, and is then filled from the model at its position.
 */
package com.torlatec.jycar.mywallet.presentation.view.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.mywallet.presentation.model.AccountDetailModel;

import java.util.List;

/**
 * Trips paid through a family account: time, route and money per row.
 */
public class AccountDetailAdapter extends BaseAdapter {
    private List<AccountDetailModel> mList;
    private Activity mActivity;

    public AccountDetailAdapter(Activity activity, List<AccountDetailModel> list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public int getCount() {
        // The list must not be null, because its size is read without a check.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mActivity, R.layout.mywallet_item_account_detail, null);
        }
        // Every text is set again on each call, since a reused row still shows its previous entry.
        // The route joins the start and end names with " - ", and the money gets 元 appended, so
        // 12.5 shows as 12.5元.
        AccountDetailModel model = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_detail_time)).setText(model.getTime());
        ((TextView) convertView.findViewById(R.id.tv_detail_route)).setText(model.getStartName() + " - " + model.getEndName());
        ((TextView) convertView.findViewById(R.id.tv_detail_money)).setText(model.getMoney() + "元");
        return convertView;
    }
}
