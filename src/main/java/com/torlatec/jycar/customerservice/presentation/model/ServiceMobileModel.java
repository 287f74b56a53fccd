/*
 * Holds one hotline number string; Lombok @Data generates its accessors, equals and hashCode.
 */
package com.torlatec.jycar.customerservice.presentation.model;

import lombok.Data;

/**
 * The customer-service hotline.
 */
@Data
public class ServiceMobileModel {
    private String serviceMobile;
}
