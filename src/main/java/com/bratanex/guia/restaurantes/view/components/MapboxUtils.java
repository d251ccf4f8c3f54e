package com.bratanex.guia.restaurantes.view.components;

import android.os.Handler;
import android.widget.TextView;

import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.utils.ConstantsMeth;
import com.bratanex.guia.restaurantes.lib.utils.geo.Geodetic2D;
import com.bratanex.guia.restaurantes.lib.utils.geo.Point2I;
import com.bratanex.guia.restaurantes.lib.utils.geo.StaticMap;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.mapbox.services.api.directions.v5.DirectionsCriteria;
import com.mapbox.services.api.directions.v5.MapboxDirections;
import com.mapbox.services.api.directions.v5.models.DirectionsResponse;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Mapbox helpers: static map image URLs and trip distances by road (Directions API).
 * Distances are shown as whole kilometres, e.g. "123 km".
 */
public class MapboxUtils {

    private static final String MAPBOX_API = "https://api.mapbox.com";

    private MapboxUtils() {
    }

    /**
     * Root of the Mapbox web APIs, without a trailing slash. The system property guia.endpoint,
     * when set, replaces it (a local replacement serving the same paths).
     */
    public static String getBaseUrl() {
        String endpoint = System.getProperty("guia.endpoint");
        if (endpoint == null || endpoint.trim().isEmpty()) {
            return MAPBOX_API;
        }
        endpoint = endpoint.trim();
        while (endpoint.endsWith("/")) {
            endpoint = endpoint.substring(0, endpoint.length() - 1);
        }
        return endpoint;
    }

    /**
     * URL of the Static Images API picture for the given map: same centre, zoom and size, so
     * points projected with the StaticMap line up with the picture. With retina the picture has
     * twice the pixels (@2x).
     */
    public static String getMapBoxURL(StaticMap staticMap, boolean retina, MapStaticImageView.MapStyle style) {
        Geodetic2D center = staticMap.getCenter();
        Point2I size = staticMap.getSize();
        String styleId = style == MapStaticImageView.MapStyle.NIGHT ? "dark-v9" : "streets-v10";
        return String.format(Locale.US, "%s/styles/v1/mapbox/%s/static/%.6f,%.6f,%.2f/%dx%d%s?access_token=%s&attribution=false&logo=false",
                getBaseUrl(),
                styleId,
                center._longitude._degrees,
                center._latitude._degrees,
                staticMap.getZoom(),
                size._x,
                size._y,
                retina ? "@2x" : "",
                ConstantsMeth.getMapboxToken());
    }

    /**
     * Copies a Realm list of destinations into a plain list.
     */
    public static ArrayList<PlanDestino> toPlanDestinoArrayList(RealmList<PlanDestino> destinos) {
        ArrayList<PlanDestino> list = new ArrayList<>();
        if (destinos != null) {
            list.addAll(destinos);
        }
        return list;
    }

    /**
     * Road distance through the places, in their order, written into distanceView. When a
     * handler is given the text is set through it.
     */
    public static void getDistanceFromPlaces(ArrayList<PlanDestino> places, String accessToken,
                                             final TextView distanceView, final Handler handler) {
        requestDistance(toPositions(null, places), accessToken, new DistanceReady() {
            @Override
            public void onDistance(final long km) {
                Runnable show = new Runnable() {
                    @Override
                    public void run() {
                        distanceView.setText(formatKm(km));
                    }
                };
                if (handler != null) {
                    handler.post(show);
                } else {
                    show.run();
                }
            }
        });
    }

    /**
     * Road distance from origin through the destinations, written into distanceView.
     */
    public static void getDistanceFromPlacesMemories(PlanDestino origin, ArrayList<PlanDestino> destinos,
                                                     String accessToken, final TextView distanceView) {
        requestDistance(toPositions(origin, destinos), accessToken, new DistanceReady() {
            @Override
            public void onDistance(long km) {
                distanceView.setText(formatKm(km));
            }
        });
    }

    /**
     * Road distance through the places, written into distanceView and added to the total shown
     * in totalView (a text like "250 km").
     */
    public static void getDistanceFromPlacesMemories(ArrayList<PlanDestino> places, String accessToken,
                                                     final TextView distanceView, final TextView totalView) {
        requestDistance(toPositions(null, places), accessToken, new DistanceReady() {
            @Override
            public void onDistance(long km) {
                distanceView.setText(formatKm(km));
                if (totalView != null) {
                    totalView.setText(formatKm(parseKm(totalView.getText().toString()) + km));
                }
            }
        });
    }

    private interface DistanceReady {
        void onDistance(long km);
    }

    /**
     * Asks Directions for the driving route through the positions and hands back its length in
     * km. Fewer than two positions make a distance of 0; a failed request hands back nothing.
     */
    private static void requestDistance(List<com.mapbox.services.commons.models.Position> positions,
                                        String accessToken, final DistanceReady ready) {
        if (positions.size() < 2) {
            ready.onDistance(0);
            return;
        }
        MapboxDirections client = new MapboxDirections.Builder<>()
                .setBaseUrl(getBaseUrl() + "/")
                .setAccessToken(accessToken)
                .setCoordinates(positions)
                .setProfile(DirectionsCriteria.PROFILE_DRIVING)
                .setOverview(DirectionsCriteria.OVERVIEW_FALSE)
                .setSteps(false)
                .build();
        client.enqueueCall(new Callback<DirectionsResponse>() {
            @Override
            public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
                DirectionsResponse body = response.body();
                if (body == null || body.getRoutes() == null || body.getRoutes().isEmpty()) {
                    LogUtils.log(MapboxUtils.class.getSimpleName(), "No route, response code " + response.code(), "ERROR");
                    return;
                }
                ready.onDistance(Math.round(body.getRoutes().get(0).getDistance() / 1000d));
            }

            @Override
            public void onFailure(Call<DirectionsResponse> call, Throwable t) {
                LogUtils.log(MapboxUtils.class.getSimpleName(), "Directions request failed: " + t, "ERROR");
            }
        });
    }

    /**
     * Mapbox positions (longitude, latitude) of the origin, if any, and the places. Places
     * without coordinates (empty slots of a trip being edited) are skipped.
     */
    private static List<com.mapbox.services.commons.models.Position> toPositions(PlanDestino origin, List<PlanDestino> places) {
        List<com.mapbox.services.commons.models.Position> positions = new ArrayList<>();
        if (origin != null && origin.getCoords() != null) {
            positions.add(toMapbox(origin.getPosition()));
        }
        if (places != null) {
            for (PlanDestino place : places) {
                if (place != null && place.getCoords() != null) {
                    positions.add(toMapbox(place.getPosition()));
                }
            }
        }
        return positions;
    }

    private static com.mapbox.services.commons.models.Position toMapbox(Position position) {
        return com.mapbox.services.commons.models.Position.fromCoordinates(position.getLon(), position.getLat());
    }

    private static String formatKm(long km) {
        return km + " km";
    }

    /**
     * The whole number at the start of a text like "250 km"; 0 when there is none.
     */
    private static long parseKm(String text) {
        String digits = text.trim().replaceAll("[^0-9].*$", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
