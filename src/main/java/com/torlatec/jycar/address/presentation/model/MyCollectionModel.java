/*
 * Serializable holder with Lombok-generated accessors. The id names the entry in a delete request,
 * and the coordinates are kept as strings.
 */
package com.torlatec.jycar.address.presentation.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A collected (favourite) address.
 */
@Data
public class MyCollectionModel implements Serializable {
    private String id;
    private String address;
    private String addressDetail;
    private String cityCode;
    private String addressLat;
    private String addressLng;
}
