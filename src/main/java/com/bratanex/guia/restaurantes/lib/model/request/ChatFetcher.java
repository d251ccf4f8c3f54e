/*
 * Two chat requests fill one shared static list of chat messages and then signal the listener,
 * which reads that list. getLastMessages walks the "out" blocks of each stored message, and
 * getChat walks the top-level "render" blocks. Both first rewrite budget lists in place, then
 * clear the shared list and refill it through toMessages. toMessages turns each block into an
 * options message, a question, or its separate element messages, using toMessage for each element.
 * number reads any JSON number as a long and treats null as 0. Because the list is replaced on
 * each non-empty response, it always reflects the most recent successful answer.
 */
package com.bratanex.guia.restaurantes.lib.model.request;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClient;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClientCallback;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiGRLambdaClient;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.utils.Function;
import com.bratanex.guia.restaurantes.lib.utils.LogUtils;
import com.bratanex.guia.restaurantes.view.home.chat.ArticleChatMessage;
import com.bratanex.guia.restaurantes.view.home.chat.ChatMessage;
import com.bratanex.guia.restaurantes.view.home.chat.ImageChatMessage;
import com.bratanex.guia.restaurantes.view.home.chat.OptionsChatMessage;
import com.bratanex.guia.restaurantes.view.home.chat.QuestionChatMessage;
import com.bratanex.guia.restaurantes.view.home.chat.ResourceChatMessage;
import com.bratanex.guia.restaurantes.view.home.chat.SimpleChatMessage;
import com.bratanex.guia.restaurantes.view.home.chat.TextChatMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Chat requests whose responses have their budget lists collapsed to a single integer in place,
 * then turned into the chat screen's messages.
 */
public class ChatFetcher {

    /**
     * The messages of the latest answer, which the chat screen takes when told "THERE_ARE_MESSAGES".
     */
    public static final List<ChatMessage> messages = new ArrayList<>();

