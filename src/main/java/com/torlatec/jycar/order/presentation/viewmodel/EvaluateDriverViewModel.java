/*
 * Backs the driver-rating screen. The constructor immediately loads the driver's name, plate, car
 * details and star rating for the order id in the activity's intent, and writes them into the
 * bound views. selectBox toggles tapped tags in the check list, and updateEvaluate sends the bound
 * UpdateEvaluateModel with those tags placed before the typed comment. initTitle sets up the title
 * bar, whose right text opens customer service through rightTextOnclick. A successful submit shows
 * a dialog that finishes the activity.
 */
package com.torlatec.jycar.order.presentation.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.main.presentation.viewmodel.LeftViewModel;
import com.torlatec.jycar.order.interactor.QueryEvaluateDriverInfo;
import com.torlatec.jycar.order.interactor.UpdateEvaluate;
import com.torlatec.jycar.order.presentation.EvaluateDriverBinding;
import com.torlatec.jycar.order.presentation.model.EvaluateDriverInfo;
import com.torlatec.jycar.order.presentation.model.UpdateEvaluateModel;
import com.torlatec.jycar.order.presentation.view.activity.EvaluateDriverActivity;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.ArrayList;

public class EvaluateDriverViewModel extends LeftViewModel {
    private EvaluateDriverActivity mEvaluateDriverActivity;
    /**
     * The bound rating form, created with 0F. updateEvaluate fills in the order id and the final
     * comment text before sending it.
     */
    public ObservableField<UpdateEvaluateModel> mUpdateEvaluateModel = new ObservableField<>(new UpdateEvaluateModel(0F));
    /**
     * Tags currently selected, in tap order. There are no duplicates because selectBox removes a
     * tag that is already present.
     */
    private ArrayList<String> check = new ArrayList<>();

    public EvaluateDriverViewModel(EvaluateDriverActivity evaluateDriverActivity) {
        mEvaluateDriverActivity = evaluateDriverActivity;
        // Loading starts inside the constructor, so the activity's intent must already carry
        // orderId, and its binding must exist by the time the result arrives.
        queryDriverInfo();
    }

    private void queryDriverInfo() {
        QueryEvaluateDriverInfo queryEvaluateDriverInfo = new QueryEvaluateDriverInfo();
        // The query sends the orderId extra under the key id.
        queryEvaluateDriverInfo.getMap().put("id", mEvaluateDriverActivity.getIntent().getStringExtra("orderId"));
        showLoading();
        queryEvaluateDriverInfo.execute(new ProcessErrorSubscriber() {
            @Override
            public void onError(Throwable t) {
                showContent();
                super.onError(t);
            }

            @Override
            public void onNext(Object model) {
                showContent();
                // The name is cut to its first character and followed by 师傅, so the returned name
                // must contain at least one character.
                EvaluateDriverInfo info = (EvaluateDriverInfo) model;
                ((EvaluateDriverBinding) mEvaluateDriverActivity.getBinding()).tvDriverName.setText(info.getName().substring(0, 1) + "师傅");
                ((EvaluateDriverBinding) mEvaluateDriverActivity.getBinding()).tvDriverPlateNumber.setText(info.getCarNo());
                ((EvaluateDriverBinding) mEvaluateDriverActivity.getBinding()).tvDriverCarBrand.setText(info.getCarInfo());
                ((EvaluateDriverBinding) mEvaluateDriverActivity.getBinding()).tvDriverGrade.setText(info.getStar());
            }

        });
    }

    public void initTitle() {
        ((EvaluateDriverBinding) mEvaluateDriverActivity.getBinding()).include.tvTitleCenter.setTextColor(UiUtils.getColor(R.color.color_4b));
        ((EvaluateDriverBinding) mEvaluateDriverActivity.getBinding()).include.tvTitleCenter.setText("司机评价");
        ((EvaluateDriverBinding) mEvaluateDriverActivity.getBinding()).include.ivTitleLeft.setImageDrawable(UiUtils.getMipmap(R.mipmap.back_black));
        ((EvaluateDriverBinding) mEvaluateDriverActivity.getBinding()).include.rlTitle.setBackgroundColor(UiUtils.getColor(R.color.white));
        Drawable drawable = UiUtils.getMipmap(R.mipmap.service);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first. Without bounds the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((EvaluateDriverBinding) mEvaluateDriverActivity.getBinding()).include.tvTitleRight.setCompoundDrawables(drawable, null, null, null);
        ((EvaluateDriverBinding) mEvaluateDriverActivity.getBinding()).include.tvTitleRight.setText("联系客服");
        ((EvaluateDriverBinding) mEvaluateDriverActivity.getBinding()).include.tvTitleRight.setTextColor(UiUtils.getColor(R.color.color_6f));
        ((EvaluateDriverBinding) mEvaluateDriverActivity.getBinding()).include.tvTitleRight.setTextSize(16);

    }

    @Override
    public void rightTextOnclick() {
        ARouter.getInstance().build("/customerservice/customerServiceActivity").navigation();
    }

    public void updateEvaluate() {
        if (showLoading.get()) {
            return;
        }
        showLoading();
        // The order id is read again from the intent on every submit.
        mUpdateEvaluateModel.get().setOrderId(mEvaluateDriverActivity.getIntent().getStringExtra("orderId"));
        String ratedContent = mUpdateEvaluateModel.get().getRatedContent();
        if (ratedContent == null) {
            ratedContent = "";
        }
        final String typed = ratedContent;
        // The sent text is the tag list's toString followed by the typed text. Tags ["A", "B"]
        // with "ok" give "[A, B]ok", and no tags give "[]ok".
        mUpdateEvaluateModel.get().setRatedContent(check.toString() + ratedContent);
        UpdateEvaluate updateEvaluate = new UpdateEvaluate();
        updateEvaluate.setMUpdateEvaluateModel(mUpdateEvaluateModel.get());
        updateEvaluate.execute(new ProcessErrorSubscriber<Object>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // a refused submit leaves the typed text, so the next one prefixes the tags once
                mUpdateEvaluateModel.get().setRatedContent(typed);
                showContent();
            }

            @Override
            public void onNext(Object model) {
                showContent();
                CommonDialog.showSuccessDialog(mEvaluateDriverActivity, "评价成功", false, new CommonDialogListener() {
                    @Override
                    public void btnRightClick(CommonDialog dialog) {
                        super.btnRightClick(dialog);
                        mEvaluateDriverActivity.finish();
                    }
                });
            }
        });
    }

    /**
     * Works as a toggle: a second tap on the same tag text removes it.
     */
    public void selectBox(String text) {
        if (check.contains(text) ){
            check.remove(text);
        } else {
            check.add(text);
        }
    }

    /**
     * Shows the cursor and clears the hint when the feedback field is engaged.
     */
    public void etFeedback() {
        ((EvaluateDriverBinding) mEvaluateDriverActivity.getBinding()).etFeedbackBody.setCursorVisible(true);
        ((EvaluateDriverBinding) mEvaluateDriverActivity.getBinding()).etFeedbackBody.setHint("");
    }
}
