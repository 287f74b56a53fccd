package com.torlatec.jycar.mywallet.presentation.model;

import java.io.Serializable;

import lombok.Data;

/**
 * One trip paid through a family account.
 */
@Data
public class AccountDetailModel implements Serializable {
    private String mobile;
    private String money;
    private String time;
    private String startName;
    private String endName;
}
