/*
 * Declares the backend REST API as an interface. Annotations from the AWS API Gateway mobile
 * connector map each method to an HTTP verb and a path under BuildConfig.ENDPOINT. Parameters
 * marked as query, path or header fill that part of the request, and a map with no annotation is
 * serialized as the request body. Results come back as loosely typed maps or lists of maps, or as
 * Void where nothing is read. ApiClient.doRequest runs these methods off the main thread and
 * reports the result through ApiClientCallback.
 */
package com.bratanex.guia.restaurantes.lib.model.data.remote;

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.bratanex.guia.restaurantes.lib.BuildConfig;

import java.util.List;
import java.util.Map;

/**
 * Annotation values must be compile-time constants, so pointing at another server means rebuilding
 * with a different BuildConfig.
 */
@Service(endpoint = BuildConfig.ENDPOINT)
public interface ApiGRLambdaClient {

    /**
     * Takes no input, because the platform is fixed in the path.
     */
    @Operation(
            method = "GET",
            path = "/version/app/android")
    Map<String, Object> checkVersion();

    @Operation(
            method = "GET",
            path = "/rrtt/dictionary")
    Map<String, Object> getDictionaries();

    /**
     * Sends its argument as the query parameter. autoCompleteCategory below does the same against
     * its own path.
     */
    @Operation(
            method = "GET",
            path = "/discover/search/complete-location")
    Map<String, Object> autoCompleteLocation(@Parameter(location = "query", name = "query") final String query);

    @Operation(
            method = "GET",
            path = "/discover/search/complete-category")
    Map<String, Object> autoCompleteCategory(@Parameter(location = "query", name = "query") final String query);

    /**
     * Every filter is a String query parameter, so numeric ids, coordinates and flags must be
     * formatted as text by the caller. The Java names differ from the names sent over the wire:
     * for example, supercategoryID is sent as supercategory_id.
     */
    @Operation(
            method = "GET",
            path = "/discover/search/")
    Map<String, Object> search(
            @Parameter(location = "query", name = "supercategory_id") final String supercategoryID,
            @Parameter(location = "query", name = "query") final String query,
            @Parameter(location = "query", name = "coords") final String coords,
            @Parameter(location = "query", name = "locality_id") final String localityID,
            @Parameter(location = "query", name = "category_id") final String categoryID,
            @Parameter(location = "query", name = "event_type_id") final String eventTypeID,
            @Parameter(location = "query", name = "event_category_id") final String eventCategoryID,
            @Parameter(location = "query", name = "kitchen_group_id") final String kitchenGroupID,
            @Parameter(location = "query", name = "price") final String price,
            @Parameter(location = "query", name = "calification") final String calification,
            @Parameter(location = "query", name = "services") final String services,
            @Parameter(location = "query", name = "wine_type_group_id") final String wineTypeGroupID,
            @Parameter(location = "query", name = "hotel_category_id") final String hotelCategoryID,
            @Parameter(location = "query", name = "doc_type") final String docType,
            @Parameter(location = "query", name = "tier") final String tier,
            @Parameter(location = "query", name = "distance") final String distance,
            @Parameter(location = "query", name = "sort_distance") final String sortDistance,
            @Parameter(location = "query", name = "rpp") final String rpp,
            @Parameter(location = "query", name = "province_id") final String provinceID,
            @Parameter(location = "query", name = "community_id") final String communityID,
            @Parameter(location = "query", name = "thesaurus_id") final String thesaurusID,
            @Parameter(location = "query", name = "mobile_mode") final String mobileMode,
            @Parameter(location = "query", name = "reserva_directa") final String reservaDirecta,
            @Parameter(location = "query", name = "es_de_eltenedor") final String esDeEltenedor,
            @Parameter(location = "query", name = "section_slug") final String section_slug);

    /**
     * Calls the same GET /discover/search/ path as search, but sends only the supercategory,
     * locality and category filters.
     */
    @Operation(
            method = "GET",
            path = "/discover/search/")
    Map<String, Object> searchLocality(
            @Parameter(location = "query", name = "supercategory_id") final String supercategoryID,
            @Parameter(location = "query", name = "locality_id") final String localityID,
            @Parameter(location = "query", name = "category_id") final String categoryID);

