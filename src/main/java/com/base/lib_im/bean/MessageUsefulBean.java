/*
 * Holds one saved phrase string, read and written through getMsg and setMsg.
 */
package com.base.lib_im.bean;

public class MessageUsefulBean {
    private String tv_msg_useful;

    public String getMsg() {
        return tv_msg_useful;
    }

    public void setMsg(String msg) {
        this.tv_msg_useful = msg;
    }

}
