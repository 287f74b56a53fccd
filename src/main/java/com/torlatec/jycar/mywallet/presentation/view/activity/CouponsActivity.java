/*
 * Shows the current passenger's coupons in a list, with two tabs to switch between. The flag field
 * picks the tab. initData sends the flag with the passenger id in a QueryCoupons request, and each
 * result reaches updateView. updateView replaces the list adapter and, when the list is empty,
 * shows the empty panel with a message chosen by the same flag. A tab click changes the flag,
 * restyles both tabs and queries again only when it selects the other tab.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.mywallet.interactor.QueryCoupons;
import com.torlatec.jycar.mywallet.presentation.model.Coupons;
import com.torlatec.jycar.mywallet.presentation.view.adapter.lvAdapter;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.view.activity.BaseActivity;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.List;
import java.util.Map;

public class CouponsActivity extends BaseActivity implements View.OnClickListener {

    private ListView mListView;
    private TextView mRbUsable;
    private TextView mRbUnusable;
    private LinearLayout mLlCouponsEmpty;
    private TextView mTvNoCoupons;
    private ImageView mBack;
    /**
     * "1" selects the rb_usable tab, which is the default, and "2" selects rb_unusable; the value
     * goes into the query map unchanged.
     */
    private String flag = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);
        StatusBarUtils.setWindowStatusBarColor(this,R.color.common_title_color);
        // initView must run first, because updateView and initListener use the view fields it
        // fills.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        TextView textView = findViewById(R.id.tv_title_center);
        textView.setText("优惠券");
        mListView = findViewById(R.id.lv_coupons);
        mRbUsable = findViewById(R.id.rb_usable);
        mRbUnusable = findViewById(R.id.rb_unusable);
        mLlCouponsEmpty = findViewById(R.id.ll_coupons_empty);
        mTvNoCoupons = findViewById(R.id.tv_no_coupons);
        mBack=findViewById(R.id.iv_title_left);

    }

    private void initListener() {
        // Highlights rb_usable at the start so it matches the starting flag of "1".
        mRbUsable.setBackgroundResource(R.drawable.coupons_select_bg);
        mRbUsable.setOnClickListener(this);
        mRbUnusable.setOnClickListener(this);
        mBack.setOnClickListener(this);

    }

    private void initData() {
        // Each call builds a new query; the map is filled through the query's own key getters, so
        // the key names are defined in QueryCoupons.
        final QueryCoupons couponsList = new QueryCoupons();
        Map map = couponsList.getMap();
        map.put(couponsList.getUserId(), PassengerCache.getInstance(App.context()).getPassenger().getId());
        map.put(couponsList.getFlag(), flag);
        couponsList.execute(new ProcessErrorSubscriber<List<Coupons>>() {
            @Override
            public void onNext(List<Coupons> aLong) {
                updateView(aLong);
            }
        });
    }

    private void updateView(List<Coupons> aLong) {
        if (aLong.size() == 0) {
            mLlCouponsEmpty.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the list's space in the layout while the empty panel shows.
            mListView.setVisibility(View.INVISIBLE);
            if ("1".equals(flag)) {
                mTvNoCoupons.setText("暂无未使用优惠券");
            } else {
                mTvNoCoupons.setText("暂无已使用优惠券");
            }
        } else {
            mLlCouponsEmpty.setVisibility(View.INVISIBLE);
            mListView.setVisibility(View.VISIBLE);
        }
        // Set even when the result is empty, so rows from the other tab do not stay in the list.
        mListView.setAdapter(new lvAdapter(aLong, this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_usable:
                // With flag "2" this switches to "1" and queries again; clicking the tab that is
                // already selected skips both the restyle and the request.
                if ("2".equals(flag)) { //点击的是之前没有点过的
                    flag = "1";
                    v.setBackgroundResource(R.drawable.coupons_select_bg);
                    mRbUnusable.setBackgroundResource(R.drawable.coupons_0_normal);
                    mRbUsable.setTextColor(getResources().getColor(R.color.white));
                    mRbUnusable.setTextColor(getResources().getColor(R.color.white_55));
                    initData();
                }
                break;
            case R.id.rb_unusable:
                if ("1".equals(flag)) {
                    flag = "2";
                    mRbUsable.setBackgroundResource(R.drawable.coupons_0_normal);
                    v.setBackgroundResource(R.drawable.coupons_select_bg);
                    mRbUsable.setTextColor(getResources().getColor(R.color.white_55));
                    mRbUnusable.setTextColor(getResources().getColor(R.color.white));
                    initData();
                }
                break;
            case R.id.iv_title_left:
                finish();
                initData();
                break;
        }

    }
}
