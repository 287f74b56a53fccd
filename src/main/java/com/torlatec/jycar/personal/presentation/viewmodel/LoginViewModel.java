/*
 * Runs the login screen. A text watcher on the phone field decides whether the verification-code
 * button is enabled. A one-shot location fix supplies the area code that both the coupon query and
 * the SMS step need. `location` is written only by the `initLocationData` callback and read by
 * `getYouHui` and `getVerificationCode`. `canGetVerificationCode` is written only by the watcher.
 * `addTextWatcher` and `initLocationData` must therefore run before `getVerificationCode` can get
 * past its checks. On a successful SMS send, the phone number and location are forwarded by route
 * to the code-input screen.
 */
package com.torlatec.jycar.personal.presentation.viewmodel;

import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.torlatec.jycar.R;
import com.torlatec.jycar.app.GlobalApi;
import com.torlatec.jycar.commons.listener.MyTextWatcher;
import com.torlatec.jycar.commons.utils.CheckRulesUtil;
import com.torlatec.jycar.commons.utils.Constants;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.http.retrofit.BaseResCallback;
import com.torlatec.jycar.http.retrofit.RetrofitClient;
import com.torlatec.jycar.map.presentation.viewmodel.LocationClientOnce;
import com.torlatec.jycar.personal.interactor.SendSMS;
import com.torlatec.jycar.personal.presentation.LoginBinding;
import com.torlatec.jycar.personal.presentation.model.YouHuiQuanBean;
import com.torlatec.jycar.personal.presentation.view.activity.LoginActivity;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

public class LoginViewModel extends CommonViewModel {
    /**
     * Phone number sent as "mobile" to `SendSMS` and passed on to the code-input route.
     */
    public ObservableField<String> mobile = new ObservableField<>();
    /**
     * Starts false and is changed only by the `getYouHui` response.
     */
    public ObservableBoolean showYouHui = new ObservableBoolean(false);

    /**
     * `value1` to `value4` receive the first to fourth strings of the coupon response, with blank
     * or null values stored as "".
     */
    public ObservableField<String> value1 = new ObservableField<>();
    public ObservableField<String> value2 = new ObservableField<>();
    public ObservableField<String> value3 = new ObservableField<>();
    public ObservableField<String> value4 = new ObservableField<>();

    private LoginActivity loginActivity;
    /**
     * Stays false until the phone field's text first matches `Constants.REGEX_PHONE`.
     */
    private boolean canGetVerificationCode;
    /**
     * Null until the first `LocationClientOnce` callback, and replaced on every later fix.
     */
    private AMapLocation location;

    public LoginViewModel(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    /**
     * Queries coupon info for the current area code and updates `showYouHui` and the value fields
     * from the JSON reply. Without a fix or an area code it only shows a toast and sends nothing.
     */
    public void getYouHui() {
        if (location == null || TextUtils.isEmpty(location.getAdCode())) {
            ToastUtils.show("获取定位失败，请检查您的定位");
            return;
        }
        RetrofitClient.getInstance().post(GlobalApi.getYouHui)
                .addParam("cityCode", location.getAdCode())
                .execute(new BaseResCallback<String>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(String json) {
                        // Parses the raw JSON string with a fresh Gson instance into
                        // `YouHuiQuanBean`.
                        YouHuiQuanBean youHuiQuanBean = new Gson().fromJson(json, YouHuiQuanBean.class);
                        // Only the exact string "0" hides the coupon block. Any other flag,
                        // including null, shows it, since "0".equals(null) is false.
                        if ("0".equals(youHuiQuanBean.getData().getIsFlag())) {
                            showYouHui.set(false);
                        } else {
                            String first = youHuiQuanBean.getData().getFirst();
                            String second = youHuiQuanBean.getData().getSecond();
                            String third = youHuiQuanBean.getData().getThird();
                            String fourth = youHuiQuanBean.getData().getFourth();
                            showYouHui.set(true);
                            // Normalising to "" keeps the bound fields non-null even when the
                            // server omits an entry.
                            value1.set(TextUtils.isEmpty(first) ? "" : first);
                            value2.set(TextUtils.isEmpty(second) ? "" : second);
                            value3.set(TextUtils.isEmpty(third) ? "" : third);
                            value4.set(TextUtils.isEmpty(fourth) ? "" : fourth);
                        }
                    }
                });
    }

