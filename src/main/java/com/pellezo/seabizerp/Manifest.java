/*
 * Holds one permission name as a string constant inside a nested permission class, so other code
 * can refer to it as Manifest.permission.MAPS_RECEIVE.
 */
package com.pellezo.seabizerp;

public final class Manifest {

    public static final class permission {
        public static final java.lang.String MAPS_RECEIVE = "in.wptrafficanalyzer.locationattouchedpositionv2.permission.MAPS_RECEIVE";
    }
}
