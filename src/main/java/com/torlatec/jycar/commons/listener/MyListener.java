package com.torlatec.jycar.commons.listener;

/**
 * Callback carrying one text value, e.g. the city code found for the map centre.
 */
public interface MyListener {

    void callback(String value);
}
