// Stand-in for the Umeng share SDK (com.umeng.socialize): there is no share service here, so a
// share is handed to the platform's app by an Intent. WeChat and QQ get ACTION_SEND with the text
// (a web page as title, description and address) and their package set; SMS gets ACTION_SENDTO
// smsto: with the text as sms_body. When no app takes it, the share is dropped: the SDK reports
// an error then instead of failing.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        text = web.getTitle() + "，" + web.getDescription() + "：" + web.toUrl();
        return this;
    }

    public void share() {
        Intent intent;
        if (platform == SHARE_MEDIA.SMS) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", text);
        } else {
            intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                    .setPackage(platform == SHARE_MEDIA.QQ ? "com.tencent.mobileqq" : "com.tencent.mm");
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("ShareAction", "no app for " + platform + ": " + e);
        }
    }
}
