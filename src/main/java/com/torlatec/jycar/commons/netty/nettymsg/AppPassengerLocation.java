package com.torlatec.jycar.commons.netty.nettymsg;

import lombok.Data;

/**
 * One location fix of the passenger, with the fix's altitude, bearing, speed and address.
 */
@Data
public class AppPassengerLocation {
    private String typeName;
    private Location location;
    private String id;
    private String passengerId;
    private String mobile;
    private String altitude;
    private String direction;
    private String speed;
    private String position;
    private String city_code;
}
