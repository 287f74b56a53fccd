/*
 * Serializable holder with Lombok-generated accessors for the home and work addresses. Each
 * address has a name, a detail line, a city code, and a latitude and longitude kept as strings.
 */
package com.torlatec.jycar.address.presentation.model;

import java.io.Serializable;

import lombok.Data;

/**
 * The passenger's home and work addresses (Passenger.normalAddress).
 */
@Data
public class CommonAddressModel implements Serializable {
    private String homeAddress;
    private String homeAddressDetail;
    private String homeAddressLat;
    private String homeAddressLng;
    private String homeCityCode;
    private String workAddress;
    private String workAddressDetail;
    private String workAddressLat;
    private String workAddressLng;
    private String workCityCode;
}