    /**
     * The uid is sent as an HTTP header, while coord and version are query parameters. The query
     * name here is coord, not coords as in search.
     */
    @Operation(
            method = "GET",
            path = "/discover")
    Map<String, Object> discoverCoords(
            @Parameter(location = "header", name = "uid") final String uid,
            @Parameter(location = "query", name = "coord") final String coord,
            @Parameter(location = "query", name = "version") final String version);

    /**
     * Unlike extendedInfo, the resource id goes in the query string here rather than in the path.
     */
    @Operation(
            method = "GET",
            path = "/rrtt/calendar")
    Map<String, Object> timeTable(
            @Parameter(location = "query", name = "ficha_id") final String ficha_id);

    /**
     * The id fills the {id_resource} placeholder, so it becomes part of the URL path.
     */
    @Operation(
            method = "GET",
            path = "/rrtt/extended/{id_resource}")
    Map<String, Object> extendedInfo(
            @Parameter(location = "path", name = "id_resource") String id_resource);

    /**
     * The Java parameter is named id_resource but binds to the {id_article} placeholder through
     * the annotation's name.
     */
    @Operation(
            method = "GET",
            path = "/editorial/info/{id_article}")
    Map<String, Object> extendedInfoArticle(
            @Parameter(location = "path", name = "id_article") String id_resource);

    /**
     * Returns a list of maps rather than a single map.
     */
    @Operation(
            method = "GET",
            path = "/rrtt/related-articles-from-resource/{ficha_id}/")
    List<Map<String, Object>> relatedArticles(
            @Parameter(location = "path", name = "ficha_id") String ficha_id);

    /**
     * Both arguments are query parameters, sent to /discover/searchLocation rather than to the
     * search route.
     */
    @Operation(
            method = "GET",
            path = "/discover/searchLocation")
    Map<String, Object> searchLocation(
            @Parameter(location = "query", name = "type") final String type,
            @Parameter(location = "query", name = "query") final String query);

    /**
     * Sends url_path, doc_type and rpp as query parameters, with rpp given as text like the search
     * filters.
     */
    @Operation(
            method = "GET",
            path = "/discover/search")
    Map<String, Object> getArticuloId(
            @Parameter(location = "query", name = "url_path") final String url_path,
            @Parameter(location = "query", name = "doc_type") final String doc_type,
            @Parameter(location = "query", name = "rpp") final String rpp);

    @Operation(
            method = "GET",
            path = "/chat/last-messages")
    Map<String, Object> lastMessages();

    /**
     * All seven arguments go into the query string of a GET, including message, so the message
     * text becomes part of the URL.
     */
    @Operation(
            method = "GET",
            path = "/chat")
    Map<String, Object> chatMessages(
            @Parameter(location = "query", name = "action") String action,
            @Parameter(location = "query", name = "type") String type,
            @Parameter(location = "query", name = "message") String message,
            @Parameter(location = "query", name = "coords") String coords,
            @Parameter(location = "query", name = "province_id") String province_id,
            @Parameter(location = "query", name = "locality_id") String locality_id,
            @Parameter(location = "query", name = "entity") String entity
    );

    /**
     * Sends uid, device and token as headers. initSessionWithoutToken calls the same GET /session
     * without the token header.
     */
    @Operation(
            method = "GET",
            path = "/session")
    Map<String, Object> initSession(
            @Parameter(location = "header", name = "uid") final String uid,
            @Parameter(location = "header", name = "device") final String device,
            @Parameter(location = "header", name = "token") final String token);

    @Operation(
            method = "GET",
            path = "/session")
    Map<String, Object> initSessionWithoutToken(
            @Parameter(location = "header", name = "uid") final String uid,
            @Parameter(location = "header", name = "device") final String device);

    /**
     * The map is the only input and is posted as the body, with no header or path values.
     */
    @Operation(
            method = "POST",
            path = "/session/switch-user")
    Map<String, Object> switchSession(
            Map<String, Object> body);

    /**
     * The token is a path segment placed before /get-public-travel.
     */
    @Operation(
            method = "GET",
            path = "/travel/{token}/get-public-travel")
    Map<String, Object> getPublicTravel(@Parameter(location = "path", name = "token") String token);

    /**
     * Shares GET /travel with getBratanexTrips. This variant identifies the user by the uid header.
     */
    @Operation(
            method = "GET"
            , path = "/travel")
    List<Map<String, Object>> getList(
            @Parameter(location = "header", name = "uid") final String uid
    );

