/*
 * A bottom sheet offers camera, album or cancel. Each choice records isClickCamera, dismisses the
 * sheet and starts an activity for result from the activity given to show, which is held in a
 * static field. Camera and crop write JPEG files under PHOTO_DIR and leave their paths in the
 * static fields, so the calling activity can read them in onActivityResult. show must run before
 * openCamera, selectFromAlbum or startPhotoZoom, since all three start activities through that
 * stored activity.
 */
package com.torlatec.jycar.commons.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torlatec.jycar.R;
import com.jq.android.base.presentation.App;

import java.io.File;

/**
 * Bottom sheet to take a photo or pick one from the album. The results come back to the
 * activity that showed it: 1002 camera (into mCurrentPhotoFile), 1001 album, 101 crop (into
 * mCacheFile).
 */
public class UploadImageDialog extends Dialog {

    /**
     * The host activity's onActivityResult tells the three flows apart by these codes, so they
     * must stay distinct from each other and from other request codes that activity uses.
     */
    private static final int REQUEST_ALBUM = 1001;
    private static final int REQUEST_CAMERA = 1002;
    private static final int REQUEST_CROP = 101;

    /** 拍照和剪裁图片的目录 */
    public static File PHOTO_DIR = photoDir();
    /** 最近一次拍照的文件名 */
    public static String fileName;
    /** 当前图片：拍照的输出文件，或从相册选出的文件 */
    public static File mCurrentPhotoFile;
    /** 剪裁结果 */
    public static File mCacheFile;
    /** 最近一次选择的是拍照还是相册 */
    public static boolean isClickCamera;

    /**
     * Set only by show; until show has run, it is null for the static methods that start
     * activities.
     */
    private static Activity mActivity;

    /**
     * Bottom gravity and MATCH_PARENT width make the sheet span the bottom edge. setContentView
     * has to come before the findViewById calls below.
     */
    private UploadImageDialog(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.common_view_dialog_upload_image);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before openCamera runs, so the result handler can tell which
                // path produced the picture.
                isClickCamera = true;
                dismiss();
                openCamera();
            }
        });
        findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickCamera = false;
                dismiss();
                selectFromAlbum();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static UploadImageDialog show(Activity activity) {
        mActivity = activity;
        UploadImageDialog dialog = new UploadImageDialog(activity);
        dialog.show();
        return dialog;
    }

    /**
     * Runs once, when the class is initialised, so App.context() must already be usable then, and
     * the directory stays fixed for the process. The internal cache is the fallback when
     * getExternalCacheDir returns null.
     */
    private static File photoDir() {
        File dir = App.context().getExternalCacheDir();
        if (dir == null) {
            dir = App.context().getCacheDir();
        }
        return new File(dir, "photo");
    }

    /**
     * Starts the camera, writing into PHOTO_DIR/fileName.
     */
    public static void openCamera() {
        // The directory is created on demand, since the camera app writes straight into a file
        // inside it.
        if (!PHOTO_DIR.exists()) {
            PHOTO_DIR.mkdirs();
        }
        // The millisecond timestamp gives each capture a new file name, and mCurrentPhotoFile then
        // points at it.
        fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        mCurrentPhotoFile = new File(PHOTO_DIR, fileName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the picture to this Uri. The grant flags give it read and write
        // access to the Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.shareUri(mActivity, mCurrentPhotoFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mActivity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public static void selectFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        mActivity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * Square crop of 250 x 250 into mCacheFile. uri is a file:// Uri of the picture.
     */
    public static void startPhotoZoom(Uri uri) {
        // Only uri.getPath() is used below, so uri has to name a real file on disk.
        if (!PHOTO_DIR.exists()) {
            PHOTO_DIR.mkdirs();
        }
        // Each crop gets a fresh file, and mCacheFile is where the 250 x 250 JPEG result is
        // expected.
        mCacheFile = new File(PHOTO_DIR, "CROP_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(FileUtils.shareUri(mActivity, new File(uri.getPath())), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("scale", true);
        // With return-data false, the crop activity is asked to write to EXTRA_OUTPUT instead of
        // returning a bitmap inside the result intent.
        intent.putExtra("return-data", false);
        Uri output = FileUtils.shareUri(mActivity, mCacheFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // the grant flags reach the output only through the clip data
        intent.setClipData(ClipData.newRawUri(null, output));
        // These flags cover both the input data Uri and the output Uri carried in the clip data.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        mActivity.startActivityForResult(intent, REQUEST_CROP);
    }
}
