/*
 * Watches the SMS provider. When the newest message contains the app name, it pulls a
 * six-character numeric code from the body and posts it to the owning Handler as message 1. Call
 * register to start receiving changes and unRegister to stop. The last handled message id is kept
 * both in a field and in the package preference file, so repeated notifications for one message
 * send the code once.
 */
package com.torlatec.jycar.personal.presentation.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.jq.android.base.data.cache.persister.PrefrenceTool;
import com.jq.android.base.presentation.App;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsContent extends ContentObserver {

    private static final String TAG = SmsContent.class.getSimpleName();

    private Cursor cursor = null;//游标
    private Handler handler;
    private String smsIdTag = "smsId";
    private int smsId;
    private String uriSms = "content://sms/";
    private String uriInbox = "content://sms/inbox";
    private String uriRaw = "content://sms/raw";
    private Context context;

    public SmsContent(Handler handler, Context context) {
        super(handler);
        this.context = context;
        this.handler = handler;
    }

    //当ContentObserver所观察的Uri发生变化时，便会触发它。
    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // The one-argument form passes a null uri, which the two-argument form treats as the
        // inbox.
        onChange(selfChange, null);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {

        if(uri == null){
            uri = Uri.parse(uriInbox);
        }

        //如果是raw表直接过滤掉
        if (uri.toString().equals(uriRaw)) {
            return;
        }
        // Rows come newest-first by id, so moveToFirst lands on the latest message.
        cursor = context.getContentResolver().query(
                uri, new String[]{"_id", "address", "read", "body"},
                null, null, "_id desc");//按id排序，如果按date排序的话，修改手机时间后，读取的短信就不准了
        if (null != cursor) {
            if (cursor.moveToFirst()) {//游标移至第一条记录
                int idIndex = cursor.getColumnIndex("_id");
                int smsId = cursor.getInt(idIndex);
                int bodyIndex = cursor.getColumnIndex("body");
                String body = cursor.getString(bodyIndex);
                cursor.close();
                //过滤掉非app的短信
                if (body.contains(UiUtils.getString(R.string.app_name))) {
                    PrefrenceTool.saveValue(App.context().getPackageName(),
                            smsIdTag,smsId,context);
                    // Example: the first notification for id 42 finds the field at 0, stores 42
                    // and sends the code. A second notification for the same row sees 42 equal to
                    // 42 and sends nothing.
                    if (smsId != this.smsId) {
                        this.smsId = PrefrenceTool.getValue(App.context().getPackageName(),
                                smsIdTag,context);
                        Log.e(TAG, "sms id: " + smsId);
                        if (!TextUtils.isEmpty(getDynamicPassword(body))) {
                            handler.obtainMessage(1, getDynamicPassword(body)).sendToTarget();
                        }
                    }
                }
            } else {
                cursor.close();
            }
        } else {
            Log.e(TAG, "error: cursor == null");
        }
    }

    //开始监听
    public void register() {
        Log.e(TAG, "Register sms monitor");
        // Passing true also reports changes under child uris such as the inbox and raw tables,
        // which is why onChange drops the raw uri.
        context.getContentResolver().registerContentObserver(Uri.parse(uriSms), true, this);
    }

    //取消监听
    public void unRegister() {
        Log.e(TAG, "Unregister sms monitor");
        context.getContentResolver().unregisterContentObserver(this);
    }

    public static String getDynamicPassword(String str) {
        //筛选出最后一组六位数字作为动态密码
        Pattern continuousNumberPattern1 = Pattern.compile("[0-9\\.]+");
        Matcher m1 = continuousNumberPattern1.matcher(str);
        String dynamicPassword = "";
        // Each run of digits and dots is checked, and a later six-character run replaces an
        // earlier one. For "code 123456, valid 5 min" the runs are 123456 and 5, giving 123456.
        // With no such run the result stays empty.
        while (m1.find()) {
            if (m1.group().length() == 6) {
                dynamicPassword = m1.group();
            }
        }
        return dynamicPassword;
    }

}
