package com.base.lib_im.database;

import lombok.Data;

/**
 * One conversation of the HT table: its last message and the count of unread ones.
 */
@Data
public class HistoryBean {
    private int id;
    private String type;
    private String conversationId;
    private int newMsgCount;
    private String lastMsg;
    private String lastTime;
    private String groupName;
    private String groupCreaterId;
}
