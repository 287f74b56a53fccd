/*
 * Contract through which the account dialog reports the tapped entry's text.
 */
package com.torlatec.jycar.main.presentation.dialog;

public interface FamilyListListener {
    void callback(String result);
}
