package com.bratanex.guia.restaurantes.lib.utils;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;

public class LocationUtil {
    /**
     * 120000 ms.
     */
    public static final long TWO_MINUTES = 1000 * 60 * 2;


    /**
     * The new location must be non-null; only the current best may be null.
     */
    public static boolean isBetterLocation(Location location, Location currentBestLocation) {

        if (currentBestLocation == null) {
            // A new location is always better than no location
            return true;
        }

        // Check whether the new location fix is newer or older
        final long timeDelta = location.getTime() - currentBestLocation.getTime();
        final boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
        final boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
        final boolean isNewer = timeDelta > 0;

        // If it's been more than two minutes since the current location, use the new location
        if (isSignificantlyNewer) {
            return true;
            // If the new location is more than two minutes older, it must be worse
        } else if (isSignificantlyOlder) {
            return false;
        }

        // Check whether the new location fix is more or less accurate
        final int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        final boolean isLessAccurate = accuracyDelta > 0;
        final boolean isMoreAccurate = accuracyDelta < 0;
        final boolean isSignificantlyLessAccurate = accuracyDelta > 200;

        // Check if the old and new location are from the same provider
        boolean isFromSameProvider = isSameProvider(location.getProvider(),
                currentBestLocation.getProvider());

        // Determine location quality using a combination of timeliness and accuracy
        return isMoreAccurate || isNewer && !isLessAccurate ||
                isNewer && !isSignificantlyLessAccurate && isFromSameProvider;
    }


    /**
     * Two null providers count as the same provider.
     */
    private static boolean isSameProvider(String provider1, String provider2) {
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    public static boolean isLocationEnabled(final LocationManager locationManager) {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)|| locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Returns null when the fine location permission is missing or no enabled provider has a
     * cached fix.
     */
    public static Location getLastKnownLocation(final Context context, final LocationManager locationManager) {

        Location bestLocation = null;

        if (PermissionUtil.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Only enabled providers are asked for their last fix.
            List<String> providers = locationManager.getProviders(true);

            for (String provider : providers) {
                Location l = locationManager.getLastKnownLocation(provider);

                if (l != null && isBetterLocation(l, bestLocation)) {
                    bestLocation = l;
                }
            }
        }

        return bestLocation;
    }

}
