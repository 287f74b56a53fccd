package com.torlatec.jycar.message.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Sizes and the picked images of the feedback page.
 */
public class FileUtils {

    public static int dp2px(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The file path of an image uri; null when it cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        return com.torlatec.jycar.commons.utils.FileUtils.getPath(context, uri);
    }

    /**
     * Reads the image at the path scaled down to about 480 x 800 and compressed to at most
     * 100 KB as JPEG; null when it cannot be read.
     */
    public static Bitmap getimage(String srcPath) {
        if (srcPath == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeFile(srcPath, options);
        int scale = 1;
        if (options.outWidth >= options.outHeight && options.outWidth > 480) {
            scale = options.outWidth / 480;
        } else if (options.outWidth < options.outHeight && options.outHeight > 800) {
            scale = options.outHeight / 800;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(scale, 1);
        Bitmap bitmap = decodeFile(srcPath, options);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() / 1024 > 100 && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        Bitmap compressed = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
        return compressed != null ? compressed : bitmap;
    }

    private static Bitmap decodeFile(String path, BitmapFactory.Options options) {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes the bitmap to a file in the app's cache; null when it cannot be written.
     */
    public static File saveBitmapFile(Bitmap bitmap) {
        return com.torlatec.jycar.commons.utils.FileUtils.saveBitmapFile(bitmap);
    }

    /**
     * The bitmap as JPEG, Base64 encoded without line breaks.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }
}
