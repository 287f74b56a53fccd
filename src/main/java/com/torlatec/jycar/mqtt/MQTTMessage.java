package com.torlatec.jycar.mqtt;

import lombok.Data;

/**
 * A push as MQTTService receives it: code 0 = show and post data; data carries the text and the
 * order it is about (status -1 = forced log-out).
 */
@Data
public class MQTTMessage {
    private int code;
    private DataBean data;

    @Data
    public static class DataBean {
        private String title;
        private String msg;
        private OrderInfoBean orderInfo;

        @Data
        public static class OrderInfoBean {
            private String id;
            private int orderStatus;
        }
    }
}
