/*
 * Lombok @Data holder of driver coordinates, trip time and order status.
 */
package com.torlatec.jycar.order.presentation.model;

import lombok.Data;

@Data
public class DriverPosition {

    private String lng;//司机经度
    private String lat;//司机纬度
    private String consumed;//行驶耗时
    private int orderStatus;//订单状态
}
