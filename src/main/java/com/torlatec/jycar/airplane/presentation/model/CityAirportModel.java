/*
 * Serializable holder with Lombok-generated accessors. Latitude and longitude are kept as strings
 * next to the airport and city codes.
 */
package com.torlatec.jycar.airplane.presentation.model;

import java.io.Serializable;

import lombok.Data;

/**
 * One airport of a city.
 */
@Data
public class CityAirportModel implements Serializable {
    private String airportName;
    private String cityCode;
    private String airportLat;
    private String airportLng;
    private String airportCode;
}
