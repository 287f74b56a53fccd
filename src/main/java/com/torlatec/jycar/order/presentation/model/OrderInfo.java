/*
 * Serializable holder for an order's driver, car, coordinates and status; Lombok @Data generates
 * its getters, setters, equals, hashCode and toString, so it has no logic of its own.
 */
package com.torlatec.jycar.order.presentation.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderInfo implements Serializable {
    private String driverId;
    private String driverName;
    private String driverScore;
    /**
     * Coordinates are stored as strings, so callers must parse them before any arithmetic.
     */
    private String lng;
    private String lat;
    private String carNo;
    private String carInfo;
    private String carColor;
    private String mobile;

    private String startLng;
    private String startLat;
    private String endLng;
    private String endLat;
    /**
     * This is a boxed Double, so it can be null when unset, while the int and long fields below
     * default to zero.
     */
    private Double cancelPrice;
    private String orderId;
    private int orderStatus;
    private long orderStartTime;
    private String message;
    private int serviceId;
    private String uploadId;
    private String distributeTime;
    private String distributeRemindMsg;
    private int hours;
    private int minute;
    private int second;

    private String serviceMobile;
    private int isDriverReceived;

}
