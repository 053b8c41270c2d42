/*
 * onCreateView picks a starting point: the host's stored coordinates when isFirstTime is set,
 * otherwise the device location returned to a callback. showPosition records the point and, once
 * the map is ready, redraws the single marker; onMapReady replays a point chosen earlier. The
 * search box geocodes a picked suggestion into a point. Save sends the point with the host
 * intent's contact id, and a successful save writes it back to the host and sets isFirstTime, so a
 * recreated tab starts there. The MapView receives the fragment's lifecycle calls.
 */
package com.example.inventorynew.module.customerDetail.fragment;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.inventorynew.R;
import com.example.inventorynew.module.customerDetail.adapter.GoogleLocationAutoCompleteAdapter;
import com.example.inventorynew.module.customerDetail.presenter.ISaveCustomerLocationPresenter;
import com.example.inventorynew.module.customerDetail.presenter.SaveCustomerLocationPresenter;
import com.example.inventorynew.module.customerDetail.view.CustomerDetailActivity;
import com.example.inventorynew.module.customerDetail.view.ISaveCustomerLocationView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.ToastMessage;

import java.io.IOException;
import java.util.List;

/**
 * The "MAP" tab: the customer's position on a map. Tapping the map or picking an address found by
 * the search moves the marker, and Save stores the marker's position as the customer's location.
 * Without a stored position the map starts at the device's last known location.
 */
public class CustomerMapFragment extends BaseFragment implements ISaveCustomerLocationView, OnMapReadyCallback {
    private MapView mapView;
    private GoogleMap googleMap;
    private TextView positionTextView;
    private ISaveCustomerLocationPresenter iSaveCustomerLocationPresenter;
    /**
     * Holds the point Save sends; it stays null until a stored point, the device location, a tap
     * or a search sets it.
     */
    private LatLng position;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_map, container, false);
        setHasOptionsMenu(true);
        iSaveCustomerLocationPresenter = new SaveCustomerLocationPresenter(this);
        positionTextView = view.findViewById(R.id.location_txt);
        CustomerDetailActivity host = (CustomerDetailActivity) getActivity();
        if (host.isFirstTime) {
            // Precondition: both host strings must parse as numbers, since Double.parseDouble
            // throws on null or non-numeric text.
            showPosition(new LatLng(Double.parseDouble(host.latitude), Double.parseDouble(host.longitude)));
        } else {
            host.getCurrentLocationLatLng(location -> {
                // A null location leaves no point set, and Save then asks the user to choose one.
                if (location != null) {
                    showPosition(new LatLng(location.getLatitude(), location.getLongitude()));
                }
            });
        }

        // Places must be initialised before the client handed to the autocomplete adapter is
        // created.
        Places.initialize(host.getApplicationContext(), getString(R.string.google_maps_key));
        AutoCompleteTextView searchTextView = view.findViewById(R.id.search_location);
        searchTextView.setAdapter(new GoogleLocationAutoCompleteAdapter(host, Places.createClient(host)));
        // Geocodes the text left in the box after the pick, not the picked item itself.
        searchTextView.setOnItemClickListener((parent, itemView, itemPosition, id) -> findAddress(searchTextView.getText().toString()));

        mapView = view.findViewById(R.id.map_view);
        // The MapView needs its onCreate, with the saved state, before getMapAsync can deliver the
        // map.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        return view;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.setOnMapClickListener(this::showPosition);
        // A point set before the map existed is drawn now.
        if (position != null) {
            showPosition(position);
        }
    }

    /** Moves the marker to the first place the device's geocoder finds for the address. */
    private void findAddress(String address) {
        try {
            // Asks for at most one match. No match, an IOException or a runtime error all end at
            // the "not found" toast.
            List<Address> found = new Geocoder(getActivity()).getFromLocationName(address, 1);
            if (found != null && !found.isEmpty()) {
                showPosition(new LatLng(found.get(0).getLatitude(), found.get(0).getLongitude()));
                return;
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        ToastMessage.toast("Location not found");
    }

    private void showPosition(LatLng latLng) {
        position = latLng;
        // The text shows the raw doubles, for example "1.5, 103.25".
        positionTextView.setText(latLng.latitude + ", " + latLng.longitude);
        if (googleMap != null) {
            // Clearing first keeps a single marker on the map; the camera centres on the point at
            // zoom 15.
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions().position(latLng).title(((CustomerDetailActivity) getActivity()).customerNameString));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.cart_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save_btn) {
            // Without a point, no request is sent.
            if (position == null) {
                ToastMessage.toast("Choose the customer's location");
            } else {
                // The contact id comes from the host activity's intent extra "contactID", and the
                // coordinates are sent as decimal strings.
                iSaveCustomerLocationPresenter.saveCustomerLocationAPI(getActivity().getIntent().getStringExtra("contactID"),
                        String.valueOf(position.latitude), String.valueOf(position.longitude));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void customerLocationSaveSuccess() {
        CustomerDetailActivity host = (CustomerDetailActivity) getActivity();
        if (host != null) {
            // The host keeps the saved point, and isFirstTime makes a recreated tab start there
            // instead of at the device location.
            host.latitude = String.valueOf(position.latitude);
            host.longitude = String.valueOf(position.longitude);
            host.isFirstTime = true;
        }
        ToastMessage.toast("Location saved");
    }

    @Override
    public void customerLocationSaveFailure() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView calls follow the fragment: resume comes after super, while pause and destroy
        // come before it.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }
}
