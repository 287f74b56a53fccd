/*
 * Fills a ListView with coupon rows from a list of Coupons, using a holder cached on each row
 * view. getView inflates the row layout only when no recycled view is passed in, stores its child
 * views in a CouponsHolder set as the view's tag, and reuses that holder on later calls. On every
 * call it rewrites the row's texts, colors, background and button visibility from the coupon at
 * that position. The activity is used only as the context for inflating rows.
 */
package com.torlatec.jycar.mywallet.presentation.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.mywallet.presentation.model.Coupons;

import java.util.List;

public class lvAdapter extends BaseAdapter {
    private List<Coupons> mList;
    private Activity mActivity;

    public lvAdapter(List<Coupons> list, Activity activity) {
        mList = list;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        // Calls size directly, so the list given to the constructor must not be null.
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
        CouponsHolder mCouponsHolder;
        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // child views are looked up once here.
        if (convertView == null) {
            mCouponsHolder = new CouponsHolder();
            convertView = View.inflate(mActivity, R.layout.coupons_item, null);
            mCouponsHolder.setTvOne((TextView) convertView.findViewById(R.id.tv_one));
            mCouponsHolder.setTvBody((TextView) convertView.findViewById(R.id.tv_body));
            mCouponsHolder.setTvTime((TextView) convertView.findViewById(R.id.tv_time));
            mCouponsHolder.setTvUseBtn((TextView) convertView.findViewById(R.id.tv_use_btn));
            mCouponsHolder.setLlOne((LinearLayout) convertView.findViewById(R.id.ll_one));
            mCouponsHolder.setTvTitle((TextView) convertView.findViewById(R.id.tv_title));

            // Storing the holder as the tag lets a recycled view skip the findViewById calls on
            // later binds.
            convertView.setTag(mCouponsHolder);
        } else {
            mCouponsHolder = (CouponsHolder) convertView.getTag();
        }
        // Texts are built by string concatenation, so a coupon amount of "10" shows as "10元".
        mCouponsHolder.getTvOne().setText(mList.get(position).getCouponMoney() + "元");
        mCouponsHolder.getTvBody().setText("立减" + mList.get(position).getCouponMoney() + "元,每单限用一张");
        mCouponsHolder.getTvTime().setText("有效期至" + mList.get(position).getCouponEndTime());
        // Only a userStatus of "2" or "3" takes the else branch, which shows the button and uses
        // the grey styling. Both branches set all four style properties, so a recycled row never
        // keeps the look of the coupon it showed before.
        if (!"2".equals(mList.get(position).getUserStatus()) && !"3".equals(mList.get(position).getUserStatus())) {
            mCouponsHolder.getTvUseBtn().setVisibility(View.INVISIBLE);
            mCouponsHolder.getLlOne().setBackgroundResource(R.mipmap.coupons);
            mCouponsHolder.getTvTitle().setTextColor(Color.rgb(75, 75, 75));
            mCouponsHolder.getTvBody().setTextColor(Color.rgb(111, 111, 111));
        } else {
            mCouponsHolder.getTvUseBtn().setVisibility(View.VISIBLE);
            mCouponsHolder.getLlOne().setBackgroundResource(R.mipmap.coupons_use);
            mCouponsHolder.getTvTitle().setTextColor(Color.rgb(177, 177, 177));
            mCouponsHolder.getTvBody().setTextColor(Color.rgb(177, 177, 177));
        }
        return convertView;
    }

}
