/*
 * Single-method callback that passes a start code string to its implementer.
 */
package com.torlatec.jycar.customization.presentation.listener;

public interface SelectCustomizationAddressListener {

    void callback(String startCode);
}
