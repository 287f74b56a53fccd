/*
 * Handles the SMS-code step of login. The constructor registers an input-complete listener,
 * formats the phone number into 3-4-4 groups, and starts a 60-second countdown. When exactly six
 * characters are entered, `AppPassengerLogin` is sent with the device ID, push ID, location extras
 * and the code. On success the base URL, token and passenger are stored, tracked activities are
 * finished and the main screen opens. `showTimeCount` is shared by the timer, the login error path
 * and `reGetCode`. Resending is only possible while it is false.
 */
package com.torlatec.jycar.personal.presentation.viewmodel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.Constants;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.personal.interactor.AppPassengerLogin;
import com.torlatec.jycar.personal.interactor.SendSMS;
import com.torlatec.jycar.personal.presentation.VertificationInputBinding;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.personal.presentation.model.Passenger;
import com.torlatec.jycar.personal.presentation.view.activity.VertificationInputActivity;
import com.torlatec.jycar.personal.presentation.view.widget.VerificationCodeView;
import com.jq.android.base.data.cache.LocalToken;
import com.jq.android.base.data.net.utils.DeviceUtil;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ActivityCollector;
import com.jq.android.base.presentation.utils.PermissionTool;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.io.IOException;

public class VertificationInputViewModel extends CommonViewModel {

    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> timeCount = new ObservableField<>();
    /**
     * True while the countdown runs. The timer's `onFinish` and a failed login set it false, which
     * unlocks `reGetCode`.
     */
    public ObservableBoolean showTimeCount = new ObservableBoolean(true);

    private VertificationInputActivity vertificationInputActivity;
    /**
     * One timer for the whole screen: cancelled on login success, and cancelled then restarted on
     * each successful resend.
     */
    private CountDownTimer timer;

    public VertificationInputViewModel(VertificationInputActivity vertificationInputActivity) {
        this.vertificationInputActivity = vertificationInputActivity;
        initCodeListener();
        // Needs `mobile` to be at least 11 characters long, otherwise `substring` throws. For
        // example, "12345678901" becomes "123 4567 8901".
        String mobilePhone = vertificationInputActivity.mobile.substring(0, 3) + " " + vertificationInputActivity.mobile.substring(3, 7) + " "
                + vertificationInputActivity.mobile.substring(7, 11);
        mobile.set(mobilePhone);
        // Runs for 60000 ms total with 1000 ms ticks.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 59500 ms left shows "59".
                timeCount.set(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                showTimeCount.set(false);
                // `showTimeCount` is cleared before the finishing check, so the flag still changes
                // when the screen is closing. Only the view styling is skipped.
                if (vertificationInputActivity.isFinishing()) return;
                vertificationInputActivity.getBinding().tvTimeStr.setTextColor(UiUtils.getColor(R.color.color_main));
                vertificationInputActivity.getBinding().tvTimeStr.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        };
        timer.start();

    }

    private void initCodeListener() {
        vertificationInputActivity.getBinding().vcVerificationCodeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // `inputComplete` fires from the code view. An empty result only shows a toast.
                String checkCode = vertificationInputActivity.getBinding().vcVerificationCodeView.getInputContent();
                if (TextUtils.isEmpty(checkCode)) {
                    ToastUtils.show("验证码不可为空");
                    return;
                }
                try {
                    // `getDeviceId` is declared to throw `IOException`. That case is handled by
                    // the catch below, which shows a permission dialog instead of logging in.
                    String deviceId = DeviceUtil.getDeviceId(App.context());
                    // Codes of any length other than six are ignored without a message.
                    if (checkCode.length() == 6) {
                        // Stops a second login request while one is still loading.
                        if (showLoading.get()) return;
                        showLoading();
                        AppPassengerLogin login = new AppPassengerLogin();
                        login.getMap().put("deviceId", deviceId);
                        login.getMap().put("mobile", vertificationInputActivity.mobile);
                        login.getMap().put("cityCode", vertificationInputActivity.cityCode);
                        // The JPush registration ID is sent as "pushId" alongside the location
                        // values taken from the activity's route extras.
                        login.getMap().put("pushId", JPushInterface.getRegistrationID(App.context()));
                        login.getMap().put("lat", vertificationInputActivity.lat);
                        login.getMap().put("lng", vertificationInputActivity.lng);
                        login.getMap().put("checkCode", checkCode);
                        login.getMap().put("position", vertificationInputActivity.address);
                        login.execute(new ProcessErrorSubscriber<Passenger>() {

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // A failed login clears `showTimeCount` so a resend is allowed
                                // right away. The timer itself keeps running, and its `onFinish`
                                // later applies the finished style.
                                showTimeCount.set(false);
                                showContent();
                            }

                            @Override
                            public void onNext(Passenger passenger) {
                                // Overwrites the static `Constants.BASE_URL`, so later code
                                // reading it uses the server-supplied address.
                                Constants.BASE_URL = passenger.getBaseUrl();
                                LocalToken.saveToken(App.context(), passenger.getToken());
                                PassengerCache.getInstance(App.context()).savePassenger(passenger);
                                timer.cancel();
                                // Activities tracked by `ActivityCollector` are finished before
                                // the main screen is opened, so the login screens are not left
                                // beneath it.
                                ActivityCollector.finishAll();
                                ARouter.getInstance().build("/main/mainActivity").navigation();
                                showContent();
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // The dialog cannot be cancelled. "拒绝" closes this screen, and "前往" opens the
                    // system settings page.
                    AlertDialog.Builder builder = new AlertDialog.Builder(vertificationInputActivity);
                    builder.setTitle("请前往权限管理页面开启权限");
                    builder.setMessage("请允许程序写入外部存储");
                    builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            vertificationInputActivity.finish();
                        }
                    });
                    builder.setPositiveButton("前往", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            PermissionTool.openSysSettingPage(vertificationInputActivity, vertificationInputActivity);
                        }
                    });
                    builder.setCancelable(false);
                    builder.show();
                }
            }

            @Override
            public void deleteContent() {

            }
        });
    }

    /**
     * Does nothing while the countdown is showing. After it ends, the method clears the entered
     * code and requests a new SMS.
     */
    public void reGetCode() {
        if (!showTimeCount.get()) {
            // The input is cleared before the loading check, so it is emptied even when the call
            // then returns early.
            vertificationInputActivity.getBinding().vcVerificationCodeView.clearInputContent();
            if (showLoading.get()) return;
            showLoading();
            SendSMS sms = new SendSMS();
            sms.getMap().put("mobile", vertificationInputActivity.mobile);
            sms.execute(new ProcessErrorSubscriber(App.context()) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showContent();
                }

                @Override
                public void onNext(Object model) {
                    // Cancel followed by start resets the countdown to the full 60 seconds.
                    timer.cancel();
                    timer.start();
                    showTimeCount.set(true);
                    // Restores the counting style of `color_body` and 12sp, undoing the
                    // `color_main` and 16sp style set in `onFinish`.
                    vertificationInputActivity.getBinding().tvTimeStr.setTextColor(UiUtils.getColor(R.color.color_body));
                    vertificationInputActivity.getBinding().tvTimeStr.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    ToastUtils.show("发送成功");
                    showContent();
                }
            });
        }
    }
}
