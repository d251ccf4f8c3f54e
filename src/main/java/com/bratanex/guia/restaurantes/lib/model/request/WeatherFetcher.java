/*
 * Fetches weather for a comma-separated list of ids, stores each returned entry as a Meteo in
 * Realm, then reports WEATHER to the listener with the same ids. Entries are matched to ids by
 * position, so the server's results must come in the order the ids were sent. parseCielo reads
 * Tiempo rows through the static mRealm, so it works only while the weather callback holds that
 * instance open. parseTemperatura needs no Realm.
 */
package com.bratanex.guia.restaurantes.lib.model.request;

import android.util.Log;

import com.google.gson.Gson;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClient;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClientCallback;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiGRLambdaClient;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Tiempo;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.model.generic.Meteo;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.generic.Temperatura;
import com.bratanex.guia.restaurantes.lib.utils.Function;
import com.bratanex.guia.restaurantes.lib.utils.LogUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherFetcher {

    /**
     * Set in each weather success callback and closed before that callback returns. parseCielo
     * reads Tiempo rows through it.
     */
    private static Realm mRealm;

    public static void weather(final DataRetrievingListener listener, final String ids) {
        // Example: ids "12,40" gives orderIds ["12", "40"], so the second result object is saved
        // with id 40. Each piece must parse as an int, or saving fails with NumberFormatException.
        final String[] orderIds = ids.split(",");

        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(ApiGRLambdaClient api) {
                return api.weather(ids);
            }
        }, new ApiClientCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                // The results are turned back into JSON text and read as an array of objects. Each
                // object needs nombre, cielo, t_max, t_min, latitud and longitud. A missing key
                // throws JSONException, which ends the loop, undoes that entry's transaction and
                // reports WEATHER as an error.
                String json = new Gson().toJson((result.get("results")));
                mRealm = Realm.getDefaultInstance();
                try {
                    JSONArray weatherJson = new JSONArray(json);
                    for (int i = 0; i < weatherJson.length(); i++) {
                        JSONObject weatherJsonObject = (JSONObject) weatherJson.get(i);
                        // Each entry gets its own transaction, committed at the end of the loop
                        // body, so entries saved before a failure stay stored.
                        if (! mRealm.isInTransaction()) mRealm.beginTransaction();
                        Meteo meteo = new Meteo();
                        meteo.setId(Integer.parseInt(orderIds[i]));
                        meteo.setNombre(weatherJsonObject.getString("nombre"));
                        meteo.setCielo(parseCielo(weatherJsonObject.getJSONArray("cielo")));
                        meteo.setT_max(parseTemperatura(weatherJsonObject.getJSONArray("t_max")));
                        meteo.setT_min(parseTemperatura(weatherJsonObject.getJSONArray("t_min")));
                        Position position = new Position();
                        position.setLat(weatherJsonObject.getDouble("latitud"));
                        position.setLon(weatherJsonObject.getDouble("longitud"));

                        // The Position is copied into Realm first and then attached to meteo, so
                        // the saved Meteo links to a stored Position.
                        mRealm.copyToRealm(position);

                        meteo.setPosition(position);
                        meteo.setNombre(weatherJsonObject.getString("nombre"));

                        // copyToRealmOrUpdate overwrites the Meteo already stored under the same
                        // id, so repeated calls refresh entries instead of duplicating them.
                        mRealm.copyToRealmOrUpdate(meteo);
                        mRealm.commitTransaction();
                    }
                    mRealm.close();
                    listener.onDataReadyWithResult("WEATHER", ids);
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                    // Only the transaction of the failing entry is rolled back. Earlier entries
                    // stay committed.
                    if (mRealm.isInTransaction()) mRealm.cancelTransaction();
                    mRealm.close();
                    listener.onError("WEATHER");
                }
            }

            @Override
            public void onError(GRException error) {
                LogUtils.log(WeatherFetcher.class.getCanonicalName(),"Error gettin weather:"+error.getErrorMessage(), "ERROR");
                listener.onError("WEATHER");
            }
        });

    }

    /**
     * Reads each element as an int into its own Temperatura. On a non-integer element it logs and
     * returns the values read so far, so the list can be shorter than the JSON array.
     */
    private static RealmList<Temperatura> parseTemperatura(JSONArray temperaturaJsonArray) {
        RealmList<Temperatura> temperaturas = new RealmList<Temperatura>();
        int temperatura;
        try {

            for (int i = 0; i < temperaturaJsonArray.length(); i++) {
                Temperatura temp = new Temperatura();
                temperatura = temperaturaJsonArray.getInt(i);
                temp.setTemperatura(temperatura);
                temperaturas.add(temp);
            }
        } catch (JSONException e) {
            Log.e(WeatherFetcher.class.getCanonicalName(), "*** : Error parsing weather");
            e.printStackTrace();
        }
        return temperaturas;
    }

    /**
     * Each code is looked up as a Tiempo id through mRealm, which must already be open, and the
     * row found is added as is. A parse error stops the loop and returns the codes read up to that
     * point.
     */
    private static RealmList<Tiempo> parseCielo(JSONArray cieloJsonArray) {
        RealmList<Tiempo> tiempos = new RealmList<Tiempo>();
        int cielo;
        try {
            for (int i = 0; i < cieloJsonArray.length(); i++) {

                cielo = cieloJsonArray.getInt(i);
                Tiempo tiempo = mRealm.where(Tiempo.class).equalTo("id", Integer.valueOf(cielo)).findFirst();
                tiempos.add(tiempo);
            }
        } catch (JSONException e) {
            Log.e(WeatherFetcher.class.getCanonicalName(), "*** : Error parsing weather");
            e.printStackTrace();
        }
        return tiempos;
    }
}
