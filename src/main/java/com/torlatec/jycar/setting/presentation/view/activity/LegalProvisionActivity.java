/*
 * Gives the legal provisions screen a back button and an update button. Update asks CheckUpdate
 * for the latest version of the "com.torlatec.drivier" app. If a package with that name is
 * installed, it launches it; otherwise it starts and binds DownloadService to download the file
 * named in the response. The one ServiceConnection field is unbound whenever a new download starts
 * and again in onDestroy.
 */
package com.torlatec.jycar.setting.presentation.view.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.CommonUtils;
import com.torlatec.jycar.launch.interactor.CheckUpdate;
import com.torlatec.jycar.launch.presentation.model.VersionModel;
import com.torlatec.jycar.launch.presentation.service.DownloadService;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.view.activity.BaseActivity;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.List;

public class LegalProvisionActivity extends BaseActivity implements View.OnClickListener {
    private Button mBtnUpdate;

    /**
     * Holds the most recent download binding; writeToExternal replaces it and onDestroy releases
     * it.
     */
    private ServiceConnection connection;
    private DownloadService.DownloadBinder downloadBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_legal);
        mBtnUpdate = findViewById(R.id.btn_update);

        findViewById(R.id.page_back).setOnClickListener(this);
        mBtnUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.page_back:
                finish();
                break;
            case R.id.btn_update:
                checkNewVersion();
                break;
        }
    }

    private void checkNewVersion() {
        final CheckUpdate checkUpdate = new CheckUpdate();
        // The appid sent to the server and the package name searched below are the same string.
        checkUpdate.getMap().put("appid", "com.torlatec.drivier");
        checkUpdate.execute(new ProcessErrorSubscriber<VersionModel>(App.context()) {
            @Override
            public void onNext(VersionModel versionModel) {
                boolean isExist = false;
                List<PackageInfo> packageInfos = CommonUtils.getAllApps(LegalProvisionActivity.this);
                // Scans the installed packages in order and stops at the first match, so the app
                // is launched at most once.
                for (int i = 0; i < packageInfos.size(); i++) {
                    if ("com.torlatec.drivier".equals(packageInfos.get(i).applicationInfo.packageName)) {
                        isExist = true;
                        Intent intent = getPackageManager().getLaunchIntentForPackage("com.torlatec.drivier");
                        startActivity(intent);
                        break;
                    }
                }
                // The download happens only when no installed package matched, using the file name
                // from the server's response.
                if (!isExist)
                    writeToExternal(versionModel.getFileName());
            }

            // Errors are passed on to the base subscriber's handling.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    public void writeToExternal(String filePath) {
        // The URL is the fixed base plus the returned name; for example, "app.apk" gives
        // ".../app/app.apk".
        final String url = "https://downloads.example/app/" + filePath;

        // Unbinds the earlier connection before replacing the field, so repeated taps do not leave
        // older bindings held.
        if (connection != null) {
            unbindService(connection);
        }
        connection = new ServiceConnection() {

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The download starts only once the service is connected, through the binder it
                // returns.
                downloadBinder = (DownloadService.DownloadBinder) service;
                downloadBinder.startDownload(url, LegalProvisionActivity.this);
            }
        };

        Intent intent = new Intent(this, DownloadService.class);
        // Starting the service as well as binding it keeps it running independently of this
        // activity's binding.
        startService(intent);
        bindService(intent, connection, BIND_ABOVE_CLIENT);
        // The storage permission is checked after the download has been requested, using request
        // code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the binding made by the most recent writeToExternal call, if one was made.
        if (connection != null) {
            unbindService(connection);
        }
        super.onDestroy();
    }


}
