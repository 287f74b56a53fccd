package com.torlatec.jycar.commons.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.jq.android.base.presentation.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image files, media permissions and the double-tap guard.
 */
public class FileUtils {

    /** 两次点击的最短间隔 */
    private static final long CLICK_INTERVAL = 500;
    /** 申请相机和存储权限的请求码 */
    private static final int PERMISSION_REQUEST_CODE = 1;

    private static long lastClickTime = -1;

    /**
     * True for a tap that follows the previous one within 500 ms (device uptime); the first tap
     * is never a double tap.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && time - lastClickTime < CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * The Uri another app is given for the file: a file:// Uri may not leave the app (targetSdk
     * 24+), so the manifest's FileProvider serves it.
     */
    public static Uri shareUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * Asks for the camera and storage permissions that are not granted yet.
     */
    public static void accessToPermissions(Activity activity) {
        String[] permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Writes the bitmap as a JPEG into the app's cache; null when it cannot be written.
     */
    public static File saveBitmapFile(Bitmap bitmap) {
        File file = new File(App.context().getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        return writeJpeg(bitmap, file) ? file : null;
    }

    /**
     * Saves the bitmap as fileName.jpg in the pictures folder and tells the media scanner.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName + ".jpg");
        if (!writeJpeg(bitmap, file)) {
            return false;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    private static boolean writeJpeg(Bitmap bitmap, File file) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
            out.flush();
            return true;
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The file path of an image uri: file uris give their path; content uris the media store's
     * path, or a copy in the cache when the provider has none. Null when it cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            path = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (path != null && new File(path).exists()) {
            return path;
        }
        File copy = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(copy);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return copy.getPath();
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Decodes the image, scaled down by a power of two while it stays at least reqWidth x
     * reqHeight; null when it cannot be read.
     */
    public static Bitmap decodeUri(Context context, Uri uri, int reqWidth, int reqHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            if (in != null) {
                in.close();
            }
            int sampleSize = 1;
            while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (in != null) {
                in.close();
            }
            return bitmap;
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
            return null;
        }
    }
}
