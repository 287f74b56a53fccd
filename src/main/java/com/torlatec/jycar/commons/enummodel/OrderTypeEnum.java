package com.torlatec.jycar.commons.enummodel;

/**
 * Services (service ids) an order can belong to.
 */
public enum OrderTypeEnum {
    NOW(1, "实时用车"),
    BOOK(2, "预约用车"),
    AIRPORT(12, "接送机"),
    CUSTOMIZATION(512, "定制专线");

    private final int code;
    private final String name;

    OrderTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The label of a service id, or "" for an unknown one.
     */
    public static String getName(int code) {
        for (OrderTypeEnum value : values()) {
            if (value.code == code) {
                return value.name;
            }
        }
        return "";
    }
}
