/*
 * Loads the list of order-cancel reasons, shows one radio button per reason in the activity's
 * rgItems group, and submits the chosen reason for the activity's order. selectCancelReason fills
 * mList and builds the buttons, and each button's view id is its list index. The last index is
 * therefore the free-text "other" entry, and its input field shows only while that entry is
 * checked. cancelReasonId and cancelReason are shared by the button click handlers and
 * commitOnClick, which reads them once rgItems is populated. A successful commit shows a dialog
 * whose right button finishes the activity with result code 7.
 */
package com.torlatec.jycar.order.presentation.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.order.interactor.CommitCancelReason;
import com.torlatec.jycar.order.interactor.SelectCancelReason;
import com.torlatec.jycar.order.presentation.CancelReasonBinding;
import com.torlatec.jycar.order.presentation.model.CancelReasonModel;
import com.torlatec.jycar.order.presentation.view.activity.CancelReasonActivity;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 取消原因
 */
public class CancelReasonViewModel extends CommonViewModel {

    /**
     * Reasons from the last successful load, null until then. Its size locates the last button,
     * which is the free-text entry.
     */
    private List<CancelReasonModel> mList;
    private CancelReasonActivity cancelReasonActivity;

    /**
     * Id and text of the currently chosen reason. They are set by the default selection and by
     * each click, and commitOnClick may replace the text with typed input.
     */
    private String cancelReasonId;
    private String cancelReason;

    public CancelReasonViewModel(CancelReasonActivity cancelReasonActivity) {
        this.cancelReasonActivity = cancelReasonActivity;
    }

    /**
     * Returns at once while a request is marked as loading, so repeated taps or retries do not
     * start overlapping loads.
     */
    public void selectCancelReason() {
        if (showLoading.get()) {
            return;
        }
        showLoading();

        new SelectCancelReason().execute(new ProcessErrorSubscriber<List<CancelReasonModel>>() {

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showRetry();
            }

            @Override
            public void onNext(List<CancelReasonModel> modelList) {
                mList = modelList;
                int i = 0;
                // i becomes each button's view id. With four reasons the buttons get ids 0 to 3,
                // and id 3 is the one equal to mList.size() - 1.
                for (CancelReasonModel model : modelList) {
                    RadioButton raidBtn = new RadioButton(cancelReasonActivity);
                    raidBtn.setBackgroundColor(Color.TRANSPARENT);
                    setRaidBtnAttribute(raidBtn, model.getCancelReason(), model.getId(), i);
                    i++;
                }
                showContent();
            }
        });

    }

    private void setRaidBtnAttribute(RadioButton raidBtn, final String btnContent, final String id, int i) {
        if (raidBtn == null) {
            return;
        }
        // The selector drawable is placed at the end side as the check indicator, in place of the
        // standard radio circle that is cleared below.
        raidBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, UiUtils.getMipmap(R.drawable.check_box_selector), null);
        raidBtn.setTextColor(UiUtils.getColor(R.color.color_6f));
        raidBtn.setText(btnContent);
        raidBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        raidBtn.setId(i);

        raidBtn.setButtonDrawable(null);
        // On API 19 and below, this also sets the superclass field named mButtonDrawable to null
        // by reflection. Any exception is printed and ignored, and the button is still added.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            try {
                Class clazz = raidBtn.getClass().getSuperclass();
                Field field = clazz.getDeclaredField("mButtonDrawable");
                field.setAccessible(true);
                field.set(raidBtn, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each row is full width and 50 dp tall, with 23 dp side margins, all converted to pixels.
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dip2Px(50));
        lp.setMargins(UiUtils.dip2Px(23), 0, UiUtils.dip2Px(23), 0);
        raidBtn.setLayoutParams(lp);

        raidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelReasonId = id;
                cancelReason = btnContent;
                // The group's checked id is compared with the last index. The "other" text field
                // is shown only when they match, and it is hidden for every other choice.
                int checkedRadioButtonId = ((CancelReasonBinding) cancelReasonActivity.getBinding()).rgItems.getCheckedRadioButtonId();
                if (checkedRadioButtonId == mList.size() - 1) {
                    ((CancelReasonBinding) cancelReasonActivity.getBinding()).etCancelOther.setVisibility(View.VISIBLE);
                } else {
                    ((CancelReasonBinding) cancelReasonActivity.getBinding()).etCancelOther.setVisibility(View.GONE);
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) cancelReasonActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Choosing a fixed reason also dismisses the keyboard that the "other" field
                    // may have opened.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
        ((CancelReasonBinding) cancelReasonActivity.getBinding()).rgItems.addView(raidBtn);
        // The first button is checked when it is created and its id and text are stored, so a
        // commit made without any tap still has a reason to send.
        if (i == 0) {
            ((CancelReasonBinding) cancelReasonActivity.getBinding()).rgItems.check(raidBtn.getId());
            cancelReasonId = id;
            cancelReason = btnContent;
        }
    }

    @Override
    public View.OnClickListener onRetryClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCancelReason();
            }
        };
    }

    public void commitOnClick() {

        if (showLoading.get()) {
            return;
        }
        showLoading();

        // The loading state is already set at this point, so each early return calls showContent
        // to clear it before showing the prompt toast.
        if (TextUtils.isEmpty(cancelReasonId) || TextUtils.isEmpty(cancelReason)) {
            showContent();
            ToastUtils.show("请选择取消原因");
            return;
        }
        CommitCancelReason commitCancelReason = new CommitCancelReason();
        //如果是最后一项，手动输入
        int checkedRadioButtonId = ((CancelReasonBinding) cancelReasonActivity.getBinding()).rgItems.getCheckedRadioButtonId();
        // When the last (free-text) button is checked, the trimmed input replaces the stored
        // reason text, and an empty input stops with the same prompt. The id stored for that last
        // item is still sent.
        if (checkedRadioButtonId == mList.size() - 1) {
            String otherReason = ((CancelReasonBinding) cancelReasonActivity.getBinding()).etCancelOther.getText().toString().trim();
            if (TextUtils.isEmpty(otherReason)) {
                showContent();
                ToastUtils.show("请选择取消原因");
                return;
            }
            cancelReason = otherReason;
        }

        // orderId comes from the activity, while id and cancelReason come from the current
        // selection.
        commitCancelReason.getMap().put("orderId", cancelReasonActivity.orderId);
        commitCancelReason.getMap().put("id", cancelReasonId);
        commitCancelReason.getMap().put("cancelReason", cancelReason);
        commitCancelReason.execute(new ProcessErrorSubscriber() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showContent();
            }

            @Override
            public void onNext(Object model) {
                // The dialog's right button goes through leftBtnOnclick, so closing after a
                // successful commit and pressing back use the same exit.
                CommonDialog.showSuccessDialog(cancelReasonActivity,
                        UiUtils.getString(R.string.str_toast_cancel_reason), false, new CommonDialogListener() {
                            @Override
                            public void btnRightClick(CommonDialog dialog) {
                                super.btnRightClick(dialog);
                                leftBtnOnclick();
                            }
                        });
            }
        });
    }


    @Override
    public void leftBtnOnclick() {
        // Returns result code 7 to the caller, with the launching intent plus an extra under an
        // empty key, then closes the screen.
        cancelReasonActivity.setResult(7, cancelReasonActivity.getIntent().putExtra("", ""));
        cancelReasonActivity.finish();
    }
}
