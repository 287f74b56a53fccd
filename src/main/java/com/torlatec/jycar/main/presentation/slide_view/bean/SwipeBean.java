/*
 * Holder pairing a message string with an integer flag, both set at construction.
 */
package com.torlatec.jycar.main.presentation.slide_view.bean;

public class SwipeBean {
    public String mMessage;
    public int isFlag;

    public SwipeBean(String mMessage, int isFlag) {
        this.mMessage = mMessage;
        this.isFlag = isFlag;
    }
}
