/*
 * Background started service that listens to network and GPS location and raises travel-mode
 * notifications. On each fix, if ModoViaje's time-and-distance check passes, the speed is above
 * 19, and the user has opted in, the user's frequency setting decides whether to send. Sending
 * reports the location, replaces the stored SearchCriteria with one centred on the fix, and starts
 * a discover search with this service as listener. onDataReady then shows the first result unless
 * its id is already in ModoViaje's notSent list, and records it there. mLastLocation, mRealm and
 * isSentNotification are shared between the listeners and these methods.
 */
package com.bratanex.guia.restaurantes.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.GRApp;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ModoViaje;
import com.bratanex.guia.restaurantes.lib.model.generic.OpcionesUsuario;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.generic.Search;
import com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.RRTTDiscoverFetcher;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.ModoViajeUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.UUID;

public class NotificationLocationService extends Service implements DataRetrievingListener {

    /**
     * One hour (1000 * 60 * 60 = 3,600,000 ms) minimum between updates; a distance of 0 sets no
     * minimum movement.
     */
    private static final int LOCATION_INTERVAL = 1000 * 60 * 60;
    private static final float LOCATION_DISTANCE = 0f;
    private LocationManager mLocationManager = null;
    /**
     * Opened at the start of each onLocationChanged call and closed at its end; sendNotification
     * relies on it being open during that call.
     */
    private Realm mRealm;

    /**
     * Shared by the "Media" and "Baja" branches and kept only in memory. A "Media" run can leave
     * it true, which then blocks a later "Baja" send, and it returns to false only when the
     * service is recreated.
     */
    private boolean isSentNotification = false;

    /**
     * Index 0 listens to GPS and index 1 to the network; onCreate registers by these indexes and
     * onDestroy removes every entry.
     */
    LocationListener[] mLocationListeners = new LocationListener[]{
            new LocationListener(LocationManager.GPS_PROVIDER),
            new LocationListener(LocationManager.NETWORK_PROVIDER)
    };
    /**
     * Each LocationListener constructor replaces this with a fresh Location for its provider.
     * After the array is built it holds the network one, and both listeners copy their fixes into
     * it with set.
     */
    Location mLastLocation;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onDataReady(String whoIsReady) {
        // Runs as the DataRetrievingListener callback for the search started in sendNotification,
        // and reads the first stored Search.
        LogUtils.log(NotificationLocationService.class.getName(), "WIR:" + whoIsReady, "ERROR");
        Realm realm = Realm.getDefaultInstance();
        Search busqueda = realm.where(Search.class).findFirst();
        // Only the first result is considered; an empty result list shows nothing.
        if (!busqueda.getResults().isEmpty()) {
            Resource result = busqueda.getResults().first();


            // A second default Realm instance is opened; each instance is closed on its own below.
            final Realm backendRealm = Realm.getDefaultInstance();
            final ModoViaje modoviaje = backendRealm.where(ModoViaje.class).findFirst();
            RealmList<Integer> notSent = modoviaje.getNotSent();
            Log.e("***", "Notification to send:" + result.getNombre() + " , " + result.getType() + " , " + result.getId());
            // Deduplicates by resource id. With id 57 the first time, a notification is shown and
            // 57 is appended to notSent; a later search whose first result is again 57 only logs
            // DUPLICATED.
            if (!notSent.contains(result.getId())) {
                ModoViajeUtils.NotificateUtils("Modo Viaje:", result.getNombre(), getApplicationContext(), String.valueOf(result.getId()), result.getType(), getResources().getColor(R.color.blue_dark));

                // beginTransaction throws if a transaction is already open, hence the check before
                // opening one.
                if (!backendRealm.isInTransaction()) {
                    backendRealm.beginTransaction();
                }
                notSent.add(result.getId());
                backendRealm.commitTransaction();

            } else {
                Log.e("***", "Notification not sent DUPLICATED:" + result.getNombre() + " , " + result.getType() + " , " + result.getId());
            }

            backendRealm.close();
        }
        realm.close();
    }

    @Override
    public void onDataReadyWithResult(String whoIsReady, String idResult) {
        LogUtils.log(NotificationLocationService.class.getName(), "WIR+R:" + whoIsReady + "," + idResult, "ERROR");
    }

    @Override
    public void onError(String errorString) {
    }

    /**
     * Must run while mRealm is open, that is, from within onLocationChanged. It reports the
     * location, marks the app online, then swaps the search criteria in a single transaction
     * before starting the search.
     */
    private void sendNotification() {
        NotificationEvents.sendLocation(mLastLocation);
        User user = mRealm.where(User.class).findFirst();
        GRApp.setOnline(true);
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        // Deleting every SearchCriteria first leaves exactly one, keyed by a fresh random UUID.
        mRealm.delete(SearchCriteria.class);
        final SearchCriteria criteria = mRealm.createObject(SearchCriteria.class, UUID.randomUUID().toString());
        // Coords use a comma without a space, for example "40.4,-3.7".
        criteria.setCoords(String.valueOf(mLastLocation.getLatitude()) + "," + String.valueOf(mLastLocation.getLongitude()));
        criteria.setSupracategoriasId("1,3,4");
        criteria.setTier("1");
        criteria.setSortDistance("asc");

        mRealm.commitTransaction();
        // Refreshing brings this instance up to date with the just-committed criteria before the
        // search starts.
        mRealm.refresh();
        // getUiid is read here, before the caller closes the Realm, because a managed Realm object
        // cannot be read after its Realm is closed.
        RRTTDiscoverFetcher.search(this, criteria.getUiid());
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after killing it; onCreate then
        // registers the listeners again.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        LogUtils.log(NotificationLocationService.class.getName(), "onCreate", "ERROR");
        // The manager must exist before the requestLocationUpdates calls below.
        initializeLocationManager();

        // Each provider is registered in its own try block, so a SecurityException (no permission)
        // or IllegalArgumentException (provider absent) for one still lets the other register.
        try {
            mLocationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, LOCATION_INTERVAL, LOCATION_DISTANCE,
                    mLocationListeners[1]);
        } catch (SecurityException ex) {
            LogUtils.log(NotificationLocationService.class.getName(), "Exception obtaining location:" + ex.getMessage(), "ERROR");
        } catch (IllegalArgumentException ex) {
            LogUtils.log(NotificationLocationService.class.getName(), "network provider does not exist:" + ex.getMessage(), "ERROR");
        }

