/*
 * Shows and clears the single chat notification for incoming driver messages. Every call to
 * notification() posts under the same fixed ID, so a new message replaces the previous one, and
 * clearNotification() removes whichever is showing. The static playSound flag is read on each
 * post, so changing it affects only later notifications.
 */
package com.base.lib_im.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.base.lib_im.R;

public class NotificationUtil {

    //通知的通知定值ID
    public static int mNotificationId = 5555;

    /** 提示音开关, set by the app's settings */
    public static boolean playSound = true;

    public static void notification(Context mContext, String msg) {
        //设置属性
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, "jqcxIM");
        mBuilder.setSmallIcon(R.mipmap.ic_passenger_share_logo)
                .setContentTitle("司机发来信息")
                .setContentText(msg)
                .setChannelId("jqcxIM")
                .setDefaults(Notification.DEFAULT_ALL) //使用默认的声音、震动和灯光
                .setAutoCancel(true) //点击后自动取消
                .setOnlyAlertOnce(true) //提示音和震动最多只提示一次
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_passenger_share_logo));
        // With sound off, the notification is still posted but marked silent, overriding the
        // alerts requested by setDefaults.
        if (!playSound) {
            mBuilder.setNotificationSilent();
        }
        NotificationManager mNM = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        //Android 8.0及以上需要创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("jqcxIM", "畅达约车", NotificationManager.IMPORTANCE_DEFAULT);
            mBuilder.setChannelId("jqcxIM");
            mNM.createNotificationChannel(mChannel);
        }
        mNM.notify(mNotificationId, mBuilder.build());
    }

    /**
     * 关闭通知
     */
    public static void clearNotification(Context context) {
        NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNM.cancel(mNotificationId);
    }
}
