/*
 * Holds the app-defined JPush message permission name as a string constant.
 */
package com.torlatec.jycar;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.torlatec.jycar.permission.JPUSH_MESSAGE";
    }
}
