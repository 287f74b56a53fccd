/*
 * Launch screen that requires privacy consent, asks for runtime permissions, and then forwards to
 * the guide, main or login screen. It waits until at least two seconds have passed since onCreate
 * before forwarding. Until isFirstAgree is stored as 1, a non-cancelable consent dialog must be
 * accepted before requestPermission runs. requestPermission, the permission result and returning
 * from settings all end in showTime, which calls jumpPage. checkNewVersion asks CheckUpdate for
 * the latest version code. If that code is newer, it calls writeToExternal, which binds
 * DownloadService to fetch the file instead of moving on.
 */
package com.torlatec.jycar.launch.presentation.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torlatec.jycar.R;
import com.torlatec.jycar.launch.interactor.CheckUpdate;
import com.torlatec.jycar.launch.presentation.model.VersionModel;
import com.torlatec.jycar.launch.presentation.service.DownloadService;
import com.torlatec.jycar.main.presentation.view.activity.MainActivity;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.personal.presentation.view.activity.LoginActivity;
import com.jq.android.base.data.cache.LocalToken;
import com.jq.android.base.data.cache.persister.PrefrenceTool;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.PermissionTool;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

public class SplashActivity extends Activity {

    private Long startTime;
    private PermissionTool permissionTool;
    private AlertDialog.Builder builder;
    private LayoutInflater mLayoutInflater;
    private View view;
    private DownloadService.DownloadBinder downloadBinder;
    private ServiceConnection connection;

    /**
     * Kept in step with deniedHints by position; requestPermission later overwrites both with the
     * still-denied subset.
     */
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * 拒绝后 的提示
     */
    private String deniedHints[] = {"请允许程序写入外部存储", "请允许程序获得设备所在位置信息", "请开启通讯录权限",
            "请允许程序访问电话状态"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 已在运行时被带到前台，直接关闭
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // 保持屏幕常亮
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // elapsedRealtime ignores wall-clock changes, so showTime's two-second minimum cannot be
        // skewed by a clock change.
        startTime = SystemClock.elapsedRealtime();
        int isFirstAgree = (int) PrefrenceTool.getValue(App.context().getPackageName(), "isFirstAgree", App.context());
        // Only a stored 1 skips the consent dialog.
        if (isFirstAgree != 1) {
            showPermissionDialog();
        } else {
            requestPermission();
        }
    }

