/*
 * Runs the two autocomplete searches, by category and by location, on the remote API and passes
 * each response's "results" list to an AutoCompleteListener as a JSONArray. Both convert the map
 * response to org.json by serialising it with Gson and parsing the text again, copying each entry
 * into a fresh array. The location search can keep only locality entries. Error reporting differs:
 * the category search passes on the server's message or a fixed Spanish no-connection text, while
 * the location search always uses the tag "AUTOCOMPLETE_LOCATION".
 */
package com.bratanex.guia.restaurantes.lib.model.request;

import android.util.Log;

import com.google.gson.Gson;
import com.bratanex.guia.restaurantes.lib.components.AutoCompleteListener;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClient;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClientCallback;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiGRLambdaClient;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.utils.Function;
import com.bratanex.guia.restaurantes.lib.utils.LogUtils;

import io.realm.Realm;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutocompletesFetcher {

    private static Realm mRealm;


    /**
     * Asynchronous. The listener receives every result entry, in server order.
     */
    public static void searchCategory(final AutoCompleteListener listener, final String text) {

        Function<ApiGRLambdaClient, Map<String, Object>> doApi = aws_api -> aws_api.autoCompleteCategory(text);

        ApiClientCallback<Map<String, Object>> callback = new ApiClientCallback<Map<String, Object>>() {

            @Override
            public void onSuccess(Map<String, Object> apiRestResponse) {

                Gson gson = new Gson();
                // Gson writes a missing "results" as "null". The JSONArray constructor rejects
                // that, and then the listener receives an error.
                String responseJson = gson.toJson(apiRestResponse.get("results"));
                JSONArray results = new JSONArray();

                JSONArray placesCats;

                try {
                    placesCats = new JSONArray(responseJson);

                    for (int i = 0; i < placesCats.length(); i++) {
                        // Each result must be a JSON object. Any other element fails this cast
                        // with ClassCastException, which the JSONException catch does not handle.
                        JSONObject location = (JSONObject) placesCats.get(i);
                        results.put(location);
                    }

                    listener.onDataReady(results);

                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onError(e.getMessage());
                }
            }

            @Override
            public void onError(GRException error) {
                // A null or empty server message falls back to the fixed no-connection text, so
                // the listener always receives a non-empty string.
                String errorMessage = (error.getErrorMessage() != null && !error.getErrorMessage().isEmpty()) ? error.getErrorMessage() : "No hay conexión a Internet";
                Log.e(AutocompletesFetcher.class.getCanonicalName(), errorMessage);
                listener.onError(errorMessage);
            }
        };

        ApiClient.doRequest(doApi, callback);

    }


    /**
     * When isCreatingTravel is true, only entries whose "_type" is "localidad" are kept. When it
     * is false, every entry passes through.
     */
    public static void searchLocation(final AutoCompleteListener listener, final String text, final boolean isCreatingTravel) {

        // The query text is logged through LogUtils at ERROR level on every call.
        LogUtils.log(AutocompletesFetcher.class.getCanonicalName(),"Looking for:"+text,"ERROR");

        Function<ApiGRLambdaClient, Map<String, Object>> doApi = aws_api -> aws_api.autoCompleteLocation(text);

        ApiClientCallback<Map<String, Object>> callback = new ApiClientCallback<Map<String, Object>>() {

            @Override
            public void onSuccess(Map<String, Object> apiRestResponse) {

                Gson gson = new Gson();
                // If "results" is missing, Gson writes "null", the JSONArray constructor below
                // throws, and the listener gets "AUTOCOMPLETE_LOCATION".
                String responseJson = gson.toJson(apiRestResponse.get("results"));
                JSONArray results = new JSONArray();

                JSONArray placesProvs;

                try {


                    placesProvs = new JSONArray(responseJson);

                    for (int i = 0; i < placesProvs.length(); i++) {
                        JSONObject location = (JSONObject) placesProvs.get(i);

                            // For example, with isCreatingTravel true, a result list holding one
                            // "localidad" entry and one entry of another type yields a one-element
                            // array.
                            if(isCreatingTravel){
                                // An entry without "_type" is skipped.
                                if (location.optString("_type").equals("localidad")) {
                                    results.put(location);
                                }
                            }else{
                                results.put(location);
                            }

                    }
                    listener.onDataReady(results);

                } catch (JSONException e) {
                    LogUtils.log(AutocompletesFetcher.class.getSimpleName(), "*** AUTOCOMPLETE ERROR PARSING THE JSON RESPONSE--> Exception :" + e, "ERROR");
                    e.printStackTrace();
                    listener.onError("AUTOCOMPLETE_LOCATION");
                }

            }

            @Override
            public void onError(GRException error) {
                // A null error is ignored, so in that case the listener is never called.
                if(error!=null){
                    LogUtils.log(AutocompletesFetcher.class.getSimpleName(),"*** --> AUTOCOMPLETE FETCHER: ERROR :"+error.getErrorMessage(),"ERROR");
                    listener.onError("AUTOCOMPLETE_LOCATION");
                }
            }
        };

        // Returns at once; the callback runs when ApiClient delivers the response.
        ApiClient.doRequest(doApi, callback);

    }

}
