/*
 * Wraps three media calls to the backend in ApiClient.doRequest: fetching temporary AWS
 * credentials for a trip, detaching a media item from a trip, and attaching a media item to a
 * trip. Each call pairs a Function that invokes one ApiGRLambdaClient method with an
 * ApiClientCallback. On success the callback mirrors the server result into the default Realm and
 * then reports to the DataRetrievingListener with a fixed tag such as "GET_TOKEN". On error it
 * reports a tag through onError. Each callback that writes to Realm opens the default instance
 * itself and closes it on its success path.
 */
package com.bratanex.guia.restaurantes.lib.model.request;

import com.google.gson.Gson;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClient;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClientCallback;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiGRLambdaClient;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.model.generic.AWSCredentials;
import com.bratanex.guia.restaurantes.lib.model.generic.LocalMedia;
import com.bratanex.guia.restaurantes.lib.model.generic.Media;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.lib.utils.Function;
import com.bratanex.guia.restaurantes.lib.utils.LogUtils;

import io.realm.Realm;

import java.util.Map;

public class MediaUploader {

    public MediaUploader() {
    }

    /**
     * Requests STS credentials for travelId. The map the server returns is turned back into JSON
     * with Gson so Realm can upsert it as an AWSCredentials row. Only the aws_security_token entry
     * is passed on to the listener.
     */
    public static void getTokenSTS(final DataRetrievingListener listener, final String travelId) {

        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String,Object>>() {
            @Override
            public Map<String, Object> apply(ApiGRLambdaClient api) {
                return api.getTokenSTS(travelId);
            }
        }, new ApiClientCallback<Map<String, Object>>() {

            @Override
            public void onSuccess(Map<String, Object> token) {
                String tokenStr = new Gson().toJson(token);
                Realm realm = Realm.getDefaultInstance();

                // A transaction is begun only when none is open on this instance. The commit below
                // runs either way, so it also commits a transaction that was already open.
                if (!realm.isInTransaction()) {
                    realm.beginTransaction();
                }
                realm.createOrUpdateObjectFromJson(AWSCredentials.class, tokenStr);
                realm.commitTransaction();
                realm.close();
                // The response must contain aws_security_token; if the key is absent, toString on
                // the null entry throws after the credentials were already stored.
                listener.onDataReadyWithResult("GET_TOKEN", token.get("aws_security_token").toString());
            }

            @Override
            public void onError(GRException error) {
                LogUtils.log(MediaUploader.class.getCanonicalName(), "*** ERROR GETTING TOKEN", "ERROR");
                // A lost connection and a SERVICE_ERROR are both reported as
                // NO_NETWORK_CONNECTION; every other error type becomes GET_TOKEN.
                if (error.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                        error.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                    listener.onError("NO_NETWORK_CONNECTION");
                } else {
                    listener.onError("GET_TOKEN");
                }
            }
        });
    }

    /**
     * Asks the server to detach mediaId from mTravelId, then removes the matching Media from the
     * local Trip's media list. Removing from the list only drops the link; the Media row itself
     * stays in Realm.
     */
    public static void deleteMedia(final DataRetrievingListener listener, final String mediaId, final String mTravelId) {

        ApiClient.doRequest(new Function<ApiGRLambdaClient, Void>() {
            @Override
            public Void apply(ApiGRLambdaClient api) {
                return api.deleteMediaFromTravel(mTravelId, mediaId);
            }
        }, new ApiClientCallback<Void>() {

            @Override
            public void onSuccess(Void value) {
                Realm realm = Realm.getDefaultInstance();

                if (!realm.isInTransaction()) {
                    realm.beginTransaction();
                }
                // The trip must already be stored locally, because findFirst returns null when
                // nothing matches and the next lines use the result directly.
                Trip trip = realm.where(Trip.class).equalTo("id",mTravelId).findFirst();
                Media media = realm.where(Media.class).equalTo("id",mediaId).findFirst();
                trip.getMedia().remove(media);
                realm.commitTransaction();
                realm.refresh();
                realm.close();
                listener.onDataReady("DELETE_MEDIA");
            }

            @Override
            public void onError(GRException error) {
                // The null check guards only the log line; the listener is told DELETE_MEDIA
                // whether or not an error object arrived.
                if (error!=null) {
                    LogUtils.log(MediaUploader.class.getCanonicalName(), "*** ERROR DELETING_MEDIA:"+error.getErrorMessage(), "ERROR");
                }
                listener.onError("DELETE_MEDIA");
            }
        });
    }


    /**
     * Sends media.toMap() to attach the media to tripId, stores the Media the server returns, and
     * keeps a LocalMedia row under the same id that holds the device paths of the media passed in.
     */
    public static void vinculateMedia(final DataRetrievingListener listener, final Media media, final String tripId) {

            ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String,Object>>() {
                @Override
                public Map<String, Object> apply(ApiGRLambdaClient api) {
                    return api.setMediaToTravel(tripId, media.toMap());
                }
            }, new ApiClientCallback<Map<String, Object>>() {

                @Override
                public void onSuccess(Map<String, Object> result) {
                    Realm realm = Realm.getDefaultInstance();
                    // refresh brings this instance up to date before writing, so the trip lookup
                    // below sees commits made on other threads.
                    realm.refresh();
                    String mediaFromMapStr = new Gson().toJson(result);

                    if (!realm.isInTransaction()) {
                        realm.beginTransaction();
                    }

                    // Inserts a new Media row built from the server response; its id becomes the
                    // key for the LocalMedia row.
                    Media mediaResult = realm.createObjectFromJson(Media.class,mediaFromMapStr);
                    LocalMedia localMedia = realm.where(LocalMedia.class).equalTo("id",mediaResult.getId()).findFirst();
                    // A LocalMedia row is created only when none exists for this id, so an
                    // existing row keeps its stored paths instead of taking those of the passed
                    // media.
                    if (localMedia == null) {
                        localMedia = realm.createObject(LocalMedia.class,mediaResult.getId());
                        localMedia.setLocalPath(media.getLocalPath());
                        localMedia.setOriginalPath(media.getOriginalPath());
                    }
                    realm.copyToRealmOrUpdate(localMedia);
                    Trip trip = realm.where(Trip.class).equalTo("id",tripId).findFirst();
                    // If the trip is not stored locally, cancelTransaction rolls back the new
                    // Media and LocalMedia rows as well, and the caller gets VINCULATE_MEDIA as an
                    // error.
                    if (trip!=null && trip.isValid()) {
                        trip.getMedia().add(mediaResult);
                        realm.commitTransaction();
                        // The listener receives the Media id assigned by the server, before the
                        // instance is closed.
                        listener.onDataReadyWithResult("VINCULATE_MEDIA", mediaResult.getId());
                        realm.close();
                    } else {
                        realm.cancelTransaction();
                        realm.close();
                        LogUtils.log(MediaUploader.class.getCanonicalName(), "*** ERROR VINCULATE_MEDIA", "ERROR");
                        listener.onError("VINCULATE_MEDIA");
                    }
                }

                @Override
                public void onError(GRException error) {
                    LogUtils.log(MediaUploader.class.getCanonicalName(), "*** ERROR VINCULATE_MEDIA", "ERROR");
                    listener.onError("VINCULATE_MEDIA");
                }
            });
    }

}
