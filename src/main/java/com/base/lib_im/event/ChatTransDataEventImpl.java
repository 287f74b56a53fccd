/*
 * Handles each incoming chat message from the SDK: it stores the message, vibrates, and then
 * either posts it on EventBus to the open chat screen or posts a sticky "true" flag and shows a
 * system notification.
 */
package com.base.lib_im.event;

import android.text.TextUtils;

import com.base.lib_im.bean.MessageBean;
import com.base.lib_im.database.IMDataUtils;
import com.base.lib_im.util.NotificationUtil;
import com.base.lib_im.util.VibratorUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.openmob.mobileimsdk.android.event.ChatTransDataEvent;

import org.greenrobot.eventbus.EventBus;

/*
* 实时消息/离线消息事件反馈(全部) 针对接收消息到了服务器之后的处理
* */
public class ChatTransDataEventImpl implements ChatTransDataEvent {

    @Override
    public void onTransBuffer(String fingerPrint, String userid, String content, int typeu) {
        // Both the conversation id and the sender are the remote userid, so the message is filed
        // under that peer, and no state is set on it.
        MessageBean bean = new MessageBean();
        bean.setConversationId(userid);
        bean.setTime(new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
        bean.setFinger(String.valueOf(fingerPrint));
        bean.setMsg(content);
        bean.setFromId(userid);
        IMDataUtils.saveMessage(bean);
        /*
        * 接收到消息之后震动
        * */
        VibratorUtil.vibrator(IMDataUtils.appContext);

        // IMDataUtils.toId holds the peer of the open chat screen and is emptied when that screen
        // is left with back, so an empty or different value sends the message down the
        // notification path.
        if (!TextUtils.isEmpty(IMDataUtils.toId) && userid.equals(IMDataUtils.toId)) {//发送消息给当前正在操作的页面
            EventBus.getDefault().post(bean);
        } else {
            //发送消息给APP全局，用来在别的页面上弹出红点
            EventBus.getDefault().postSticky("true");
            //本地显示消息通知，提示该消息状态
            NotificationUtil.notification(IMDataUtils.appContext, content);
        }
    }

    @Override
    public void onErrorResponse(int i, String s) {

    }

    private void sendBack(String s) {
    }
}
