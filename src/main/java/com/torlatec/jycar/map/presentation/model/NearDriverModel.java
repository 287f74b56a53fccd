package com.torlatec.jycar.map.presentation.model;

import lombok.Data;

/**
 * Position of a free driver near the map centre.
 */
@Data
public class NearDriverModel {
    private String lat;
    private String lng;
}
