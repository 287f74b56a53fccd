/*
 * Lombok-generated data holder for one coupon, keeping its id, money amount, end time and status
 * all as strings.
 */
package com.torlatec.jycar.mywallet.presentation.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能：用户的免费券
 */
@Data
public class Coupons implements Serializable {

    private String id;
    private String couponMoney;
    private String couponEndTime;
    private String userStatus;

}
