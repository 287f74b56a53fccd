/*
 * Server reply holding a code, a message and a DataBean of activity fields, all kept as strings;
 * Lombok @Data generates the accessors of both classes.
 */
package com.torlatec.jycar.personal.presentation.model;

import lombok.Data;

/**
 * 城市优惠活动: the answer of GlobalApi.getYouHui.
 */
@Data
public class YouHuiQuanBean {
    private String code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {
        /** "0" 无活动 */
        private String isFlag;
        private String first;
        private String second;
        private String third;
        private String fourth;
    }
}
