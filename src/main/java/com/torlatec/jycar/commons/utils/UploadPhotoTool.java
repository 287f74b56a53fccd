/*
 * Shows a prompt through CommonDialog made of a fixed permission-denied text and the caller's
 * hint, joined by a newline. The right button opens the system details page for this app's
 * package. It starts that page from resultActivity, whose onActivityResult then sees request code
 * 0 and can check the permissions again.
 */
package com.torlatec.jycar.commons.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;

/**
 * Prompts for permissions the user has refused.
 */
public class UploadPhotoTool {

    /** 从应用设置页返回时的请求码，调用方据此重新检查权限 */
    private static final int SETTING_REQUEST_CODE = 0;

    /**
     * Shows the denied permissions on context's window; "去设置" opens this app's settings page
     * from resultActivity, which gets request code 0 back.
     */
    public static void showDeniedDialog(Activity context, final Activity resultActivity, String deniedHint) {
        String content = UiUtils.getString(R.string.commons_permission_denied) + "\n" + deniedHint;
        CommonDialog.showPromptDialog(context, content, UiUtils.getString(R.string.commons_cancel),
                UiUtils.getString(R.string.commons_go_setting), View.VISIBLE, false, new CommonDialogListener() {
                    @Override
                    public void btnRightClick(CommonDialog dialog) {
                        // The base listener's handling runs before the settings page is opened.
                        super.btnRightClick(dialog);
                        // The package name comes from resultActivity, so the page shown is this
                        // app's own details page.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", resultActivity.getPackageName(), null));
                        resultActivity.startActivityForResult(intent, SETTING_REQUEST_CODE);
                    }
                });
    }
}