    /**
     * The map is the only input and is sent as the POST body.
     */
    @Operation(
            method = "POST",
            path = "/travel")
    Map<String, Object> createTravel(
            final Map<String, Object> body);

    /**
     * Takes only the trip id, which fills the {tripid} placeholder. getSharedTravel below uses the
     * same shape.
     */
    @Operation(
            method = "GET"
            , path = "/travel/{tripid}/replicate")
    Map<String, Object> cloneTrip(
            @Parameter(location = "path", name = "tripid") String tripid
    );

    @Operation(
            method = "GET"
            , path = "/travel/{tripid}/show_shared_travel")
    Map<String, Object> getSharedTravel(
            @Parameter(location = "path", name = "tripid") String tripid
    );

    /**
     * Takes a boolean rather than a String, the only parameter of that kind in this interface.
     */
    @Operation(
            method = "GET",
            path = "/travel")
    List<Map<String, Object>> getBratanexTrips(
            @Parameter(location = "query", name = "guia_bratanex") final boolean guiaBratanex);

    /**
     * The id fills the travel segment the plan is added under, and the map is the POST body.
     */
    @Operation(
            method = "POST",
            path = "/travel/{id}/plan")
    Map<String, Object> createPlan(
            @Parameter(location = "path", name = "id") String id,
            final Map<String, Object> body
    );

    /**
     * setShareableTravel below issues the same PATCH /travel/{id}, so the two differ only in the
     * map the caller passes.
     */
    @Operation(
            method = "PATCH",
            path = "/travel/{id}")
    Map<String, Object> updateTravel(
            @Parameter(location = "path", name = "id") String id,
            final Map<String, Object> body
    );

    /**
     * Delete calls return Void, so success is signalled only by the absence of an exception.
     */
    @Operation(
            method = "DELETE",
            path = "/travel/{travelId}")
    Void deleteTravel(
            @Parameter(location = "path", name = "travelId") String travelId
    );

    /**
     * Both ids are path placeholders, travelId first and then planId, in the same order as in the
     * URL.
     */
    @Operation(
            method = "PATCH",
            path = "/travel/{travelId}/plan/{planId}")
    Map<String, Object> updatePlan(
            @Parameter(location = "path", name = "travelId") String travelId,
            @Parameter(location = "path", name = "planId") String planId,
            final Map<String, Object> body
    );

    /**
     * Addresses the plan under its travel, so both ids are required.
     */
    @Operation(
            method = "DELETE",
            path = "/travel/{travelId}/plan/{planId}")
    Void deletePlan(
            @Parameter(location = "path", name = "travelId") String travelId,
            @Parameter(location = "path", name = "planId") String planId
    );

    /**
     * Needs all three ids, because the note is addressed under its travel and its plan.
     */
    @Operation(
            method = "DELETE",
            path = "/travel/{travelId}/plan/{planId}/travel_note/{note_id}")
    Void deleteNotaViaje(
            @Parameter(location = "path", name = "travelId") String travelId,
            @Parameter(location = "path", name = "planId") String planId,
            @Parameter(location = "path", name = "note_id") String note_id
    );

    /**
     * Posts the map under the travel's media path. deleteMediaFromTravel below removes one item by
     * id under the same travel.
     */
    @Operation(
            method = "POST",
            path = "/travel/{travelId}/media")
    Map<String, Object> setMediaToTravel(
            @Parameter(location = "path", name = "travelId") String travelId,
            final Map<String, Object> body
    );

    @Operation(
            method = "DELETE",
            path = "/travel/{travelId}/media/{id}")
    Void deleteMediaFromTravel(
            @Parameter(location = "path", name = "travelId") String travelId,
            @Parameter(location = "path", name = "id") String id
    );

    /**
     * The response is not returned, so callers learn only whether the call succeeded or failed.
     */
    @Operation(
            method = "POST",
            path = "/events/register/")
    Void sendDataToBackend(Map<String, Object> body);

    /**
     * Posts the map to the tracking path and, like sendDataToBackend, discards any response.
     */
    @Operation(
            method = "POST",
            path = "/tracking/user-tracking/")
    Void sendLocationToBackend(Map<String, Object> body);

