/*
 * Serializable money-and-count pair; Lombok @Data generates its accessors, equals and hashCode.
 */
package com.torlatec.jycar.mywallet.presentation.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能：提交的开票金额与张数
 */
@Data
public class InvoiceByMoneyItemInfo implements Serializable {

    private String money;
    private int num;

}
