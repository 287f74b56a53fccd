package com.base.lib_im.bean;

import lombok.Data;

/**
 * One chat message as stored in the AMT table: conversationId is the other user's id, fromId the
 * sender, finger the fingerprint, state the send state shown under own messages.
 */
@Data
public class MessageBean {
    private int id;
    private String conversationId;
    private String fromId;
    private String msg;
    private String state;
    private String finger;
    private String time;
}
