package com.torlatec.jycar.commons.enummodel;

/**
 * Order states as the server and the pushes send them.
 */
public enum OrderStatusEnum {
    WAITING(1, "等待接单"),
    CANCELED(3, "已取消"),
    ACCEPTED(6, "司机接驾"),
    ARRIVED(7, "司机到达"),
    IN_TRIP(8, "行程中"),
    UNPAID(99, "待支付"),
    FINISHED(100, "已完成"),
    CANCELED_WITH_FEE(110, "已取消");

    private final int code;
    private final String name;

    OrderStatusEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The label of a state, or "" for an unknown one.
     */
    public static String getName(int code) {
        for (OrderStatusEnum value : values()) {
            if (value.code == code) {
                return value.name;
            }
        }
        return "";
    }
}
