package com.torlatec.jycar.order.presentation.dialog;

/**
 * 分享回调接口，包含了分享内容的处理
 */
public interface TravelSharListener {
    /**
     * The dialog calls one of these and then dismisses itself.
     */
    void qqSharing();//QQ分享

    void weixinSharing();//微信分享

    void messageSharing();//短信分享
}
