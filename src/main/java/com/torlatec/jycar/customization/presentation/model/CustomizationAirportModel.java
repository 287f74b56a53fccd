/*
 * Holds a start code and name; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.torlatec.jycar.customization.presentation.model;

import lombok.Data;

@Data
public class CustomizationAirportModel {
    private String startCode;
    private String startName;
}
