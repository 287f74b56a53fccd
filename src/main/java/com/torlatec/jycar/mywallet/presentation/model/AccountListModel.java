/*
 * Carries one pairing of a main number with a sub number, with names and phones; Lombok @Data
 * generates its accessors, equals and toString.
 */
package com.torlatec.jycar.mywallet.presentation.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能：账户相关列表
 */
@Data
public class AccountListModel implements Serializable {
    private String id;
    private String mainNumberId;
    private String mainNumberName;
    private String mainNumberPhone;
    private String subNumberName;
    private String subNumberPhone;
}