        try {
            mLocationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, LOCATION_INTERVAL, LOCATION_DISTANCE,
                    mLocationListeners[0]);
        } catch (SecurityException ex) {
            LogUtils.log(NotificationLocationService.class.getName(), "Exception obtaining location:" + ex.getMessage(), "ERROR");
        } catch (IllegalArgumentException ex) {
            LogUtils.log(NotificationLocationService.class.getName(), "network provider does not exist:" + ex.getMessage(), "ERROR");
        }

    }

    @Override
    public void onDestroy() {
        LogUtils.log(NotificationLocationService.class.getName(), "DESTROYING LOCATION SERVICE", "ERROR");
        super.onDestroy();
        if (mLocationManager != null) {
            // Each listener is removed in its own try block, so a failure on one does not skip the
            // rest.
            for (int i = 0; i < mLocationListeners.length; i++) {
                try {
                    mLocationManager.removeUpdates(mLocationListeners[i]);
                } catch (Exception ex) {
                    LogUtils.log(NotificationLocationService.class.getName(), "fail to remove location listners, ignore:" + ex.getMessage(), "ERROR");
                }
            }
        }
    }

    private void initializeLocationManager() {
        LogUtils.log(NotificationLocationService.class.getName(), "INITIALIZE LOCATION MANAGER", "ERROR");
        // Fetched once from the application context and reused on later calls.
        if (mLocationManager == null) {
            mLocationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
    }

    /**
     * Shares its simple name with the platform interface it implements, which is why that
     * interface is written out in full.
     */
    private class LocationListener implements android.location.LocationListener
    {
        public LocationListener(String provider) {
            LogUtils.log(NotificationLocationService.class.getName(), "LocationListener " + provider, "ERROR");
            // Side effect: every construction replaces the service's shared mLastLocation.
            mLastLocation = new Location(provider);
        }

        @Override
        public void onLocationChanged(Location location) {
            LogUtils.log(NotificationLocationService.class.getName(), "onLocationChanged: " + location + " SPEED:" + location.getSpeed(), "ERROR");
            // Copies the fix into the shared object that sendNotification reads.
            mLastLocation.set(location);
            mRealm = Realm.getDefaultInstance();
            final ModoViaje modoviaje = mRealm.where(ModoViaje.class).findFirst();
            // getSpeed is in metres per second, so the threshold of 19 is about 68.4 km/h. Both
            // this and the ModoViaje check must pass.
            if (modoviaje.isEnableNotificationsBecasueTheTimeAndDistance(new Position(location.getLatitude(), location.getLongitude())) && location.getSpeed() > 19) {
                OpcionesUsuario opcionesUsuario = mRealm.where(OpcionesUsuario.class).findFirst();
                if (opcionesUsuario.isAvisameCuandoEsteCercaPlanesInteresantes()){
                    String frecuencia = opcionesUsuario.getFrecuenciaDeLosMensajesDeViaje();
                    // "Alta" sends on every qualifying fix. A frequency string matching none of
                    // "Alta", "Media" or "Baja" sends nothing.
                    if (frecuencia.equals("Alta")){
                        sendNotification();
                    }
                    // "Media" alterna: avisa una vez sí y otra no
                    if(frecuencia.equals("Media")) {
                        // Successive qualifying fixes go send, skip, send, skip, and so on.
                        if (!isSentNotification) {
                            sendNotification();
                            isSentNotification = true;
                        } else {
                            isSentNotification = false;
                        }
                    }
                    // "Baja" solo avisa una vez
                    if(frecuencia.equals("Baja")) {
                        // Sends only on the first qualifying fix while the flag is false, and
                        // leaves it true afterwards.
                        if(!isSentNotification){
                            sendNotification();
                            isSentNotification = true;
                        }
                    }
                }
            }
            // Closes the Realm opened for this fix after any sendNotification call has finished
            // with it.
            mRealm.close();


        }

        @Override
        public void onProviderDisabled(String provider) {
            // The provider callbacks only log; registration is not changed when a provider is
            // turned off or on.
            LogUtils.log(NotificationLocationService.class.getName(), "onProviderDisabled: " + provider, "ERROR");
        }

        @Override
        public void onProviderEnabled(String provider) {
            LogUtils.log(NotificationLocationService.class.getName(), "onProviderEnabled: " + provider, "ERROR");
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LogUtils.log(NotificationLocationService.class.getName(), "onStatusChanged: " + provider, "ERROR");
        }
    }
}
