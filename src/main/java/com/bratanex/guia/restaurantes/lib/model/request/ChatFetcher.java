package com.bratanex.guia.restaurantes.lib.model.request;

import android.util.Log;

import com.google.gson.Gson;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClient;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClientCallback;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiGRLambdaClient;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.utils.Function;
import com.bratanex.guia.restaurantes.lib.utils.LogUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;

/**
 * Chat requests whose responses have their budget lists collapsed to a single integer in place.
 */
public class ChatFetcher {

    /**
     * Fetches the last chat messages. On success the listener is called only when the response has
     * no "messages" list, with "ZERO_MESSAGES".
     */
    public static void getLastMessages(final DataRetrievingListener listener) {

        Log.e("****", "****************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************");

        Function<ApiGRLambdaClient, Map<String, Object>> doApi = aws_api -> aws_api.lastMessages();

        ApiClientCallback<Map<String, Object>> callback = new ApiClientCallback<Map<String, Object>>() {

            @Override
            public void onSuccess(Map<String, Object> result) {

                ArrayList<Map<String, ArrayList>> mensajes = (ArrayList) result.get("messages");

                if (mensajes == null) {
                    listener.onDataReadyWithResult("CHAT_GET_LAST_MESSAGES", "ZERO_MESSAGES");
                } else {

                    // Sustituimos la lista "presupuestos" por su primer valor entero en "presupuesto"
                    for (Map<String, ArrayList> message : mensajes) {

                        // Walks messages[].out[].elements[].content. Blocks without "type" or
                        // "elements", and elements without content, are left as they are.
                        if (message.containsKey("out")) {

                            for (Map<String, Object> out : (ArrayList<Map<String, Object>>) message.get("out")) {

                                if (out.containsKey("type")) {
                                    if (out.containsKey("elements")) {

                                        for (Map<String, Object> element : (ArrayList<Map<String, Object>>) out.get("elements")) {

                                            Map<String, Object> content = (Map<String, Object>) element.get("content");

                                            if (content != null) {

                                                if ((content != null) && (content.containsKey("presupuestos"))) {
                                                    ArrayList presupuestos = (ArrayList) content.get("presupuestos");
                                                    Double mediaPresupuesto = 0.0;

                                                    if (!presupuestos.isEmpty()) {
                                                        // Gson reads JSON numbers into Object maps as
                                                        // Double, hence the cast. intValue truncates: a
                                                        // first value of 25.7 stores 25, and an empty list
                                                        // stores 0.
                                                        mediaPresupuesto = (Double) presupuestos.get(0);
                                                    }

                                                    // reemplazamos elemento
                                                    content.remove("presupuestos");
                                                    // Afterwards the content has "presupuesto" as an
                                                    // Integer and no "presupuestos" key.
                                                    content.put("presupuesto", mediaPresupuesto.intValue());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                Gson gson = new Gson();
                String responseJson = gson.toJson(result);

                // Todo el process en una transacción
                Realm realm = Realm.getDefaultInstance();

                if (!realm.isInTransaction()) {
                    realm.beginTransaction();
                }

                realm.commitTransaction();
                // Brings this Realm instance to the latest version before it is closed.
                realm.refresh();
                realm.close();

            }

            @Override
            public void onError(GRException error) {
                // A null error is ignored and the listener is not told.
                if (error != null) {
                    LogUtils.log(TripFetcher.class.getCanonicalName(), "Error getting last chat messages:" + error.getErrorMessage(), "ERROR");
                    // Network and service errors are both reported as "NO_NETWORK_CONNECTION".
                    if (error.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) || error.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                        listener.onError("NO_NETWORK_CONNECTION");
                    } else {
                        listener.onError("CHAT_GET_LAST_MESSAGES");
                    }
                }
            }
        };

        ApiClient.doRequest(doApi, callback);
    }


    /**
     * Sends one chat action with its type, text, coordinates, province, locality and entity. It
     * then normalises budgets in the returned "render" blocks.
     */
    public static void getChat(final DataRetrievingListener listener, final String action, final String type, final String text, final String coords, final String province_id, final String locality_id, final String entity) {

        Log.e("###","CHAT REQUEST  action:"+action+", type:"+type+ ", text:"+text+", coords:"+coords+", province_id:"+province_id+", locality_id:"+locality_id+", entity:"+entity);

        Function<ApiGRLambdaClient, Map<String, Object>> doApi = aws_api -> aws_api.chatMessages(
                action,
                type,
                text,
                coords,
                province_id,
                locality_id,
                entity
        );

        ApiClientCallback<Map<String, Object>> callback = new ApiClientCallback<Map<String, Object>>() {

            @Override
            public void onSuccess(Map<String, Object> result) {

                // "render" holds blocks shaped like "out" in getLastMessages, with "type" and
                // "elements" at the top level.
                ArrayList<Map<String, Object>> mensajes = (ArrayList) result.get("render");

                    // Sustituimos la lista "presupuestos" por su primer valor entero en "presupuesto"
                    for (Map<String, Object> out : mensajes) {

                        if (out.containsKey("type")) {
                            if (out.containsKey("elements")) {

                                for (Map<String, Object> element : (ArrayList<Map<String, Object>>) out.get("elements")) {

                                    Map<String, Object> content = (Map<String, Object>) element.get("content");

                                    if (content != null) {

                                        if ((content != null) && (content.containsKey("presupuestos"))) {
                                        ArrayList presupuestos = (ArrayList) content.get("presupuestos");
                                        Double mediaPresupuesto = 0.0;

                                        if (!presupuestos.isEmpty()) {
                                            // As in getLastMessages, the first budget is read as a
                                            // Double and stored truncated to an int, with 0 for an
                                            // empty list.
                                            mediaPresupuesto = (Double) presupuestos.get(0);
                                        }

                                        // reemplazamos elemento
                                        content.remove("presupuestos");
                                        content.put("presupuesto", mediaPresupuesto.intValue());
                                    }
                                }
                            }
                        }
                    }
                }

                Gson gson = new Gson();

                result.get("id");

                String responseJson = gson.toJson(result.get("render"));

                if(responseJson == null) {
                    listener.onDataReadyWithResult("CHAT", "ZERO_MESSAGES");
                }else{
                    try {

                        // Parsing into a JSONArray only checks that the serialised render is valid
                        // JSON. A failure is caught below.
                        JSONArray responseJsonArray = new JSONArray(responseJson);


                    Realm realm = Realm.getDefaultInstance();

                    if (!realm.isInTransaction()) {
                        realm.beginTransaction();
                    }

                    realm.commitTransaction();
                    realm.refresh();
                    realm.close();

                    }catch (Exception e){
                        // Any exception in this block is only logged; the listener receives no
                        // call.
                        LogUtils.log(ChatFetcher.class.getName(),"***"+e.getMessage(),"ERROR");
                    }
                }
            }

            @Override
            public void onError(GRException error) {
                if (error != null) {
                    LogUtils.log(TripFetcher.class.getCanonicalName(), "ERROR OBTENIENDO MENSAJES DEL CHAT:" + error.getErrorMessage(), "ERROR");
                    if (error.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) || error.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                        listener.onError("NO_NETWORK_CONNECTION");
                    } else {
                        listener.onError("CHAT");
                    }
                }
            }
        };

        ApiClient.doRequest(doApi, callback);
    }
}