    public void addTextWatcher() {
        // Adds a new watcher on each call, so calling this twice attaches two listeners.
        loginActivity.getBinding().editPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // `String.matches` tests the whole text against the pattern, so a valid number
                // followed by an extra digit disables the button again.
                if (editable.toString().matches(Constants.REGEX_PHONE)) {
                    loginActivity.getBinding().btnGetVerification.setBackgroundResource(R.drawable.common_include_title_bg);
                    loginActivity.getBinding().btnGetVerification.setClickable(true);
                    canGetVerificationCode = true;
                } else {
                    loginActivity.getBinding().btnGetVerification.setBackgroundResource(R.drawable.common_include_gray_title_bg);
                    loginActivity.getBinding().btnGetVerification.setClickable(false);
                    canGetVerificationCode = false;
                }
            }
        });
    }

    public void getVerificationCode() {
        // The agreement checkbox is checked before the phone rule, so an unticked box blocks the
        // send even when the number is valid.
        if (!loginActivity.getBinding().isCheck.isChecked()) {
            ToastUtils.show("请勾选服务协议");
            return;
        }
        // With an invalid phone number the method returns silently, with no toast.
        if (canGetVerificationCode) {
            // When GPS is off, the settings screen is opened and the user must tap again
            // afterwards.
            if (!CheckRulesUtil.isGpsOPen(loginActivity)) {
                CheckRulesUtil.openGPSSettings(loginActivity);
                return;
            }
            // A missing fix or area code starts a new location request and aborts this tap. A
            // later tap succeeds once the callback has filled `location`.
            if (location == null || TextUtils.isEmpty(location.getAdCode())) {
                ToastUtils.show("定位失败，请检查您的网络并开启定位后重试");
                initLocationData();
                return;
            }
            // While a request is loading, further taps are ignored so only one SMS is sent at a
            // time.
            if (showLoading.get()) return;
            showLoading();
            SendSMS sms = new SendSMS();
            sms.getMap().put("mobile", mobile.get());
            sms.execute(new ProcessErrorSubscriber(App.context()) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showContent();
                }

                @Override
                public void onNext(Object model) {
                    showContent();
                    ToastUtils.show("发送成功");
                    // Longitude and latitude are doubles turned into strings with
                    // `String.valueOf`, because the route carries only string extras here.
                    ARouter.getInstance().build("/personal/vertificationInput")
                            .withString("mobile", mobile.get())
                            .withString("cityCode", location.getAdCode())
                            .withString("lng", String.valueOf(location.getLongitude()))
                            .withString("lat", String.valueOf(location.getLatitude()))
                            .withString("address", location.getAddress())
                            .navigation();
                }
            });
        }
    }

    /**
     * Creates a new one-shot client on each call. The callback stores the fix, immediately runs
     * the coupon query with it, then destroys the client.
     */
    public void initLocationData() {
        LocationClientOnce locationClientOnce = new LocationClientOnce(App.context());
        locationClientOnce.getCurrentLocation(new LocationClientOnce.MyAMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                location = aMapLocation;
                getYouHui();
                locationClientOnce.destroy();
            }
        });
    }

    /**
     * Opens the protocol screen with type 1. The overload below passes a caller-chosen type
     * instead.
     */
    public void userProtocolClick() {
        ARouter.getInstance().build("/personal/userProtocolActivity")
                .withInt("userProtocol", 1)
                .navigation();
    }

    public void userProtocolClick(int type) {
        ARouter.getInstance().build("/personal/userProtocolActivity")
                .withInt("userProtocol", type)
                .navigation();
    }
}
