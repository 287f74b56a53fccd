/*
 * Wraps one activity for checking permissions. getDeniedPermissions and getDeniedHint walk the
 * arrays in the same order, so the hint at index i belongs to permission i and the denied lists
 * line up. The static helpers send the user to system settings when a permission or location is
 * off.
 */
package com.jq.android.base.presentation.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks and requests. Hints are paired with permissions by index.
 */
public class PermissionTool {

    private final Activity activity;

    public PermissionTool(Activity activity) {
        this.activity = activity;
    }

    public boolean isAllPermissionGranted(String[] permissions) {
        // An empty array counts as all granted.
        return getDeniedPermissions(permissions).length == 0;
    }

    /**
     * Meant for the grant results passed to onRequestPermissionsResult; an empty array returns
     * true.
     */
    public boolean isAllPermissionGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public String[] getDeniedPermissions(String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // The check runs against the activity given to the constructor.
            if (!isGranted(permission)) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }

    /**
     * The hints of the denied permissions, in the same order as getDeniedPermissions.
     */
    public String[] getDeniedHint(String[] permissions, String[] hints) {
        List<String> denied = new ArrayList<>();
        // hints must be at least as long as permissions. With permissions camera and location,
        // hints "a" and "b", and only location denied, the result is ["a"] if camera is denied, or
        // ["b"] if location is.
        for (int i = 0; i < permissions.length; i++) {
            if (!isGranted(permissions[i])) {
                denied.add(hints[i]);
            }
        }
        return denied.toArray(new String[0]);
    }

    /**
     * The hints of the denied permissions, one a line.
     */
    public String getDeniedHintStr(String[] permissions, String[] hints) {
        StringBuilder builder = new StringBuilder();
        for (String hint : getDeniedHint(permissions, hints)) {
            // A newline goes only between hints, never after the last; the result is "" when all
            // are granted.
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(hint);
        }
        return builder.toString();
    }

    public void requestNecessaryPermissions(Activity activity, String[] permissions, int requestCode) {
        // Uses the passed activity, not the one held here; the answer arrives in that activity's
        // onRequestPermissionsResult with this requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Opens the system page of this app's details, where its permissions can be turned on.
     */
    public static void openSysSettingPage(Context context, Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI makes the settings page open on this app's own details.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Tells the user why location failed and offers the system location settings.
     */
    public static void openGPSSettings(final Activity activity, String msg) {
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .show();
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
