/*
 * Downloads an apk over OkHttp and opens the installer for it. The binder shows a non-cancelable
 * horizontal progress dialog on the calling screen and starts a worker thread. download rewrites
 * the host when a server is configured, streams the body to a file named after the last path
 * segment, and posts progress and the final result back through the main-thread handler. There the
 * dialog is dismissed and the service stops itself, whether or not the download succeeded.
 */
package com.torlatec.jycar.launch.presentation.service;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.jq.android.base.presentation.utils.ToastUtils;
import com.torlatec.jycar.commons.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载安装包: started and bound by the update screens; the binder downloads an apk into the
 * app's download folder, shows the progress on the calling screen, then hands the file to the
 * installer.
 */
public class DownloadService extends Service {

    private DownloadBinder mBinder = new DownloadBinder();
    /**
     * Main-looper handler: the worker thread touches the dialog and the activity only through
     * posts to it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class DownloadBinder extends Binder {

        public void startDownload(final String url, final Activity activity) {
            // Expects to be called on the main thread, since it creates and shows a dialog. The
            // download itself runs on the new thread.
            final ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setTitle("正在下载");
            dialog.setMax(100);
            dialog.setCancelable(false);
            dialog.show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    download(url, activity, dialog);
                }
            }).start();
        }
    }

    private void download(String url, final Activity activity, final ProgressDialog dialog) {
        HttpUrl httpUrl = HttpUrl.get(url);
        // the same server setting as the Retrofit clients
        String server = System.getProperty("jycar.server");
        if (!TextUtils.isEmpty(server)) {
            HttpUrl target = HttpUrl.get(server);
            httpUrl = httpUrl.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        }
        // The last path segment becomes the file name: ".../apk/a.apk" is saved as a.apk in the
        // app's external Downloads folder, replacing any earlier file of that name.
        final File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                httpUrl.pathSegments().get(httpUrl.pathSize() - 1));
        boolean success = false;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(httpUrl).build()).execute()) {
            if (response.isSuccessful()) {
                // contentLength is -1 when the server sends no length. The total > 0 check then
                // skips every progress update, and the bar stays at 0.
                long total = response.body().contentLength();
                InputStream in = response.body().byteStream();
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        if (total > 0) {
                            // The multiplication happens in long before the division, so large
                            // files don't overflow. For example, 2,500,000 of 10,000,000 bytes
                            // gives 25.
                            final int progress = (int) (done * 100 / total);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.setProgress(progress);
                                }
                            });
                        }
                    }
                }
                success = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final boolean finished = success;
        handler.post(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                if (finished) {
                    ToastUtils.show("下载完成");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The installer opens the apk through this Uri, and the read-permission flag
                    // below lets it read the file.
                    Uri apk = FileUtils.shareUri(activity, file);
                    intent.setDataAndType(apk, "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(intent);
                } else {
                    ToastUtils.show("下载失败");
                }
                // Runs after both outcomes, so the service ends once the result has been shown.
                stopSelf();
            }
        });
    }
}
