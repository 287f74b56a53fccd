/*
 * Refund record whose display amount is derived from the raw money field.
 */
package com.torlatec.jycar.mywallet.presentation.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class RefundDetailModel implements Serializable {

    private String money;
    private String moneyShow;
    private String auditFlag;
    private String startTime;
    private String type;

    /**
     * Recomputes moneyShow from money on each call: null money gives "0.0", while "12.5" gives
     * "12.5", so a value passed to setMoneyShow never survives a read.
     */
    public String getMoneyShow() {
        if (money == null) {
            moneyShow = "0.0";
        } else {
            moneyShow = money;
        }
        return moneyShow;
    }

    public void setMoneyShow(String moneyShow) {
        this.moneyShow = moneyShow;
    }
}