    private void showPermissionDialog() {
        mLayoutInflater = LayoutInflater.from(this);
        view = mLayoutInflater.inflate(R.layout.permission_text, null);
        // Non-cancelable, so Back cannot dismiss it; the user must agree or go to the
        // second-chance dialog.
        builder = new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setView(view)
                .setCancelable(false)
                .setTitle("隐私政策和服务协议")
                .setPositiveButton("同意并继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermission();
                        // Consent is stored only on agreement, so declining shows this dialog
                        // again on the next launch.
                        PrefrenceTool.saveValue(App.context().getPackageName(), "isFirstAgree", 1, App.context());
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showPermissionDialogAgain();
                    }
                });
        builder.create().show();
    }

    private void showPermissionDialogAgain() {
        // "再想想" reopens the consent dialog; the other button finishes the activity and ends the
        // launch.
        builder = new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setMessage("请您放心，示例约车坚决保障您的隐私信息安全，您的信息和授权仅用于为您提" +
                        "供服务。您可以访问、更正、删除您的个人信息，也可以拒绝或者撤回信" +
                        "息收集授权。如果您同意此隐私政策，点击\"在想想\"可返回示例约车隐" +
                        "私政策页面，同意并继续使用示例约车服务。")
                .setTitle("隐私保护政策提示")
                .setPositiveButton("再想想", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showPermissionDialog();
                    }
                })
                .setNegativeButton("不同意并退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
        builder.create().show();
    }

    private void requestPermission() {
        permissionTool = new PermissionTool(this);
        // If every permission is already granted, the request step is skipped and the timed jump
        // starts at once.
        if (permissionTool.isAllPermissionGranted(permissions)) {
            showTime();
            return;
        }

        // 获得 需要申请的权限
        this.deniedHints = permissionTool.getDeniedHint(permissions, deniedHints);
        this.permissions = permissionTool.getDeniedPermissions(permissions);
        // 申请权限
        permissionTool.requestNecessaryPermissions(this, permissions, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        // Code 0 matches the request made in requestPermission. The storage request from
        // writeToExternal uses code 1 and only reaches super.
        if (requestCode == 0) {
            if (permissionTool.isAllPermissionGranted(grantResults)) {
                showTime();
            } else {
                // Uses the narrowed hints kept from requestPermission to explain which permissions
                // are missing.
                String hint = permissionTool.getDeniedHintStr(permissions, this.deniedHints);
                AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                builder.setTitle("请前往权限管理页面开启权限");
                builder.setMessage(hint);
                builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Refusing still continues the launch, so the app starts even with
                        // permissions denied.
                        showTime();
                    }
                });

                builder.setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 打开系统设置页面
                        PermissionTool.openSysSettingPage(SplashActivity.this, SplashActivity.this);
                    }
                });
                builder.setCancelable(false);
                builder.show();
            }
        }


        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 re-runs requestPermission, which re-checks the permissions from the
        // already narrowed list.
        if (requestCode == 0) {
            requestPermission();
        }
    }


    private void checkNewVersion() {
        CheckUpdate checkUpdate = new CheckUpdate();
        checkUpdate.getMap().put("appid", App.context().getPackageName());
        checkUpdate.execute(new ProcessErrorSubscriber<VersionModel>() {
            @Override
            public void onError(Throwable e) {
                showTime();
            }

            @Override
            public void onNext(VersionModel versionModel) {
                // Only a strictly greater remote code starts the download, for example 2206 but
                // not 2205. In that case showTime is skipped, so the splash does not move on.
                if (2205 < versionModel.getVersionCode()) {
                    writeToExternal(versionModel.getFileName());
                    return;
                }
                showTime();
            }
        });
    }

    /**
     * 计时器 以及 跳转
     */
    private void showTime() {
        // The delay is two seconds minus the time spent since onCreate. After 500 ms it waits 1500
        // ms; after 3000 ms the result is -1000, so it jumps at once.
        long during = 2000L - (SystemClock.elapsedRealtime() -
                startTime);
        if (during <= 0) {
            jumpPage();
        } else {
            // The no-argument Handler posts to the calling thread's looper, here the main thread
            // the dialog and permission callbacks run on.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    jumpPage();
                }
            }, during);
        }
    }

    public void writeToExternal(String fileName) {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The download starts only after the asynchronous bind completes, not when
                // writeToExternal returns.
                downloadBinder = (DownloadService.DownloadBinder) service;
                String url = "https://download.example/files/" + fileName;
                downloadBinder.startDownload(url, SplashActivity.this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };


        Intent intent = new Intent(this, DownloadService.class);
        // Starting the service as well as binding it keeps it running after onDestroy unbinds.
        startService(intent);
        // BIND_ABOVE_CLIENT tells the system to treat the service as more important than this
        // activity.
        bindService(intent, connection, Context.BIND_ABOVE_CLIENT);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            // Storage permission is requested with code 1, which onRequestPermissionsResult leaves
            // to super.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                    .WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * 跳转到指定页
     */
    private void jumpPage() {
        Intent intent;
        int isFirstOpen = (int) PrefrenceTool.getValue(App.context().getPackageName(), "isFirstOpen", App.context());
        // isFirstOpen is written only by GuideActivity, so the guide shows until it has been
        // completed once.
        if (isFirstOpen != 1) {
            intent = new Intent(App.context(), GuideActivity.class);
        } else {
            if (LocalToken.isTokenAllowed(App.context()) && PassengerCache.getInstance(App
                    .context()).getPassenger() != null) {
                intent = new Intent(App.context(), MainActivity.class);
            } else {
                intent = new Intent(App.context(), LoginActivity.class);
            }
        }
        startActivity(intent);
        // Zero resources turn off the transition animation so the next screen replaces the splash
        // directly.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onDestroy() {
        // connection is set only in writeToExternal. Without the null check, unbinding a
        // connection that was never bound would throw.
        if (connection != null) {
            unbindService(connection);
        }
        super.onDestroy();
    }
}
