/*
 * Serializable invoice-history record with Lombok-generated accessors. Status, flag and type are
 * small integer codes, and the money amount is held as text rather than a number.
 */
package com.torlatec.jycar.mywallet.presentation.model;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/**
 * 功能：开票历史记录. status: 1 开票中, 2 已开票, 3 开票失败; flag: 1 按行程, 2 按金额;
 * type: 1 单位, 2 个人.
 */
@Data
public class InvoiceHistoryModel implements Serializable {

    private String id;
    private String createTime;
    private int status;
    private int flag;
    private String money;
    private ArrayList<String> orderIdList;
    private String appReceitpFileId;
    private String head;
    private String taxNo;
    private String content;
    private String email;
    private int type;

}
