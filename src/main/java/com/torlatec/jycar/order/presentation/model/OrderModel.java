/*
 * Carries the fields of one ride order as a serializable bean. It holds the passenger's identity
 * and contact details, the car group, start and end city codes, coordinates stored as strings,
 * place names and addresses, flight and airport codes, the start time and the price, distance and
 * duration estimates.
 */
package com.torlatec.jycar.order.presentation.model;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; serviceId and
 * orderType start at 1, other numbers at 0 and strings at null.
 */
@Data
public class OrderModel implements Serializable {

    /** 乘车人 */
    private String passengerId;

    /**
     * 用车渠道
     */
    private int serviceId = 1;

    /** 车型 */
    private int carGroup;

    /** 订单类型 */
    private int orderType = 1;

    /** 订单来源 */
    private int orderSource;

    /** 出发地城市CODE */
    private String startCityCode;

    /** 目的地城市CODE */
    private String endCityCode;

    /** 乘车人电话 */
    private String passengerMobile;

    /** 乘车人名字 */
    private String passengerName;

    /** 乘车人类型 */
    private int otherPassenger;

    /** 出发地纬度 */
    private String startLat;

    /** 出发地经度 */
    private String startLng;

    /** 出发地名称 */
    private String startName;

    /** 出发地地址 */
    private String startAddress;

    /** 目的地纬度 */
    private String endLat;

    /** 目的地经度 */
    private String endLng;

    /** 目的地名称 */
    private String endName;

    /** 详细地址 */
    private String endAddress;

    /** 航班号 */
    private String flt;

    /** 机场代码 */
    private String airCodeSend;

    private String airCodeReceive;

    /** 订单开始时间 */
    private long orderStartTime;

    /** 预估价格 */
    private double evaluationPrice;

    /** 预估里程 */
    private double evaluationDistance;

    /** 预估时长 */
    private int evaluationTime;

    /** 是否接受其他车型 */
    private int acceptOther;

    /** 乘车人城市CODE */
    private String passengerCityCode;

    private String versionName;

    /** 波动价显示 */
    private String priceFluctuate;
}
