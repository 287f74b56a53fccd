/*
 * ListView adapter over family accounts held by reference. Each row, new or reused, shows the name
 * and phone of the other side of the account. The current passenger is read from the cache on
 * every call.
 */
package com.torlatec.jycar.mywallet.presentation.view.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.mywallet.presentation.model.AccountListModel;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;

import java.util.List;

/**
 * Family account list: the other side's name and number per row.
 */
public class AccountListAdapter extends BaseAdapter {
    private List<AccountListModel> mList;
    private Activity mActivity;

    public AccountListAdapter(Activity activity, List<AccountListModel> list) {
        mActivity = activity;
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
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mActivity, R.layout.mywallet_item_family_account, null);
        }
        // With cached passenger id A, a row whose main id is A shows the sub-number's name and
        // phone, and a row whose main id is B shows B's. The passenger's id must be non-null,
        // since equals is called on it.
        AccountListModel model = mList.get(position);
        // an account opened for the passenger shows its opener
        boolean mine = PassengerCache.getInstance(mActivity).getPassenger().getId().equals(model.getMainNumberId());
        ((TextView) convertView.findViewById(R.id.tv_account_name)).setText(mine ? model.getSubNumberName() : model.getMainNumberName());
        ((TextView) convertView.findViewById(R.id.tv_account_phone)).setText(mine ? model.getSubNumberPhone() : model.getMainNumberPhone());
        return convertView;
    }
}
