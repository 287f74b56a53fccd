package com.torlatec.jycar.commons.enummodel;

/**
 * States of an invoice request; only an issued invoice (2) can be sent again.
 */
public enum InvoiceTypeEnum {
    APPLYING(1, "开票中"),
    ISSUED(2, "已开票"),
    FAILED(3, "开票失败");

    private final int code;
    private final String name;

    InvoiceTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The label of a state, or "" for an unknown one.
     */
    public static String getName(int code) {
        for (InvoiceTypeEnum value : values()) {
            if (value.code == code) {
                return value.name;
            }
        }
        return "";
    }
}
