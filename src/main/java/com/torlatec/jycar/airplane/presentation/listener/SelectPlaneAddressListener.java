package com.torlatec.jycar.airplane.presentation.listener;

import com.torlatec.jycar.airplane.presentation.model.CityAirportModel;

public interface SelectPlaneAddressListener {

    /**
     * Receives the airport tapped in the airport list.
     */
    void callback(CityAirportModel cityAirportModel);
}
