/*
 * Callback that receives a device location once one has been obtained.
 */
package com.daltarex.wincomlib.common;

import android.location.Location;

public interface ICurrentLocationLatLng {

    void getCurrentLocation(Location location);
}
