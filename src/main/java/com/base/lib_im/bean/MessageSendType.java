/*
 * Plain holder for one send-status report: a type tag, a list of Protocal packets, a message
 * finger and a state. Each field has a matching getter and setter with no checks. Every field
 * starts as null. setLost stores the given list reference itself, so later changes to that list
 * show through getLost.
 */
package com.base.lib_im.bean;

import java.util.ArrayList;

import net.openmob.mobileimsdk.server.protocal.Protocal;

public class MessageSendType {
    private String type;//普通消息,更新消息-进度
    private ArrayList<Protocal> lost;//漏接消息
    private String finger;//消息ID
    private String state;//成功、失败

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<Protocal> getLost() {
        return lost;
    }

    public void setLost(ArrayList<Protocal> lost) {
        this.lost = lost;
    }

    public String getFinger() {
        return finger;
    }

    public void setFinger(String finger) {
        this.finger = finger;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }


}
