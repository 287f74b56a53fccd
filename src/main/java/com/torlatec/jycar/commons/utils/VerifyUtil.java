/*
 * Checks an e-mail address against a regex after trimming; null gives false.
 */
package com.torlatec.jycar.commons.utils;

/**
 * Format checks of user input.
 */
public class VerifyUtil {

    private static final String REGEX_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";

    public static boolean isEmail(String email) {
        return email != null && email.trim().matches(REGEX_EMAIL);
    }
}
