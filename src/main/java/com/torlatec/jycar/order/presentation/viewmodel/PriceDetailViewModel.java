/*
 * Loads the price breakdown for the activity's order, stores it in detail for data binding, and
 * sets the texts and buttons that depend on it. The load starts in the constructor and runs again
 * from the retry view. The order status in the result decides between the pay path, opened by
 * surePay, and the evaluate path, opened by evaluateDriver. Both paths close this screen after
 * navigating. The detail section toggles open and closed, and opening it scrolls to the bottom.
 */
package com.torlatec.jycar.order.presentation.viewmodel;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.Constants;
import com.torlatec.jycar.commons.utils.MoneyUtils;
import com.torlatec.jycar.commons.utils.StringUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.main.presentation.viewmodel.LeftViewModel;
import com.torlatec.jycar.order.interactor.QueryPriceDetail;
import com.torlatec.jycar.order.presentation.PriceDetailBinding;
import com.torlatec.jycar.order.presentation.model.PriceDetail;
import com.torlatec.jycar.order.presentation.view.activity.PriceDetailActivity;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

public class PriceDetailViewModel extends LeftViewModel {

    /**
     * The last loaded price detail, null before the first success. surePay reads it, so it depends
     * on a load having completed.
     */
    public ObservableField<PriceDetail> detail = new ObservableField<>();
    private PriceDetailActivity priceDetailActivity;
    /**
     * Set to true each time the detail section is opened.
     */
    public ObservableBoolean showDetail = new ObservableBoolean(false);

    public PriceDetailViewModel(PriceDetailActivity priceDetailActivity) {
        this.priceDetailActivity = priceDetailActivity;
        queryPriceDetail();
    }

    private void queryPriceDetail() {
        // Skips the request while one is already marked as loading. Both the constructor and retry
        // come through here.
        if (showLoading.get()) {
            return;
        }
        showLoading();
        QueryPriceDetail priceDetail = new QueryPriceDetail();
        priceDetail.getMap().put("id", priceDetailActivity.orderId);
        priceDetail.execute(new ProcessErrorSubscriber<PriceDetail>() {

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showRetry();
            }

            @Override
            public void onNext(PriceDetail model) {
                showContent();
                detail.set(model);
                // Orders of the SERVER_ID_CUSTOMER service type hide the control that toggles the
                // detail section.
                if (model.getServiceId() == Constants.SERVER_ID_CUSTOMER) {
                    ((PriceDetailBinding) priceDetailActivity.getBinding()).tvShowDetail.setVisibility(View.GONE);
                }
                // The highlight starts at index 2, just after the two-character prefix, and ends
                // at the index of the unit character. In "行驶" + X + "公里" it therefore stops where
                // "公" begins, so it covers the number X. The duration text below works the same
                // way, ending at "分".
                String speed = "行驶" + MoneyUtils.formatMoney(detail.get().getDistance()) + "公里";
                String time = "耗时" + detail.get().getDuration() + "分钟";
                ((PriceDetailBinding) priceDetailActivity.getBinding()).tvDistance.setText(
                        StringUtils.getHighLightText(speed, UiUtils.getColor(R.color.text_view_color),
                                2, speed.indexOf("公")));
                ((PriceDetailBinding) priceDetailActivity.getBinding()).tvTime.setText(
                        StringUtils.getHighLightText(time, UiUtils.getColor(R.color.text_view_color),
                                2, time.indexOf("分")));
                //待支付
                if (model.getOrderStatus() == 99) {
                    // Same scheme with a four-character prefix: the highlight runs from index 4,
                    // after "行程总计", up to the first "元", which covers the real price.
                    String payText = "行程总计" + model.getRealPrice() + "元，还需支付";
                    ((PriceDetailBinding) priceDetailActivity.getBinding()).tvNeedPay.setText(
                            StringUtils.getHighLightText(payText, UiUtils.getColor(R.color.text_view_color),
                                    4, payText.indexOf("元")));
                } else {
                    ((PriceDetailBinding) priceDetailActivity.getBinding()).tvNeedPay.setText("已支付");
                }
                // Status 99 shows the confirm-price button and hides evaluate. Status 100 hides
                // confirm and shows evaluate unless the activity set noEvaluate. Any other status
                // leaves both buttons unchanged.
                if (detail.get().getOrderStatus() == 99) {
                    ((PriceDetailBinding) priceDetailActivity.getBinding()).btnConfirmPrice.setVisibility(View.VISIBLE);
                    ((PriceDetailBinding) priceDetailActivity.getBinding()).btnEvaluate.setVisibility(View.GONE);
                } else if (detail.get().getOrderStatus() == 100) {
                    ((PriceDetailBinding) priceDetailActivity.getBinding()).btnConfirmPrice.setVisibility(View.GONE);
                    if (priceDetailActivity.noEvaluate) {
                        ((PriceDetailBinding) priceDetailActivity.getBinding()).btnEvaluate.setVisibility(View.GONE);
                    }else{
                        ((PriceDetailBinding) priceDetailActivity.getBinding()).btnEvaluate.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void leftBtnOnclick() {
        // Returns the activity's own status as the result code, with the launching intent plus an
        // extra under an empty key.
        priceDetailActivity.setResult(priceDetailActivity.status, priceDetailActivity.getIntent().putExtra("", ""));
        priceDetailActivity.finish();
    }

    @Override
    public void rightTextOnclick() {
        ARouter.getInstance().build("/customerservice/customerServiceActivity").navigation();
    }

    @Override
    public View.OnClickListener onRetryClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryPriceDetail();
            }
        };
    }

    public void evaluateDriver() {
        // Opens the rating screen for the same order id and closes this one, so back from there
        // does not return here.
        ARouter.getInstance().build("/order/evaluateDriverActivity")
                .withString("orderId", priceDetailActivity.orderId).navigation();
        priceDetailActivity.finish();
    }

    public void surePay() {
        // Passes the amount still owed and the account balance as strings, payType 4 and the order
        // id. It starts the pay screen for a result with request code 4, and this activity then
        // finishes straight away.
        ARouter.getInstance().build("/mywallet/selectPayWay")
                .withString("differMoney", String.valueOf(detail.get().getArrearsPrice()))
                .withString("accountMoney", String.valueOf(detail.get().getBalance()))
                .withInt("payType", 4)
                .withString("orderId", priceDetailActivity.orderId)
                .navigation(priceDetailActivity, 4);
        priceDetailActivity.finish();
    }

    public void showPriceDetail() {
        // Toggles the detail section based on its current visibility. Only opening it registers
        // the scroll to the bottom.
        if (((PriceDetailBinding) priceDetailActivity.getBinding()).clDetail.getVisibility() == View.VISIBLE) {
            ((PriceDetailBinding) priceDetailActivity.getBinding()).clDetail.setVisibility(View.GONE);
        } else {
            ((PriceDetailBinding) priceDetailActivity.getBinding()).clDetail.setVisibility(View.VISIBLE);
            // The listener removes itself after the first layout pass, so each open scrolls
            // once. Posting the scroll lets it run after layout has finished.
            showDetail.set(true);
            ((PriceDetailBinding) priceDetailActivity.getBinding()).svPayment.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            ((PriceDetailBinding) priceDetailActivity.getBinding()).svPayment.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                            ((PriceDetailBinding) priceDetailActivity.getBinding()).svPayment.post(new Runnable() {
                                @Override
                                public void run() {
                                    ((PriceDetailBinding) priceDetailActivity.getBinding()).svPayment.fullScroll(ScrollView.FOCUS_DOWN);
                                }
                            });
                        }

                    });
        }
    }
}