    /**
     * Fetches the last chat messages. On success the listener is told "ZERO_MESSAGES" when the
     * response has no "messages" list, else "THERE_ARE_MESSAGES" with the blocks of every "out".
     */
    public static void getLastMessages(final DataRetrievingListener listener) {

        // Logs only a separator line at error level before each request.
        Log.e("****", "****************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************************");

        Function<ApiGRLambdaClient, Map<String, Object>> doApi = aws_api -> aws_api.lastMessages();

        ApiClientCallback<Map<String, Object>> callback = new ApiClientCallback<Map<String, Object>>() {

            @Override
            public void onSuccess(Map<String, Object> result) {

                // Each entry is one stored message. Its optional "out" list holds the blocks shown
                // for it.
                ArrayList<Map<String, ArrayList>> mensajes = (ArrayList) result.get("messages");

                if (mensajes == null) {
                    listener.onDataReadyWithResult("CHAT_GET_LAST_MESSAGES", "ZERO_MESSAGES");
                } else {

                    // Sustituimos la lista "presupuestos" por su primer valor entero en "presupuesto"
                    for (Map<String, ArrayList> message : mensajes) {

                        // Messages without "out" are skipped, both here and in the refill loop
                        // below.
                        if (message.containsKey("out")) {

                            for (Map<String, Object> out : (ArrayList<Map<String, Object>>) message.get("out")) {

                                // A block is rewritten only when it has both "type" and
                                // "elements". toMessages treats a missing "elements" as empty on
                                // its own.
                                if (out.containsKey("type")) {
                                    if (out.containsKey("elements")) {

                                        for (Map<String, Object> element : (ArrayList<Map<String, Object>>) out.get("elements")) {

                                            Map<String, Object> content = (Map<String, Object>) element.get("content");

                                            if (content != null) {

                                                if ((content != null) && (content.containsKey("presupuestos"))) {
                                                    ArrayList presupuestos = (ArrayList) content.get("presupuestos");
                                                    Double mediaPresupuesto = 0.0;

                                                    // For example, a presupuestos of [35.9, 50.0]
                                                    // becomes presupuesto 35, since intValue truncates
                                                    // the first value, and an empty list becomes 0. Each
                                                    // element must be a Double, or this cast throws.
                                                    if (!presupuestos.isEmpty()) {
                                                        mediaPresupuesto = (Double) presupuestos.get(0);
                                                    }

                                                    // reemplazamos elemento
                                                    content.remove("presupuestos");
                                                    // Stored as an Integer, which toMessage later reads
                                                    // through number() as the resource's budget.
                                                    content.put("presupuesto", mediaPresupuesto.intValue());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Cleared only on this branch, so a "ZERO_MESSAGES" answer leaves the previous
                    // messages in place.
                    messages.clear();
                    for (Map<String, ArrayList> message : mensajes) {
                        // The "out" blocks of all messages are concatenated in server order.
                        if (message.containsKey("out")) messages.addAll(toMessages(message.get("out")));
                    }
                    listener.onDataReadyWithResult("CHAT_GET_LAST_MESSAGES", "THERE_ARE_MESSAGES");
                }
            }

            @Override
            public void onError(GRException error) {
                // A null error is ignored and the listener is not told.
                if (error != null) {
                    LogUtils.log(TripFetcher.class.getCanonicalName(), "Error getting last chat messages:" + error.getErrorMessage(), "ERROR");
                    // Network and service failures map to "NO_NETWORK_CONNECTION". Any other error
                    // type maps to "CHAT_GET_LAST_MESSAGES".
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
     * then normalises budgets in the returned "render" blocks and tells the listener
     * "THERE_ARE_MESSAGES" with their messages, or "ZERO_MESSAGES" for an empty render.
     */
    public static void getChat(final DataRetrievingListener listener, final String action, final String type, final String text, final String coords, final String province_id, final String locality_id, final String entity) {

        // Every request parameter is logged at error level.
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

                // A missing "render" is treated as an empty list, which leads to "ZERO_MESSAGES"
                // below.
                ArrayList<Map<String, Object>> mensajes = result.get("render") == null ? new ArrayList<Map<String, Object>>() : (ArrayList) result.get("render");

                    // Sustituimos la lista "presupuestos" por su primer valor entero en "presupuesto"
                    for (Map<String, Object> out : mensajes) {

                        // Same budget rewrite as in getLastMessages, but applied to the top-level
                        // render blocks rather than to a message's "out" list.
                        if (out.containsKey("type")) {
                            if (out.containsKey("elements")) {

                                for (Map<String, Object> element : (ArrayList<Map<String, Object>>) out.get("elements")) {

                                    Map<String, Object> content = (Map<String, Object>) element.get("content");

                                    if (content != null) {

                                        if ((content != null) && (content.containsKey("presupuestos"))) {
                                        ArrayList presupuestos = (ArrayList) content.get("presupuestos");
                                        Double mediaPresupuesto = 0.0;

                                        if (!presupuestos.isEmpty()) {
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

                // Serialised after the rewrite, so the text already holds "presupuesto" in place
                // of "presupuestos".
                String responseJson = gson.toJson(result.get("render"));

                if(mensajes.isEmpty()) {
                    listener.onDataReadyWithResult("CHAT", "ZERO_MESSAGES");
                }else{
                    try {

                        // The JSONArray built here is not read afterwards. Its constructor throws
                        // JSONException if the text is not an array, and the catch turns that into
                        // onError("CHAT").
                        JSONArray responseJsonArray = new JSONArray(responseJson);


                    // The previous answer's messages are dropped only once this answer has parsed
                    // as an array.
                    messages.clear();
                    messages.addAll(toMessages(mensajes));
                    listener.onDataReadyWithResult("CHAT", "THERE_ARE_MESSAGES");

                    }catch (Exception e){
                        // A block that can't be read is logged and told as a chat error.
                        LogUtils.log(ChatFetcher.class.getName(),"***"+e.getMessage(),"ERROR");
                        // Any failure while building messages, such as a ClassCastException in
                        // toMessage, ends up here as the "CHAT" error.
                        listener.onError("CHAT");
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

    /**
     * Turns the server's blocks into chat messages: each "text", "image", "ficha" or "article"
     * element is one message; a "carousel" block offers its elements as options, and a "question"
     * block asks its text elements as answers.
     */
    private static List<ChatMessage> toMessages(ArrayList<Map<String, Object>> blocks) {
        // Each block is read in order, and its elements are converted before the block type
        // decides how they are grouped.
        List<ChatMessage> list = new ArrayList<>();
        for (Map<String, Object> block : blocks) {
            List<SimpleChatMessage> elements = new ArrayList<>();
            List<TextChatMessage> answers = new ArrayList<>();
            // A block without "elements" is treated as empty. A carousel of that kind still yields
            // an options message with no options.
            for (Map<String, Object> element : block.get("elements") == null ? new ArrayList<Map<String, Object>>() : (ArrayList<Map<String, Object>>) block.get("elements")) {
                SimpleChatMessage message = toMessage((String) element.get("type"), (Map<String, Object>) element.get("content"));
                elements.add(message);
                // Only text elements can become answers, so image, article and ficha elements in a
                // question block are dropped from the question.
                if (message instanceof TextChatMessage) answers.add((TextChatMessage) message);
            }
            // The literal comes first in equals, so a block with no "type" falls through to the
            // else branch without a NullPointerException.
            if ("carousel".equals(block.get("type"))) {
                list.add(new OptionsChatMessage(number(block.get("id")), elements));
            } else if ("question".equals(block.get("type"))) {
                // free_input and message are true only for a Boolean true. A missing key, false,
                // or the string "true" all give false.
                list.add(new QuestionChatMessage(number(block.get("id")), answers, Boolean.TRUE.equals(block.get("free_input")), Boolean.TRUE.equals(block.get("message"))));
            } else {
                // Any other block type, or none, adds its element messages one by one with no
                // grouping.
                list.addAll(elements);
            }
        }
        return list;
    }

    /**
     * Element types other than "image", "article" and "ficha", including a null type, become text
     * messages.
     */
    private static SimpleChatMessage toMessage(String type, Map<String, Object> c) {
        if ("image".equals(type)) {
            return new ImageChatMessage(number(c.get("id")), Uri.parse((String) c.get("url")));
        } else if ("article".equals(type)) {
            return new ArticleChatMessage(number(c.get("id")), (String) c.get("nombre"), Uri.parse((String) c.get("imagen")), Uri.parse((String) c.get("url")));
        } else if ("ficha".equals(type)) {
            // Missing numeric fields read as 0, and longs are narrowed to int. The budget is
            // normally the Integer written by the rewrite in getLastMessages or getChat.
            return new ResourceChatMessage(number(c.get("id")), (String) c.get("nombre"), Uri.parse((String) c.get("imagen")), (String) c.get("calificacion"),
                    (int) number(c.get("presupuesto")), (int) number(c.get("estrellas")), (String) c.get("localidad"),
                    (String) c.get("type"), (String) c.get("categoria"), (int) number(c.get("categoria_id")));
        }
        // A text message carries the same seven fields that getChat sends: action, type, text,
        // coords, province_id, locality_id and entity.
        return new TextChatMessage(number(c.get("id")), Boolean.TRUE.equals(c.get("me")), (String) c.get("text"), (String) c.get("action"), (String) c.get("type"),
                (String) c.get("coords"), (String) c.get("province_id"), (String) c.get("locality_id"), (String) c.get("entity"));
    }

    private static long number(Object value) {
        // A null value gives 0. Any Number is accepted, so a Double 3.7 gives 3 and an Integer 35
        // gives 35. A value that is not a Number throws ClassCastException.
        return value == null ? 0 : ((Number) value).longValue();
    }
}
