/*
 * Static helpers for two kinds of share through the share SDK's ShareAction. The first is the
 * referral link, with a fixed title and description, sent to a WeChat friend, to moments or by
 * SMS. The second is a running trip's web page, whose address is built from the cached passenger's
 * web host plus the order id and described by car and driver. Link shares go through shareLink as
 * a web card, while SMS shares put the same words and address into plain text. Callers can check
 * that a client app is installed before sharing.
 */
package com.torlatec.jycar.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.torlatec.jycar.order.presentation.model.OrderInfo;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.personal.presentation.model.Passenger;
import com.jq.android.base.presentation.App;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Sharing of the referral link and of a running trip through the share SDK (WeChat, QQ, SMS).
 */
public class ShareUtils {

    /** 行程分享页，相对网页地址 */
    private static final String TRIP_SHARE_PAGE = "share/trip.html?orderId=";

    private static final String INVITE_TITLE = "邀请你一起乘车";
    private static final String INVITE_DESCRIPTION = "注册即可领取出行优惠，快来体验吧";
    private static final String TRIP_TITLE = "我的行程";

    public static boolean isWeiXinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        // Either the full or the lite QQ client counts as available.
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.qqlite");
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which is
     * turned into false; flag 0 asks for no extra package details.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The referral link to a WeChat friend.
     */
    public static void shareWeiXin(Activity activity, String url) {
        shareLink(activity, SHARE_MEDIA.WEIXIN, url, INVITE_TITLE, INVITE_DESCRIPTION);
    }

    /**
     * The referral link to WeChat moments.
     */
    public static void shareWeiXinCircle(Activity activity, String url) {
        shareLink(activity, SHARE_MEDIA.WEIXIN_CIRCLE, url, INVITE_TITLE, INVITE_DESCRIPTION);
    }

    /**
     * The referral link as a text message.
     */
    public static void shareSms(Activity activity, String url) {
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.SMS)
                .withText(INVITE_TITLE + "，" + INVITE_DESCRIPTION + "：" + url)
                .share();
    }

    /**
     * The trip page of the order to WeChat or QQ.
     */
    public static void shareWeb(Activity activity, SHARE_MEDIA media, OrderInfo orderInfo) {
        // The card title is the fixed trip title and the description names the car and driver.
        shareLink(activity, media, tripUrl(orderInfo), TRIP_TITLE, tripDescription(orderInfo));
    }

    /**
     * The trip page of the order as a text message.
     */
    public static void shareWebSms(Activity activity, SHARE_MEDIA media, OrderInfo orderInfo) {
        // The platform is used as given, so the caller chooses SMS; the text joins the title, the
        // description and the trip address.
        new ShareAction(activity)
                .setPlatform(media)
                .withText(TRIP_TITLE + "：" + tripDescription(orderInfo) + " " + tripUrl(orderInfo))
                .share();
    }

    /**
     * The address, title and description go into one web card, which is sent to the chosen
     * platform.
     */
    private static void shareLink(Activity activity, SHARE_MEDIA media, String url, String title, String description) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        new ShareAction(activity)
                .setPlatform(media)
                .withMedia(web)
                .share();
    }

    private static String tripUrl(OrderInfo orderInfo) {
        Passenger passenger = PassengerCache.getInstance(App.context()).getPassenger();
        String host = passenger == null ? "" : passenger.getWebUrlHtml();
        return "http://" + host + "/" + TRIP_SHARE_PAGE + orderInfo.getOrderId();
    }

    /**
     * Car and driver of the trip, e.g. "白色·大众朗逸 浙A12345 张师傅".
     */
    private static String tripDescription(OrderInfo orderInfo) {
        // The four order fields are joined as they are, so any null field appears as the text
        // "null".
        return orderInfo.getCarColor() + "·" + orderInfo.getCarInfo() + " " + orderInfo.getCarNo() + " " + orderInfo.getDriverName();
    }
}
