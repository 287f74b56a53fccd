package com.torlatec.jycar.personal.presentation.model;

import com.torlatec.jycar.address.presentation.model.CommonAddressModel;

import lombok.Data;

/**
 * The passenger returned at login and cached by PassengerCache, with the hosts the app connects
 * to afterwards.
 */
@Data
public class Passenger {
    private String id;
    private String mobile;
    /** 昵称 */
    private String name;
    /** 1 男, 2 女, 0 未选 */
    private int sex;
    private String birthday;

    /** 登录令牌，"_" 分隔 */
    private String token;
    private String baseUrl;
    private String webUrlHtml;

    /** MQTT 推送 */
    private String mqttService;
    private String mqttPort;

    /** 聊天服务 */
    private String imUrl;
    private String imPort;

    /** 位置上报 (NettyService) */
    private String nettyUrl;
    private String nettyPort;

    /** 家和公司地址 */
    private CommonAddressModel normalAddress;

    /**
     * Text of sex: "" while no sex is chosen.
     */
    public String getSexValue() {
        if (sex == 1) {
            return "男";
        } else if (sex == 2) {
            return "女";
        }
        return "";
    }

    /**
     * The mobile with its middle four digits hidden, e.g. 138****8000.
     */
    public String getMobileShow() {
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
