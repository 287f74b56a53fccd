/*
 * Holder pairing a home and a work address string, set through the constructor but left public and
 * mutable.
 */
package com.torlatec.jycar.address.presentation.model;

public class CommonAddressBean {
    public String mStrHomeAddress;

    public String mStrWorkAddress;

    public CommonAddressBean(String home, String work) {
        mStrHomeAddress = home;
        mStrWorkAddress = work;
    }
}
