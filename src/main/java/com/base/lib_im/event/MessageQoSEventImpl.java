/*
 * Turns SDK delivery feedback into local state. Each lost or acknowledged message has its stored
 * state updated by fingerprint, and then a MessageSendType event is posted so an open chat screen
 * can mark its rows.
 */
package com.base.lib_im.event;

import com.base.lib_im.bean.MessageSendType;
import com.base.lib_im.database.IMDataUtils;

import java.util.ArrayList;

import net.openmob.mobileimsdk.android.event.MessageQoSEvent;
import net.openmob.mobileimsdk.server.protocal.Protocal;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件反馈：消息QoS监控的事件接口实现，处理消息送达成功与失败的通知
 *
 */
public class MessageQoSEventImpl implements MessageQoSEvent {

    @Override
    /*
     * 失败通知
     * */
    public void messagesLost(ArrayList<Protocal> lostMessages) {
        MessageSendType type = new MessageSendType();
        type.setType("lost");
        type.setState("发送失败");
        type.setLost(lostMessages);
        // One database update is made per lost Protocal, matched by its fingerprint, before the
        // single event carrying the whole list is posted.
        for (int i = 0; i < lostMessages.size(); i++) {
            IMDataUtils.updateMessage(lostMessages.get(i).getFp(), "发送失败");
        }
        EventBus.getDefault().post(type);
    }

    @Override
    /*
     *  成功发送通知
     * */
    public void messagesBeReceived(String fingerPrint) {
        // A null fingerprint causes neither a database update nor an event.
        if (fingerPrint != null) {
            MessageSendType type = new MessageSendType();
            type.setType("success");
            type.setState("已发送");
            type.setFinger(fingerPrint);
            IMDataUtils.updateMessage(type.getFinger(), type.getState());
            EventBus.getDefault().post(type);
        }
    }

}
