/*
 * Collects the fields of one invoice request, with Lombok accessors. Type starts at 1, and
 * receiptMnyNum is a raw List, so its element type is not checked.
 */
package com.torlatec.jycar.mywallet.presentation.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 功能：开票信息. type 1 单位 (the screen starts on it), 2 个人.
 */
@Data
public class InvoiceInfoModel {

    private String money;
    private ArrayList<String> orderIdList;
    private List receiptMnyNum;
    private int type = 1;
    private String head;
    private String taxNo;
    private String email;
    private String content;
    private String remarks;
    private String channel;

}
