/*
 * Holds one recharge entry as text fields; Lombok's @Data generates accessors, equals, hashCode
 * and toString.
 */
package com.torlatec.jycar.mywallet.presentation.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能：充值记录
 */
@Data
public class RechargeHistoryModel implements Serializable {

    private String mobile;
    private String money;
    private String rechargeMsg;
    private String rechargeType;
    private String timeShow;

}
