package com.jq.android.base.data.entity;

/**
 * The server's answer: code "1" is success, msg a message for the user, data the payload and
 * appendCode a further status for some calls.
 */
public class JQResponse<T> {

    private String code;

    private String msg;

    private T data;

    private String appendCode;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getAppendCode() {
        return appendCode;
    }
}
