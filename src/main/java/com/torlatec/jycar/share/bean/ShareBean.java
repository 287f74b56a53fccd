package com.torlatec.jycar.share.bean;

import java.util.List;

import lombok.Data;

/**
 * The answer of getShareListInfo: code 1 and appendCode 1 when data holds the invited users.
 */
@Data
public class ShareBean {
    private int code;
    private int appendCode;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {
        private List<ListBean> list;

        /**
         * One invited user; userStatus "0" = not activated yet.
         */
        @Data
        public static class ListBean {
            private String mobile;
            private String createTime;
            private String userStatus;
        }
    }
}
