/*
 * Non-serializable money-and-count pair whose accessors come from Lombok @Data.
 */
package com.torlatec.jycar.mywallet.presentation.model;

import lombok.Data;

/**
 * 功能：按金额开票的一行（金额 × 张数）
 */
@Data
public class InvoiceByMoneyItemModel {

    private String money;
    private int num;

}
