/*
 * Shows an order's price details. onCreate reads a serialized PriceDetail and a car group from the
 * launching Intent, then creates a PriceDetailViewModel tied to this activity and binds it. It
 * styles the title bar with a white background, a dark back arrow, the title and a right-hand
 * customer-service item, and picks the car image from the group. The status, orderId and
 * noEvaluate fields are filled by the ARouter injector for this class. The back key is passed to
 * the view model's leftBtnOnclick.
 */
package com.torlatec.jycar.order.presentation.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarCompat;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.order.presentation.PriceDetailBinding;
import com.torlatec.jycar.order.presentation.model.PriceDetail;
import com.torlatec.jycar.order.presentation.viewmodel.PriceDetailViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * @description: 订单详情页面
 */
public class PriceDetailActivity extends BaseActivity<PriceDetailViewModel, PriceDetailBinding> {

    @Autowired(name = "status")
    public int status;
    @Autowired(name = "orderId")
    public String orderId;
    @Autowired(name = "noEvaluate")
    public boolean noEvaluate;

    /**
     * Null if the "priceDetail" extra is absent; it is assigned before the view model is created.
     */
    public PriceDetail priceDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.order_activity_detail_pay));
        StatusBarCompat.translucentStatusBar(this, true);

        // 接收费用清单详情对象
        priceDetail = (PriceDetail) getIntent().getSerializableExtra("priceDetail");
        // 接收车型类别对象
        int carGroup = getIntent().getIntExtra("car_group", 0);

        // priceDetail is already set when the view model is built with this activity.
        setViewModel(new PriceDetailViewModel(this));
        getBinding().setViewModel(getViewModel());

        // 标题栏
        getBinding().includeTitle.rlTitle.setBackgroundColor(UiUtils.getColor(R.color.white));
        getBinding().includeTitle.ivTitleLeft.setImageResource(R.mipmap.back_black);
        getBinding().includeTitle.tvTitleCenter.setTextColor(UiUtils.getColor(R.color.color_4b));
        getBinding().includeTitle.tvTitleCenter.setText(UiUtils.getString(R.string.str_order_detail));
        //右侧客服
        Drawable drawable = UiUtils.getMipmap(R.mipmap.service);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        getBinding().includeTitle.tvTitleRight.setCompoundDrawables(drawable, null, null, null);
        getBinding().includeTitle.tvTitleRight.setText("联系客服");
        getBinding().includeTitle.tvTitleRight.setTextColor(UiUtils.getColor(R.color.color_body));
        // 设置虚拟车的图片
        if (1 == carGroup) {
            // Group 1 gives the comfort image and group 2 business. Anything else falls to luxury,
            // including the default 0 when "car_group" is absent, unlike the charge rules screen,
            // which leaves other groups unchanged.
            getBinding().ivBlackCar.setImageDrawable(UiUtils.getMipmap(R.mipmap.car_comfortable));
        } else if (2 == carGroup) {
            getBinding().ivBlackCar.setImageDrawable(UiUtils.getMipmap(R.mipmap.car_business));
        } else {
            getBinding().ivBlackCar.setImageDrawable(UiUtils.getMipmap(R.mipmap.car_luxury));
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getViewModel().leftBtnOnclick();
            // Skipping super keeps the default back handling from running; leaving the page is up
            // to leftBtnOnclick.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
}
