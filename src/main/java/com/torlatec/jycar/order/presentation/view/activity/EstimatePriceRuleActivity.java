/*
 * Shows the charge rules for a fare estimate passed in the launching Intent. onCreate gives the
 * title bar a white background, a dark back arrow and the title. It then reads the serialized
 * EstimatePriceModel from the "estimatePriceModel" extra and wraps it in an
 * EstimatePriceRuleViewModel bound to the layout. Finally init picks the car image from the
 * model's car group.
 */
package com.torlatec.jycar.order.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarCompat;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.order.presentation.EstimatePriceRuleBinding;
import com.torlatec.jycar.order.presentation.model.EstimatePriceModel;
import com.torlatec.jycar.order.presentation.viewmodel.EstimatePriceRuleViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * @description: 计费规则
 */
public class EstimatePriceRuleActivity extends BaseActivity<EstimatePriceRuleViewModel, EstimatePriceRuleBinding> {

    /**
     * Kept as a field so init can read the car group after onCreate has received it.
     */
    private EstimatePriceModel estimatePriceModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.order_activity_charge_rules));
        StatusBarCompat.translucentStatusBar(this, true);

        // 标题栏
        getBinding().includeTitle.rlTitle.setBackgroundColor(UiUtils.getColor(R.color.white));
        getBinding().includeTitle.ivTitleLeft.setImageResource(R.mipmap.back_black);
        getBinding().includeTitle.tvTitleCenter.setTextColor(UiUtils.getColor(R.color.color_4b));
        getBinding().includeTitle.tvTitleCenter.setText(R.string.str_title_chare_rules);

        // 接收计费信息对象
        estimatePriceModel = (EstimatePriceModel) getIntent().getSerializableExtra("estimatePriceModel");
        // The model is read from the Intent before the view model is built, so the view model and
        // init both see the same object.
        setViewModel(new EstimatePriceRuleViewModel(estimatePriceModel));
        getBinding().setViewModel(getViewModel());
        init();
    }

    /**
     * 根据车辆等级设置虚拟车的图片
     */
    private void init() {
        // Groups 1, 2 and 3 choose the comfort, business and luxury images. Any other value leaves
        // the layout's own image, for example group 4 changes nothing.
        if (1 == estimatePriceModel.getCarGroup()) {
            getBinding().ivBlackCar.setImageDrawable(UiUtils.getMipmap(R.mipmap.car_comfortable));
        } else if (2 == estimatePriceModel.getCarGroup()) {
            getBinding().ivBlackCar.setImageDrawable(UiUtils.getMipmap(R.mipmap.car_business));
        } else if (3 == estimatePriceModel.getCarGroup()) {
            getBinding().ivBlackCar.setImageDrawable(UiUtils.getMipmap(R.mipmap.car_luxury));

        }
    }
}
