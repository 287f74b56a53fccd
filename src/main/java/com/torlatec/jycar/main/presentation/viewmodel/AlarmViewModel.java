/*
 * Backs the alarm screen: it shows the current address from the app-wide location and a line of
 * driver info. The alarm action sends a one-button alarm record to the server and then moves on to
 * a dialog for calling 110, asking for the call permission first when needed. The server request
 * and the permission/call path run independently, and the dialog does not wait for the request's
 * result. The right title-bar text opens the user protocol page.
 */
package com.torlatec.jycar.main.presentation.viewmodel;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.R;
import com.torlatec.jycar.app.MyApp;
import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.utils.CommonUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.main.interactor.OneButtonAlarm;
import com.torlatec.jycar.main.presentation.AlarmBinding;
import com.torlatec.jycar.main.presentation.view.activity.AlarmActivity;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AlarmViewModel extends CommonViewModel {

    /**
     * Placeholder until the constructor finds a known address; nothing in this class refreshes it
     * later.
     */
    public ObservableField<String> curPosition = new ObservableField<>("正在获取您的位置...");


    private AlarmActivity alarmActivity;

    public AlarmViewModel(AlarmActivity activity) {
        alarmActivity = activity;
        // Only a non-empty address replaces the placeholder. The driver line joins plate, car info
        // and driver name with wide spacing.
        if (MyApp.aMapLocation != null && !TextUtils.isEmpty(MyApp.aMapLocation.getAddress())) {
            curPosition.set(MyApp.aMapLocation.getAddress());
        }

        ((AlarmBinding) activity.getBinding()).tvDrivierInfo
                .setText(activity.carNo + "      " + activity.carInfo + "      " + activity.drivierName);
    }

    /**
     * Opens the protocol page, passing userProtocol = 3 to select which text it shows.
     */
    @Override
    public void rightTextOnclick() {
        //跳转到用户协议页面
        ARouter.getInstance().build("/personal/userProtocolActivity")
                .withInt("userProtocol", 3)
                .navigation();
    }

    /**
     * 普通报警
     */
    public void onClickCall() {
        // The passenger id is always sent. Longitude, latitude and address are sent only when a
        // location fix exists, and alarmTime is the local click time as "yyyy-MM-dd HH:mm:ss".
        OneButtonAlarm oneButtonAlarm = new OneButtonAlarm();
        oneButtonAlarm.getMMap().put("passengerID", PassengerCache.getInstance(App.context()).getPassenger().getId());
        if (MyApp.aMapLocation != null) {
            oneButtonAlarm.getMMap().put("lng", String.valueOf(MyApp.aMapLocation.getLongitude()));
            oneButtonAlarm.getMMap().put("lat", String.valueOf(MyApp.aMapLocation.getLatitude()));
            oneButtonAlarm.getMMap().put("address", String.valueOf(MyApp.aMapLocation.getAddress()));
        }
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        oneButtonAlarm.getMMap().put("alarmTime", sdf.format(date));

        // Both callbacks only delegate to the base subscriber, so errors get its default
        // processing.
        oneButtonAlarm.execute(new ProcessErrorSubscriber() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);

            }
        });

        // Runs as soon as execute returns, without waiting for the alarm response.
        requestPermission();

    }


    private void requestPermission() {
        // Below API 23 permissions are granted at install, so the dialog opens directly. This
        // class has no handler for request code 108; the dialog appears from here only when the
        // permission is already held.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(alarmActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(alarmActivity, new String[]{Manifest.permission.CALL_PHONE}, 108);
            } else {
                callPhone();
            }
        } else {
            callPhone();
        }
    }

    public void callPhone() {
        // Confirm dialog with cancel and call buttons; only the right button dials 110.
        CommonDialog.showPhoneDialog(alarmActivity, "110",
                UiUtils.getString(R.string.str_cancel),
                UiUtils.getString(R.string.str_call), 0,
                false,
                new CommonDialogListener() {

                    @Override
                    public void btnRightClick(CommonDialog dialog) {
                        super.btnRightClick(dialog);
                        CommonUtils.callPhone("110");
                    }
                });
    }


}
