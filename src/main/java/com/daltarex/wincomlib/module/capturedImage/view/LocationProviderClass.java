/*
 * Reads the device's last known location through the fused location client, reverse-geocodes it to
 * one address and reports the result as strings to an ILocationProvider. The permission-denied,
 * no-location and task-failure paths each make a single getLocationDetail call with empty values
 * and status "false". A found location makes one call with status "true" and coordinates, or
 * "false" and empty coordinates if geocoding throws an IOException. Two static helpers turn the
 * first geocoded Address into a street-level line and a city, region, postcode and country line.
 */
package com.daltarex.wincomlib.module.capturedImage.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationProviderClass {


    /**
     * Returns at once; the result arrives later through iLocationProvider when the location task
     * completes, never as a return value.
     */
    public static void getLocation(Context context, ILocationProvider iLocationProvider) {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        // Bails out only when both fine and coarse location are denied; either grant alone lets
        // the request go ahead.
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_COARSE_LOCATION
                ) !=PackageManager.PERMISSION_GRANTED){

            iLocationProvider.getLocationDetail("", "", "", "", "false" );
            return;
        }
        // The failure listener is attached to the same task, so either onSuccess or onFailure
        // reports, not both.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {

                    // The same either-of-two permission test is repeated when the callback runs,
                    // reporting "false" if both are denied by then.
                    if (ActivityCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(
                                    context, Manifest.permission.ACCESS_COARSE_LOCATION
                            ) !=PackageManager.PERMISSION_GRANTED){
                        iLocationProvider.getLocationDetail("", "", "", "", "false" );
                        return;
                    }
                    // Starts as an empty list, so when geocoding throws, the size check below
                    // finds nothing and both address lines stay empty.
                    List<Address> addresses = new ArrayList<>();
                    Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                    String lat;
                    String longi;
                    String status;

                    try {
                        // At most one address is requested, and coordinates are turned into text
                        // only after this returns, e.g. latitude 12.5 becomes "12.5".
                        addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        lat = String.valueOf(location.getLatitude());
                        longi = String.valueOf(location.getLongitude());
                        status = "true";
                    } catch (IOException e) {
                        lat = "";
                        longi = "";
                        status = "false";
                        e.printStackTrace();
                    }

                    String address1 = "";
                    String address2 = "";
                    // The geocoder may return null or an empty list; both leave the address lines
                    // empty while the status stays "true".
                    if (addresses != null && addresses.size() > 0) {
                        address1 = fromAddress1(addresses.get(0));
                        address2 = fromAddress2(addresses.get(0));
                    }

                    iLocationProvider.getLocationDetail(lat, longi, address1, address2, status );

                } else {
                    // No cached location reports the same empty "false" result as a missing
                    // permission.
                    iLocationProvider.getLocationDetail("", "", "", "", "false" );
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // A failed task reports empty values with status "false"; the exception is only
                // printed.
                iLocationProvider.getLocationDetail("", "", "", "", "false" );
                e.printStackTrace();
            }
        });

    }

    /**
     * Joins feature name, thoroughfare and sub-locality with ", ", skipping null or empty parts.
     * Example: "12", "Main St", "Old Town" gives "12, Main St, Old Town"; a thoroughfare equal to
     * the feature name is dropped, so "Main St", "Main St" gives "Main St". Returns "" when all
     * three are absent; address must not be null.
     */
    public static String fromAddress1(Address address) {
        String address1 = "";

        // Extract and format relevant fields for address1
        if (address.getFeatureName() != null && !address.getFeatureName().isEmpty()) {
            address1 = address.getFeatureName() ; // Feature name
        }
        // At this point address1 holds at most the feature name, so the equality test only catches
        // a thoroughfare that repeats it.
        if (address.getThoroughfare() != null && !address.getThoroughfare().isEmpty() && !address1.equals(address.getThoroughfare())) {
            if (address1.isEmpty()) {
                address1 = address.getThoroughfare(); // Street
            } else {
                address1 += ", " + address.getThoroughfare(); // Combine feature name and street
            }
        }
        if (address.getSubLocality() != null && !address.getSubLocality().isEmpty()) {
            if (address1.isEmpty()) {
                address1 = address.getSubLocality(); // Neighborhood or area
            } else {
                address1 += ", " + address.getSubLocality(); // Combine neighborhood and preceding parts
            }
        }

        return address1; // Return the constructed address1
    }


    /**
     * Joins locality, admin area, postal code and country, skipping null or empty parts, and
     * returns "" when none is present. Example: "Springfield", "North", "12345", "Country" gives
     * "Springfield, North 12345, Country".
     */
    public static String fromAddress2(Address address) {
        String address2 = "";

        // Extract and format relevant fields for address2
        if (address.getLocality() != null && !address.getLocality().isEmpty()) {
            address2 = address.getLocality(); // City
        }
        if (address.getAdminArea() != null && !address.getAdminArea().isEmpty()) {
            if (address2.isEmpty()) {
                address2 = address.getAdminArea(); // State/Province
            } else {
                address2 += ", " + address.getAdminArea(); // Combine city and state/province
            }
        }
        if (address.getPostalCode() != null && !address.getPostalCode().isEmpty()) {
            if (address2.isEmpty()) {
                address2 = address.getPostalCode(); // Zip code
            } else {
                // The postcode is joined with a single space rather than ", ", so it sits next to
                // the region.
                address2 += " " + address.getPostalCode(); // Combine preceding parts and zip code
            }
        }
        if (address.getCountryName() != null && !address.getCountryName().isEmpty()) {
            if (address2.isEmpty()) {
                address2 = address.getCountryName(); // Country
            } else {
                address2 += ", " + address.getCountryName(); // Combine preceding parts and country
            }
        }

        return address2; // Return the constructed address2
    }

}
