package com.bratanex.guia.restaurantes.view.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.utils.LocationUtil;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

/**
 * Base of the activities that need the device location. getLocation() gives the best fix known so
 * far, or null; callers fall back to KM0 then. Subclasses say whether the fine location permission
 * is asked for as soon as they start (isEnableLocationOnLaunch) and hear about new fixes in
 * onLocationChanged(). While the permission is granted and the activity is resumed, one fresh fix
 * is requested from each enabled provider.
 */
public abstract class LocationAwareActivity extends GRActivity {

    /**
     * Kilometre zero of the Spanish roads (Puerta del Sol, Madrid): the point used when no device
     * location is known.
     */
    public static final Location KM0 = new Location("KM0");

    /**
     * The area the guide covers: mainland Spain, the Balearic and the Canary Islands, Ceuta and
     * Melilla. Places outside it are left off the maps.
     */
    public static final LatLngBounds DEFAULT_BOUNDS = new LatLngBounds.Builder()
            .include(new LatLng(27.4, -18.4))
            .include(new LatLng(44.0, 4.6))
            .build();

    static {
        KM0.setLatitude(40.4169);
        KM0.setLongitude(-3.7035);
    }

    private LocationManager mLocationManager;
    private Location mLocation;
    private boolean mPermissionAsked;

    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null && LocationUtil.isBetterLocation(location, mLocation)) {
                mLocation = location;
                LocationAwareActivity.this.onLocationChanged();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * True to ask for the fine location permission when the activity first resumes.
     */
    protected abstract boolean isEnableLocationOnLaunch();

    /**
     * Called on the main thread each time getLocation() has a better fix than before.
     */
    protected abstract void onLocationChanged();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasLocationPermission()) {
            startLocating();
        } else if (isEnableLocationOnLaunch() && !mPermissionAsked) {
            mPermissionAsked = true;
            askForLocation();
        }
    }

    @Override
    protected void onPause() {
        stopLocating();
        super.onPause();
    }

    /**
     * The best fix known so far, or null when there is none (no permission or no fix yet).
     */
    public Location getLocation() {
        if (mLocationManager != null && hasLocationPermission()) {
            Location lastKnown = LocationUtil.getLastKnownLocation(this, mLocationManager);
            if (lastKnown != null && LocationUtil.isBetterLocation(lastKnown, mLocation)) {
                mLocation = lastKnown;
            }
        }
        return mLocation;
    }

    /**
     * Asks for the fine location permission through Dexter and starts locating once granted.
     */
    private void askForLocation() {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        startLocating();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Without the permission getLocation() stays null and callers use KM0.
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Takes the last known fix at once and asks each enabled provider for one fresh fix.
     */
    private void startLocating() {
        if (mLocationManager == null) {
            return;
        }
        Location before = mLocation;
        Location now = getLocation();
        if (now != null && now != before) {
            onLocationChanged();
        }
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (mLocationManager.getAllProviders().contains(provider) && mLocationManager.isProviderEnabled(provider)) {
                    mLocationManager.requestSingleUpdate(provider, mLocationListener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            // The permission was withdrawn meanwhile: keep what is known.
        }
    }

    private void stopLocating() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
    }

    // GRActivity's screen hooks. Each subclass sets its own layout in onCreate, replacing this
    // empty one.

    @Override
    protected int getLayoutResource() {
        return R.layout.location_aware_blank;
    }

    @Override
    protected int getScreenNameResource() {
        return 0;
    }

    @Override
    protected void initUI() {
    }
}
