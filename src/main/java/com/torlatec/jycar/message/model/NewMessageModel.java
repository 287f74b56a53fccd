package com.torlatec.jycar.message.model;

import lombok.Data;

/**
 * One message of the message centre.
 */
@Data
public class NewMessageModel {
    private String id;
    private String title;
    private String content;
    private String createTime;
}
