package com.torlatec.jycar.address.presentation.model;

import java.io.Serializable;

import lombok.Data;

/**
 * One address: a history entry, a POI search hit or a picked place.
 */
@Data
public class AddressModel implements Serializable {
    private String address;
    private String addressDetail;
    private String cityCode;
    private String lat;
    private String lng;
}