    @Operation(
            method = "POST",
            path = "events/notify/")
    Void notify(Map<String, Object> body);

    /**
     * The travel id is the only input and is placed in the path.
     */
    @Operation(
            method = "GET",
            path = "/travel/{travelId}/token_sts")
    Map<String, Object> getTokenSTS(
            @Parameter(location = "path", name = "travelId") String travelId
    );

    /**
     * ids is a single query value, so several ids must already be joined into this one string.
     */
    @Operation(
            method = "GET",
            path = "/tools/weather")
    Map<String, Object> weather(
            @Parameter(location = "query", name = "ids") final String ids);

    @Operation(
            method = "PATCH",
            path = "/travel/{id}")
    Map<String, Object> setShareableTravel(
            @Parameter(location = "path", name = "id") String id,
            final Map<String, Object> body
    );

    /**
     * A GET that takes only the travel id. shareTripWithOtherUsers below is a POST with no body
     * parameter at all.
     */
    @Operation(
            method = "GET",
            path = "/travel/{travel_id}/share_travel/")
    Map<String, Object> shareTripRRSSS(@Parameter(location = "path", name = "travel_id") String travelId);

    @Operation(
            method = "POST",
            path = "/travel/{travel_id}/invitation/")
    Map<String, Object> shareTripWithOtherUsers(@Parameter(location = "path", name = "travel_id") String travelId);

    /**
     * The map is the body, although it is declared before the travel_id path parameter.
     */
    @Operation(
            method = "POST",
            path = "/travel/{travel_id}/add_user/")
    Void add_user(final Map<String, Object> body,
                  @Parameter(location = "path", name = "travel_id") final String travel_id);

    /**
     * Publishing here and unpublishing below are both GETs on sibling paths that take only the
     * travel id.
     */
    @Operation(
            method = "GET",
            path = "/travel/{travel_id}/public-travel/")
    Map<String, Object> makePublicTravel(@Parameter(location = "path", name = "travel_id") final String travel_id);

    @Operation(
            method = "GET",
            path = "/travel/{travel_id}/unpublic-travel/")
    Map<String, Object> makeUnPublicTravel(@Parameter(location = "path", name = "travel_id") final String travel_id);

    /**
     * Posts the map to the plan_score sub-path. updateScorePlan below reads the plan itself with a
     * GET and takes no body.
     */
    @Operation(
            method = "POST",
            path = "/travel/{travel_id}/plan/{id_plan}/plan_score/")
    Map<String, Object> scorePlan(@Parameter(location = "path", name = "travel_id") final String travelId,
                                  @Parameter(location = "path", name = "id_plan") final String idPlan,
                                  final Map<String, Object> body);

    @Operation(
            method = "GET",
            path = "/travel/{travel_id}/plan/{id_plan}/")
    Map<String, Object> updateScorePlan(@Parameter(location = "path", name = "travel_id") final String travelId,
                                        @Parameter(location = "path", name = "id_plan") final String idPlan);

    /**
     * Uses the same travel and plan path shape as scorePlan, but posts its map to assessment/.
     */
    @Operation(
            method = "POST",
            path = "/travel/{travel_id}/plan/{id_plan}/assessment/")
    Map<String, Object> valorarPlan(@Parameter(location = "path", name = "travel_id") final String travelId,
                                    @Parameter(location = "path", name = "id_plan") final String idPlan,
                                    final Map<String, Object> body);

    /**
     * Posts the map to the visited/ sub-path of the plan.
     */
    @Operation(
            method = "POST",
            path = "/travel/{travel_id}/plan/{id_plan}/visited/")
    Map<String, Object> markPlanAsVisited(@Parameter(location = "path", name = "travel_id") final String travelId,
                                          @Parameter(location = "path", name = "id_plan") final String idPlan,
                                          final Map<String, Object> body);

    /**
     * Posts the map to create a note under the plan. deleteNotaViaje addresses notes under the
     * same travel and plan path, with a note_id added.
     */
    @Operation(
            method = "POST",
            path = "/travel/{travelId}/plan/{planId}/travel_note/")
    Map<String, Object> createTravelNote(@Parameter(location = "path", name = "travelId") String travelId,
                                         @Parameter(location = "path", name = "planId") String idPlan,
                                         final Map<String, Object> body);
}
