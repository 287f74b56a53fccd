/*
 * Renders a text string as a square black-on-white QR code bitmap whose side is the screen width
 * minus 200 pixels. It returns null when the input is null or empty, or when ZXing fails to encode
 * it.
 */
package com.base.lib_qr_core;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class ZXingUtils {

    /**
     * 生成二维码
     *
     * @return Bitmap
     */
    public static Bitmap createQRCodeBitmap(Context context,String code) {
        // The side length comes from the current display, so a 1080-pixel-wide screen gives an 880
        // by 880 bitmap.
        int bitmapWidth=context.getResources().getDisplayMetrics().widthPixels-200;
        // Only non-null, non-empty strings are encoded; anything else falls through to the final
        // null return.
        if (code != null && !"".equals(code) && code.length() >= 1) {
            try {
                Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
                hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // The UTF-8 hint lets non-ASCII text encode, and the writer scales the modules to
                // fill the requested width and height.
                BitMatrix bitMatrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, bitmapWidth, bitmapWidth, hst);
                int[] pixels = new int[bitmapWidth * bitmapWidth];
                for (int y = 0; y < bitmapWidth; y++) {
                    for (int x = 0; x < bitmapWidth; x++) {
                        if (bitMatrix.get(x, y)) {
                            // Pixels are stored row-major at y * width + x; set modules become
                            // opaque black and all others opaque white.
                            pixels[y * bitmapWidth + x] = 0xff000000;
                        } else {
                            pixels[y * bitmapWidth + x] = 0xffffffff;
                        }
                    }
                }
                Bitmap picture = Bitmap.createBitmap(bitmapWidth, bitmapWidth, Bitmap.Config.ARGB_8888);
                // The stride equals the width because the pixel rows are packed with no padding.
                picture.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapWidth);
                return picture;
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
