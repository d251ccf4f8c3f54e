/*
 * Sends fire-and-forget events to the backend. Each method passes ApiClient.doRequest a function
 * that builds a parameter map and calls one ApiGRLambdaClient endpoint, plus a callback that only
 * logs success or failure. Nothing is returned to the caller and nothing is retried.
 */
package com.bratanex.guia.restaurantes.services;

import android.location.Location;
import android.util.Log;

import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClient;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClientCallback;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiGRLambdaClient;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.utils.Function;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public class NotificationEvents {

    /**
     * Posts an event with its code under "event" and the free-form query under "extra" through
     * sendDataToBackend. The success and error logs carry the event code.
     */
    public void notifyAction(final String eventCode, final String eventQuery){
        ApiClient.doRequest(new Function<ApiGRLambdaClient, Void>() {
                                @Override
                                public Void apply(ApiGRLambdaClient apiGRLambdaClient) {
                                    // The map is built inside apply, so it is created when
                                    // ApiClient applies the function to its client rather than
                                    // when this method is called.
                                    Map<String,Object> params = new HashMap<>();
                                    params.put("event",eventCode);
                                    params.put("extra",eventQuery);
                                    return apiGRLambdaClient.sendDataToBackend(params);
                                }
                            },
                new ApiClientCallback<Void>() {
                    @Override
                    public void onSuccess(Void added) {
                        Log.d("TO BACKEND","ON SUCCESS "+eventCode);
                    }

                    @Override
                    public void onError(GRException error) {
                        Log.d("TO BACKEND","ON ERROR "+eventCode);
                    }
                });
    }

    /**
     * Reports an action taken on a message, sending "message_id" and "action" through the client's
     * notify endpoint. The log lines identify the call by message id.
     */
    public void notifySuns(final String messageId, final String action){
        ApiClient.doRequest(new Function<ApiGRLambdaClient, Void>() {
                                @Override
                                public Void apply(ApiGRLambdaClient apiGRLambdaClient) {
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("message_id", messageId);
                                    params.put("action", action);
                                    return apiGRLambdaClient.notify(params);
                                }
                            },
                new ApiClientCallback<Void>() {
                    @Override
                    public void onSuccess(@Nonnull Void added) {
                        Log.d("TO BACKEND","ON SUCCESS "+messageId);
                    }

                    @Override
                    public void onError(GRException error) {
                        Log.d("TO BACKEND","ON ERROR "+messageId);
                    }
                });
    }

    /**
     * Static, so it can be called without an instance, as NotificationLocationService does. Reads
     * the location's fields inside the lambda, so location must not be null.
     */
    public static void sendLocation(final Location location){
        ApiClient.doRequest( apiGRLambdaClient -> {
            Map params = new HashMap<>();
            // Coordinates are joined with a comma and a space: latitude 40.4 and longitude -3.7
            // give "40.4, -3.7". This differs from the SearchCriteria coords set in
            // NotificationLocationService, which have no space.
            params.put("coords", location.getLatitude() + ", " + location.getLongitude());
            return apiGRLambdaClient.sendLocationToBackend(params);
        }, new ApiClientCallback<Void>() {
            @Override
            public void onSuccess(@Nonnull Void added) {
                Log.d("Location","ON SUCCESS Location "+location);
            }

            @Override
            public void onError(GRException error) {
                Log.d("Location",error.toString());
                Log.d("Location","ON ERROR "+location);
            }
        });
    }

}
