/*
 * Callback that receives coordinates, two address lines and a status, all as strings.
 */
package com.daltarex.wincomlib.module.capturedImage.view;

public interface ILocationProvider {

    void getLocationDetail(String lat, String longi,String address1, String address2, String status );


}
