/*
 * Runs the forced-logout screen. It shows an optional message and then ends the session when the
 * user taps the logout text or presses back. Logging out finishes every collected activity, stops
 * the MQTT, Netty and IM services, releases IM and opens the login route. It also clears the local
 * token and passenger cache and stores 0 for "isFirstOpen".
 */
package com.torlatec.jycar.setting.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.lib_im.model.IMViewModel;
import com.base.lib_im.server.IMService;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.netty.service.NettyService;
import com.torlatec.jycar.commons.utils.Constants;
import com.torlatec.jycar.mqtt.MQTTService;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.data.cache.LocalToken;
import com.jq.android.base.data.cache.persister.PrefrenceTool;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ActivityCollector;

public class LogoutActivity extends AppCompatActivity {
    @Autowired
    public String msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before msg is read below; otherwise msg would still be null.
        ARouter.getInstance().inject(this);
        // Registering here means ActivityCollector.finishAll in logout also closes this screen.
        ActivityCollector.addActivity(this);
        Constants.IS_CYCLE_GET_DRIVER_LOCATION = false;
        setContentView(R.layout.common_view_logout);
        TextView msgTxtv = findViewById(R.id.msg);
        TextView tvLogout = findViewById(R.id.tv_logout);
        // A null or empty message leaves the layout's default text in place.
        if (!TextUtils.isEmpty(msg)) {
            msgTxtv.setText(msg);
        }
        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });

    }


    public void logout() {
        ActivityCollector.finishAll();
        MQTTService.setIsQuit(true);
        stopService(new Intent(LogoutActivity.this, MQTTService.class));
        stopService(new Intent(LogoutActivity.this, NettyService.class));
        stopService(new Intent(LogoutActivity.this, IMService.class));
        IMViewModel.release(LogoutActivity.this);
        // The login screen is requested before the token and passenger cache are cleared; all of
        // this runs within the same call.
        ARouter.getInstance().build("/personal/loginActivity").navigation();
        LocalToken.clearToken(App.context());
        PassengerCache.getInstance(App.context()).remove();
        PrefrenceTool.saveValue(App.context().getPackageName(),
                "isFirstOpen", 0, App.context());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs the full logout and consumes the key, so the user cannot return to earlier
        // screens; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logout();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
