/*
 * Emergency contact as returned by the server; Lombok @Data generates its accessors.
 */
package com.torlatec.jycar.setting.presentation.model;

import lombok.Data;

/**
 * 紧急联系人
 */
@Data
public class UrgentContact {
    private String id;
    private String contactName;
    private String contactMobile;
}
