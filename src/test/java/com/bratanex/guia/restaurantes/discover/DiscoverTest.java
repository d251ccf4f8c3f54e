/*
 * Drives Discover and search end to end under Robolectric, against the backend inherited from
 * BackendTest. Each test starts the app to its home screen and taps through Discover, search,
 * result lists, sheets and articles. It then checks what the views show, what Realm holds, which
 * intents were started and what the backend received. The field home, set by startToDiscover or
 * toHome, anchors dialog() and find(), which locate a live fragment of a given class anywhere
 * under the home activity. Waits go through AppRunner.runUntil with a condition and a limit, while
 * texts(), withText() and click() walk view trees so tests can check and tap by visible wording.
 */
package com.bratanex.guia.restaurantes.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.AppRunner;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.activity.splash.views.SplashActivity;
import com.bratanex.guia.restaurantes.lib.model.generic.ResourceForStartingApp;
import com.bratanex.guia.restaurantes.lib.model.generic.Search;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.RRTTDiscoverFetcher;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Experiencia;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.view.ShareTripsManagementActivity;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.home.GuiaFragment;
import com.bratanex.guia.restaurantes.view.home.chat.CondicionesLegalesDialogFragment;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.home.discover.WhatAutoCompleteAdapter;
import com.bratanex.guia.restaurantes.view.home.discover.WhereAutoCompleteAdapter;
import com.bratanex.guia.restaurantes.view.home.myProfile.TermsAndConditionsDialogFragment;
import com.bratanex.guia.restaurantes.view.search.FilterResultsDialogFragment;
import com.bratanex.guia.restaurantes.view.search.ResultClusteredDialogFragment;
import com.bratanex.guia.restaurantes.view.search.SearchDialogFragment;
import com.bratanex.guia.restaurantes.view.search.rrtt.ArticleDialogWeb;
import com.bratanex.guia.restaurantes.view.search.rrtt.ResourceDialog;
import com.bratanex.guia.restaurantes.utils.ResourceMarker;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;
import com.bratanex.guia.restaurantes.BackendTest;
import replacement.backend.Backend;

/**
 * Discover and search through the app's own screens against the replacement
 * backend. A tall screen, so that result lists lay out more than a couple of rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class DiscoverTest extends BackendTest {

    /**
     * Set by startToDiscover and toHome; dialog(), openSheet, showArticle and the legal-text test
     * read it, so tests that use them must start the app through one of those methods first.
     */
    private GR17HomeActivity home;

    /**
     * Discover's rows, its categories section and the empty-trip header are found by their visible
     * titles.
     */
    @Test
    public void discoverShowsRowsAndAnEmptyTripHeader() {
        HomeDiscoverFragment discover = startToDiscover();
        List<String> shown = texts(discover.getView());
        assertTrue(shown.contains("Experiencias cerca de ti"));
        assertTrue(shown.contains("Ciudades en 48 horas"));
        assertTrue(shown.contains("48 horas en Bilbao"));
        assertTrue(shown.contains("Para comer bien"));
        assertTrue(shown.contains("Explora las categorías"));
        assertTrue(shown.contains(home.getString(R.string.your_trip_starts_here)));
        // Experiences keep their supercategory apart from their category.
        Experiencia festival = Realm.getDefaultInstance().where(Experiencia.class).equalTo("id", 40001).findFirst();
        assertEquals(29, festival.getCategoria_id());
        assertEquals(4, festival.getSupercategoria_id());
    }

    /**
     * Once a trip exists, the header shows that trip instead of the empty prompt.
     */
    @Test
    public void activeTripHeaderShowsTheTripAndTheWeatherOfItsLastDestination() {
        HomeDiscoverFragment discover = startToDiscover();
        AppRunner.createTrip("Escapada al sur");

        // Called directly, so the header picks up a trip created after Discover had already
        // loaded.
        discover.updateFromSearch();
        TextView title = discover.getView().findViewById(R.id.tv_trip_title);
        assertTrue(AppRunner.runUntil(() -> "Escapada al sur".equals(title.getText().toString()), 15000));
        View cards = discover.getView().findViewById(R.id.rv_trip_suggestions);
        // The suggestion cards must sit fully below the title: their top in the window is at least
        // the title's top plus its height.
        assertTrue(AppRunner.runUntil(() -> cards.isShown() && top(cards) >= top(title) + title.getHeight(), 5000));
        TextView weather = discover.getView().findViewById(R.id.tv_weather);
        // The weather text ends with the degree sign once the forecast has arrived.
        assertTrue(AppRunner.runUntil(() -> weather.getText().toString().endsWith("º"), 10000));
        assertEquals(View.VISIBLE, discover.getView().findViewById(R.id.v_weather).getVisibility());
    }

    @Test
    public void termsPromptAppearsAfterFiveSecondsAndAcceptingStoresIt() {
        startToDiscover();
        // The prompt is timed on the main looper, so the test moves that clock: nothing at 4000
        // ms, and the prompt is up by 5500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertFalse(gdprShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(gdprShowing());
        Dialog gdpr = ShadowDialog.getLatestDialog();
        // Not cancelable, so back or a tap outside cannot dismiss it without an answer.
        assertFalse(shadowOf(gdpr).isCancelable());
        TextView text = gdpr.findViewById(R.id.tv_content);
        assertTrue(text.isShown() && text.getText().toString().contains("condiciones legales"));
        // The body carries exactly one link, and that link leads to the legal conditions page.
        assertTrue(text.getUrls().length == 1 && text.getUrls()[0].getURL().endsWith("/es/condiciones-legales"));
        gdpr.findViewById(R.id.bt_accept).performClick();
        assertFalse(gdpr.isShowing());
        // Acceptance is stored in two places: on the Realm user and in the "gdpr" shared
        // preferences under "grantgdpr".
        assertTrue(Realm.getDefaultInstance().where(User.class).findFirst().isCondiciones_legales_aceptadas());
        assertTrue(home.getSharedPreferences("gdpr", Context.MODE_PRIVATE).getBoolean("grantgdpr", false));
    }

    @Test
    public void textSearchListsOwnPlacesThenElTenedorOnes() {
        // The guide's own places (first pass) stay, followed by those booked through El Tenedor (second pass).
        FilterResultsDialogFragment results = searchText("madrid");
        // resultNames reads the stored Search, so this waits on the data; the list on screen is
        // checked last.
        assertTrue(AppRunner.runUntil(() -> resultNames().contains("Taberna del Arco"), 15000));
        List<String> names = resultNames();
        // The hotel that both passes can return appears only once, and before the tavern from the
        // second pass.
        assertEquals(1, Collections.frequency(names, "Hotel Plaza Mayor"));
        assertTrue(names.indexOf("Hotel Plaza Mayor") < names.indexOf("Taberna del Arco"));
        // A hotel from another city is not part of a search for madrid.
        assertFalse(names.contains("Hotel Ría de Bilbao"));
        // With the stored order already checked, this only confirms that the dialog renders the
        // results.
        assertTrue(AppRunner.runUntil(() -> texts(results.getView()).contains("Hotel Plaza Mayor"), 5000));
    }

    /** A text search without results says so. */
    @Test
    public void textSearchWithoutResultsSaysSo() {
        FilterResultsDialogFragment results = searchText("qwxz");
        // This is the second-time empty state; the first-time one, used where no proposals exist,
        // offers an extra action.
        View noResults = results.getView().findViewById(R.id.no_results_no_tenedor_no_guia_second_time);
        assertTrue(AppRunner.runUntil(() -> noResults.isShown(), 15000));
        // Its visible texts are that one message and nothing else.
        assertEquals(List.of("No hay resultados"), texts(noResults));
    }

    /** A filter that leaves a search empty empties its list. */
    @Test
    public void filterThatLeavesASearchEmptyEmptiesItsList() {
        FilterResultsDialogFragment results = searchText("paella");
        assertTrue(AppRunner.runUntil(() -> texts(results.getView()).contains("Arrocería La Malvarrosa"), 15000));
        click(results.getView().findViewById(R.id.filters), "Viajar");
        View noResults = results.getView().findViewById(R.id.no_results_no_tenedor_no_guia_second_time);
        assertTrue(AppRunner.runUntil(() -> noResults.isShown(), 15000));
        // The earlier hit may take a moment to leave the list after the empty state appears.
        assertTrue(AppRunner.runUntil(() -> !texts(results.getView()).contains("Arrocería La Malvarrosa"), 3000));
    }

    /** A category search in a place; a filter narrows the results and removing it widens them again. */
    @Test
    public void categorySearchInAPlaceIsNarrowedByAFilterAndWidenedWhenItIsRemoved() {
        // Types "Vin" and picks the Vino category, types "Rioj" and picks a province, then gets
        // the filter results dialog.
        FilterResultsDialogFragment results = search("Vin", "Vino", "Rioj", "provincia", FilterResultsDialogFragment.class);
        assertTrue(AppRunner.runUntil(() -> texts(results.getView()).contains("Viña del Ebro Blanco 2021"), 15000));
        assertTrue(texts(results.getView()).contains("Monte Rojo Reserva 2016"));
        assertFalse(texts(results.getView()).contains("Asador La Cepa"));
        // Once results are in, the spinner is gone and the filter strip is showing.
        assertEquals(View.GONE, results.getView().findViewById(R.id.progress).getVisibility());
        assertTrue(results.getView().findViewById(R.id.filters).isShown());

        // Choosing "Tinto" keeps the red wine and drops the white one.
        click(results.getView().findViewById(R.id.filters), "Tinto");
        assertTrue(AppRunner.runUntil(() -> texts(results.getView()).contains("Monte Rojo Reserva 2016")
                && !texts(results.getView()).contains("Viña del Ebro Blanco 2021"), 15000));
        // The chosen filter also appears among the applied ones.
        assertTrue(withText(results.getView().findViewById(R.id.filtersAppliedLL), "Tinto").isShown());

        // Tapping the applied chip removes the filter, and the white wine comes back.
        click(results.getView().findViewById(R.id.filtersAppliedLL), "Tinto");
        assertTrue(AppRunner.runUntil(() -> texts(results.getView()).contains("Viña del Ebro Blanco 2021"), 15000));
    }

    /** A lodging search that takes direct booking still offers its lodging categories. */
    @Test
    public void lodgingSearchStillOffersItsCategoriesAfterDirectBooking() {
        FilterResultsDialogFragment results = search("Hot", "Hotel", "Madr", "localidad", FilterResultsDialogFragment.class);
        assertTrue(AppRunner.runUntil(() -> texts(results.getView()).contains("Hotel Plaza Mayor"), 15000));
        ViewGroup filters = results.getView().findViewById(R.id.filters);
        // The direct-booking option sits in the second row of the filter strip, at its second
        // child; click climbs from the matching text to its clickable parent.
        click(((ViewGroup) filters.getChildAt(1)).getChildAt(1), "Reserva directa");
        // After that choice, the visible filter texts are exactly the lodging heading and its
        // three categories, in this order.
        assertTrue(AppRunner.runUntil(() -> filters.isShown()
                && texts(filters).equals(List.of("Categoría de alojamiento", "Hotel", "Casa rural", "Hospedería")), 15000));
    }

    /** A text search in a town, on the map: a tapped place shows its card, then the town's pin shows the town's. */
    @Test
    public void textSearchInATownShowsTappedPinsOnTheMap() {
        SearchDialogFragment search = openSearch(startToDiscover());
        // Only the town is picked from suggestions; the text then goes in through Done.
        pickWhere(search, "Madr", "localidad");
        TextView what = search.getView().findViewById(R.id.actv_what);
        what.setText("madrid");
        what.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(AppRunner.runUntil(() -> dialog(FilterResultsDialogFragment.class) != null, 3000));
        View results = dialog(FilterResultsDialogFragment.class).getView();
        assertTrue(AppRunner.runUntil(() -> texts(results).contains("Hotel Plaza Mayor"), 15000));
        // Switches the results from the list to the map.
        results.findViewById(R.id.btn_map_list_switcher).performClick();
        MapboxMap[] map = {null};
        // getMapAsync is asked again on every pass until the map exists and holds more than one
        // marker.
        assertTrue(AppRunner.runUntil(() -> {
            ((MapView) results.findViewById(R.id.mv_results)).getMapAsync(m -> map[0] = m);
            return map[0] != null && map[0].getMarkers().size() > 1;
        }, 5000));
        // Tapping the hotel's pin fills the first info card with the hotel's name.
        map[0].performMarkerClick(pin(map[0], "20001"));
        assertTrue(texts(results.findViewById(R.id.cv_info)).contains("Hotel Plaza Mayor"));
        // Tapping the other pin brings up the second card and hides the first.
        map[0].performMarkerClick(pin(map[0], "4316"));
        assertTrue(results.findViewById(R.id.cv_info2).isShown());
        assertFalse(results.findViewById(R.id.cv_info).isShown());
    }

    private static Marker pin(MapboxMap map, String id) {
        // Every marker is cast to ResourceMarker; get() throws NoSuchElementException when no id
        // matches.
        return map.getMarkers().stream().filter(m -> id.equals(((ResourceMarker) m).getResource_id())).findFirst().get();
    }

    @Test
    public void pickingAPlaceOrAnArticleInWhatOpensIt() {
        SearchDialogFragment search = openSearch(startToDiscover());
        AutoCompleteTextView what = search.getView().findViewById(R.id.actv_what);
        what.setText("Taberna");
        WhatAutoCompleteAdapter whats = (WhatAutoCompleteAdapter) what.getAdapter();
        // The first suggestion must be a place result before it is picked.
        assertTrue(AppRunner.runUntil(() -> whats.getCount() > 0 && whats.getItemAutocomplete(0).isResult(), 10000));
        // The item listener is invoked directly, as a tap on the first row would be, with no
        // parent list view.
        what.getOnItemClickListener().onItemClick(null, what, 0, 0);
        assertTrue(AppRunner.runUntil(() -> dialog(ResourceDialog.class) != null
                && texts(dialog(ResourceDialog.class).getView()).contains("Taberna del Arco"), 10000));
        // dismissAllowingStateLoss closes the sheet without the saved-state check, before the next
        // query is typed.
        dialog(ResourceDialog.class).dismissAllowingStateLoss();

        what.setText("Pintxos");
        // This time an editorial suggestion heads the list.
        assertTrue(AppRunner.runUntil(() -> whats.getCount() > 0 && "editorial".equals(whats.getItemAutocomplete(0).getType()), 10000));
        what.getOnItemClickListener().onItemClick(null, what, 0, 0);
        // Picking it opens the article dialog, whose web view loads the article's path with the
        // app_request query.
        assertTrue(AppRunner.runUntil(() -> loadedArticle() != null && loadedArticle().endsWith("/es/comer/pintxos-parte-vieja/?app_request"), 10000));
    }

    /** Search closed at once: its keyboard request, due at 200 ms, finds no screen and does nothing. */
    @Test
    public void searchClosedAtOnceLeavesHomeRunning() {
        HomeDiscoverFragment discover = startToDiscover();
        discover.getView().findViewById(R.id.btn_search).performClick();
        // Runs the pending show transaction, so the search dialog can be found and closed straight
        // away.
        discover.getFragmentManager().executePendingTransactions();
        dialog(SearchDialogFragment.class).getView().findViewById(R.id.btn_close).performClick();
        // Main-looper time moves past 200 ms, so the delayed keyboard request runs after the
        // dialog has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(dialog(SearchDialogFragment.class));
    }

    /** A search hit with a timetable but no start hour keeps its category (the hour is not a category). */
    @Test
    public void searchHitWithATimetableKeepsItsCategory() throws Exception {
        startToDiscover();
        Realm realm = Realm.getDefaultInstance();
        // Both createObject and the writes inside parseResource need an open transaction.
        realm.beginTransaction();
        // A record with a timetable text and no start hour, parsed as a sheet ("ficha").
        Resource hit = RRTTDiscoverFetcher.parseResource(realm.createObject(Resource.class),
                new JSONObject("{\"id\": 40001, \"nombre\": \"Festival\", \"categoria_id\": 29, \"horario\": \"julio\"}"), "ficha");
        realm.commitTransaction();
        assertNotNull(hit);
        assertEquals(29, hit.getCategoria_id());
    }

    @Test
    public void sheetsShowWhatEachCategoryHas() {
        startToDiscover();
        // Each row holds a resource id, then the text that shows its sheet has loaded, then
        // further texts the sheet must show.
        String[][] expected = {
                {"10001", "Taberna del Arco", "Lunes:", "Cierre anual", "Cerca de Madrid", "Madrid sin gastar: parques y miradores"},
                {"20001", "Hotel Plaza Mayor", "Reservar"},
                {"30001", "Bodegas Monte Rojo", "Historia", "Monte Rojo Reserva 2016"},
                {"31001", "Monte Rojo Reserva 2016", "Tinto reserva", "Tempranillo 90%  Graciano 10%", "24€"},
                {"3805", "Haro", "Haro, La Rioja", "Qué ver", "Dónde comer", "Dónde dormir"},
                {"40001", "Festival de Jazz de la Bahía"}};
        for (String[] sheet : expected) {
            ResourceDialog dialog = openSheet(sheet[0]);
            // The awaited text is the assertion message, so a failure names the sheet.
            assertTrue(sheet[1], AppRunner.runUntil(() -> texts(dialog.getView()).contains(sheet[1]), 10000));
            List<String> shown = texts(dialog.getView());
            // On failure, the message lists every text the sheet showed.
            for (int i = 2; i < sheet.length; i++) assertTrue(sheet[i] + " in " + shown, shown.contains(sheet[i]));
            if (sheet[0].equals("10001")) {
                // Each menu row follows its own flag: cheese and other menus, but no oil menu.
                assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.carta_quesos_ly).getVisibility());
                assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.otras_cartas_ly).getVisibility());
                assertEquals(View.GONE, dialog.getView().findViewById(R.id.carta_aceites_ly).getVisibility());
            }
            // The event's sheet shows a date line beginning "Desde el ".
            if (sheet[0].equals("40001")) assertTrue(shown.stream().anyMatch(t -> t.startsWith("Desde el ")));
            // Each sheet is closed before the next one opens.
            dialog.dismissAllowingStateLoss();
        }
        // A destination's sheet also stores it as a PlanDestino that can join a trip.
        assertNotNull(Realm.getDefaultInstance().where(PlanDestino.class).equalTo("recurso_id", 3805).findFirst());
    }

    @Test
    public void sheetActionsCallNavigateOpenTheWebAndBook() {
        startToDiscover();
        // Granted so that the phone tap can start ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        ResourceDialog restaurant = openSheet("10001");
        assertTrue(AppRunner.runUntil(() -> texts(restaurant.getView()).contains("913 000 101"), 10000));
        restaurant.getView().findViewById(R.id.tv_phone).performClick();
        // nextStarted passes over other started screens until one with this action appears.
        Intent call = nextStarted(Intent.ACTION_CALL);
        // The number goes into the tel: URI exactly as shown, spaces included.
        assertEquals("tel:913 000 101", call.getData().toString());
        restaurant.getView().findViewById(R.id.btn_how_to_get).performClick();
        // Directions open a navigation URI built from street, town and province.
        assertEquals("google.navigation:q=Calle Cava Baja, 12, Madrid, Madrid", nextStarted(Intent.ACTION_VIEW).getData().toString());
        restaurant.getView().findViewById(R.id.tv_web).performClick();
        // The web field opens an http or https address.
        assertTrue(nextStarted(Intent.ACTION_VIEW).getData().toString().startsWith("http"));
        restaurant.dismissAllowingStateLoss();

        ResourceDialog hotel = openSheet("20001");
        assertTrue(AppRunner.runUntil(() -> texts(hotel.getView()).contains("Reservar"), 10000));
        click(hotel.getView(), "Reservar");
        // The hotel's Reservar button opens a booking address.
        assertTrue(nextStarted(Intent.ACTION_VIEW).getData().toString().contains("/reservas"));
    }

    /** A wine whose record describes only its look shows that and hides the nose and mouth rows. */
    @Test
    public void wineSheetWithOnlyItsLookShowsIt() {
        startToDiscover();
        // Opens the wine record 31002 and checks its sheet.
        ResourceDialog wine = openSheet("31002");
        assertTrue(AppRunner.runUntil(() -> texts(wine.getView()).contains("Amarillo pajizo."), 10000));
        assertEquals(View.GONE, wine.getView().findViewById(R.id.en_nariz).getVisibility());
        assertEquals(View.GONE, wine.getView().findViewById(R.id.en_boca).getVisibility());
    }

    @Test
    public void typeOfPlaceInATownListsItsPlacesGroupedByCategory() {
        // No text is typed for what: the Comer suggestion is picked from those already offered,
        // then a town is picked, and this pairing leads to the clustered results.
        View results = search(null, "Comer", "Bilb", "localidad", ResultClusteredDialogFragment.class).getView();
        assertTrue(AppRunner.runUntil(() -> texts(results).contains("Txoko Zaharra"), 15000));
        List<String> shown = texts(results);
        assertTrue(shown.contains("Restaurante"));
        // Only places to eat appear; the Bilbao hotel does not.
        assertFalse(shown.contains("Hotel Ría de Bilbao"));
        assertFalse(shown.contains("No hay resultados"));
    }

    /** A town alone, with nothing asked for, lists all its places grouped by category, and still all after one category is opened and left. */
    @Test
    public void townAloneListsAllItsPlacesGroupedByCategory() {
        SearchDialogFragment search = openSearch(startToDiscover());
        pickWhere(search, "Bilb", "localidad");
        // Picking a town alone opens the clustered results, with no what choice made.
        assertTrue(AppRunner.runUntil(() -> dialog(ResultClusteredDialogFragment.class) != null, 3000));
        View results = dialog(ResultClusteredDialogFragment.class).getView();
        assertTrue(AppRunner.runUntil(() -> texts(results).containsAll(List.of("Txoko Zaharra", "Hotel Ría de Bilbao")), 15000));

        // Opening the first category and backing out must leave the full list in place.
        openCategoryCard(results, 0);
        leaveCategoryList(results);
        assertTrue(texts(results).containsAll(List.of("Txoko Zaharra", "Hotel Ría de Bilbao")));
    }

    /** The events card of a town's results lists its events, and leaving it brings back that town's results. */
    @Test
    public void eventsCardOfATownsListListsItsEvents() {
        View results = search(null, "Vivir", "Bilb", "localidad", ResultClusteredDialogFragment.class).getView();
        assertTrue(AppRunner.runUntil(() -> texts(results).contains("Semana del Pintxo"), 15000));
        // Here the first card of the strip is the events card.
        openCategoryCard(results, 0);
        View events = dialog(FilterResultsDialogFragment.class).getView();
        assertTrue(AppRunner.runUntil(() -> texts(events).containsAll(List.of("Evento", "Semana del Pintxo")), 10000));

        leaveCategoryList(results);
        List<String> shown = texts(results);
        // The message lists what was shown: the town's name and its event appear, and another
        // place's event does not.
        assertTrue(shown.toString(), shown.containsAll(List.of("Bilbao", "Semana del Pintxo")));
        assertFalse(shown.contains("Festival de Jazz de la Bahía"));
    }

    /** Goes back from a category's list to the clustered results; waits for them to load again. */
    private void leaveCategoryList(View results) {
        // Back goes to the category list's own Dialog, which closes its fragment.
        dialog(FilterResultsDialogFragment.class).getDialog().onBackPressed();
        // The clustered list reloads on return, so the wait also covers its spinner.
        assertTrue(AppRunner.runUntil(() -> dialog(FilterResultsDialogFragment.class) == null
                && results.findViewById(R.id.progress).getVisibility() == View.GONE, 10000));
    }

    /** Taps the card at this position of the clustered results' category strip; waits for its list. */
    private void openCategoryCard(View results, int position) {
        RecyclerView strip = results.findViewById(R.id.rv_categories_results);
        // findViewHolderForAdapterPosition returns null when that position is not laid out, so the
        // card must be on screen; the tall screen set on the class gives it room.
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Both the dialog and its view must exist before the caller reads texts from them.
        assertTrue(AppRunner.runUntil(() -> dialog(FilterResultsDialogFragment.class) != null
                && dialog(FilterResultsDialogFragment.class).getView() != null, 5000));
    }

    /** A type of place with none in the town says so under the search's titles. */
    @Test
    public void typeOfPlaceWithNoneInATownSaysSo() {
        View results = search(null, "Dormir", "Coru", "localidad", ResultClusteredDialogFragment.class).getView();
        // The no-results view appears under the search's what and where titles.
        assertTrue(AppRunner.runUntil(() -> results.findViewById(R.id.no_results).isShown(), 15000));
        assertTrue(texts(results).containsAll(List.of("Dormir", "A Coruña", "No hay resultados")));
    }

    /** Searches that fail, a place's "where to eat" list and a text search, stop their spinner, say why and close on back. */
    @Test
    public void failedSearchesStopTheirSpinnerAndCloseOnBack() {
        HomeDiscoverFragment discover = startToDiscover();
        ResourceDialog haro = openSheet("3805");
        assertTrue(AppRunner.runUntil(() -> texts(haro.getView()).contains("Dónde comer"), 10000));
        // A backend that is started and then stopped leaves an address where nothing answers.
        Backend down = Backend.start(0);
        down.stop();
        // Requests after this point go to that address; the Haro sheet loaded before the switch,
        // so only the later searches fail.
        System.setProperty("guia.endpoint", down.url());
        // Where-to-eat opens the clustered results, which must fail and then close on back.
        haro.getView().findViewById(R.id.btn_where_to_eat).performClick();
        assertTrue(AppRunner.runUntil(() -> dialog(ResultClusteredDialogFragment.class) != null, 3000));
        failsAndClosesOnBack(dialog(ResultClusteredDialogFragment.class));
        // After that, the sheet itself closes on back.
        haro.getDialog().onBackPressed();
        assertTrue(AppRunner.runUntil(() -> dialog(ResourceDialog.class) == null, 3000));

        // A text search on the same home screen fails the same way, in the filter results dialog.
        TextView what = openSearch(discover).getView().findViewById(R.id.actv_what);
        what.setText("paella");
        what.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(AppRunner.runUntil(() -> dialog(FilterResultsDialogFragment.class) != null, 3000));
        failsAndClosesOnBack(dialog(FilterResultsDialogFragment.class));
    }

    private void failsAndClosesOnBack(DialogFragment results) {
        View progress = results.getView().findViewById(R.id.progress);
        assertTrue(AppRunner.runUntil(() -> progress.getVisibility() == View.GONE, 10000));
        // The failure is reported by a toast carrying the no-connection message.
        assertEquals(home.getString(R.string.no_network_connection), ShadowToast.getTextOfLatestToast());
        results.getDialog().onBackPressed();
        // isAdded becomes false once the back press has removed the fragment.
        assertTrue(AppRunner.runUntil(() -> !results.isAdded(), 3000));
    }

    @Test
    public void noRestaurantsInAPlaceOffersThoseWithin50KmAndShowsThemOnTheMap() {
        FilterResultsDialogFragment results = search("Rest", "Restaurante", "Haro", "localidad", FilterResultsDialogFragment.class);
        View noResults = results.getView().findViewById(R.id.no_results_no_tenedor_no_guia_first_time);
        // The first-time empty state offers nearby restaurants instead of a bare message.
        assertTrue(AppRunner.runUntil(() -> noResults.isShown(), 15000));
        assertEquals(List.of("No tenemos propuestas en Haro", "Ver restaurantes cercanos"), texts(noResults));
        assertFalse(texts(results.getView()).contains("Asador La Cepa"));

        // Asking for nearby restaurants adds one close to Haro but not the Bilbao one.
        results.getView().findViewById(R.id.ver_restaurantes_cercanosTV).performClick();
        assertTrue(AppRunner.runUntil(() -> texts(results.getView()).contains("Asador La Cepa"), 15000));
        assertFalse(texts(results.getView()).contains("Txoko Zaharra"));

        results.getView().findViewById(R.id.btn_map_list_switcher).performClick();
        MapView map = results.getView().findViewById(R.id.mv_results);
        int[] pins = {0};
        // The pin count is read inside getMapAsync on each pass; the wait's own result is not
        // asserted, the count is.
        AppRunner.runUntil(() -> {
            map.getMapAsync(m -> pins[0] = m.getMarkers().size());
            return pins[0] > 0;
        }, 5000);
        assertEquals(View.VISIBLE, map.getVisibility());
        assertEquals(2, pins[0]); // the restaurant and the searched town
    }

    @Test
    public void onlyElTenedorRestaurantsInAPlaceAreListedOnRequest() {
        // For Madrid the guide has no restaurant of its own, so its empty message shows first.
        View results = search("Rest", "Restaurante", "Madr", "localidad", FilterResultsDialogFragment.class).getView();
        assertTrue(AppRunner.runUntil(() -> texts(results).contains("No tenemos propuestas de la Guía en Madrid"), 15000));
        assertFalse(texts(results).contains("Taberna del Arco"));

        // The button under that message reveals the other restaurants in the town.
        click(results, "Mostrar otros restaurantes en Madrid");
        assertTrue(AppRunner.runUntil(() -> texts(results).contains("Taberna del Arco") && texts(results).contains("Huerta Viva"), 5000));
        // The spinner is gone once they have loaded.
        assertEquals(View.GONE, results.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void articleOpensFromItsAddressAndReportsTheVisit() {
        HomeDiscoverFragment discover = startToDiscover();
        // Posts made so far are counted, so later checks look only at what this test sends.
        int before = backend.posts().size();
        // A 48-hour city's card opens its article without the visit event.
        click(discover.getView().findViewById(R.id.rv_cities_in_48h), "48 horas en Bilbao");
        assertTrue(AppRunner.runUntil(() -> loadedArticle() != null && loadedArticle().contains("/ciudades-en-48-horas/bilbao"), 10000));
        // assertFalse means the 1000 wait ran out with no vas_a_querer_ir event after the city
        // article opened.
        assertFalse(AppRunner.runUntil(() -> backend.posts().stream().skip(before).anyMatch(p -> "vas_a_querer_ir".equals(p.get("event"))), 1000));
        dialog(ArticleDialogWeb.class).dismissAllowingStateLoss();
        // Waits for the dialog to go before another article is shown.
        AppRunner.runUntil(() -> dialog(ArticleDialogWeb.class) == null, 3000);
        // This article is found by its address, not by its id.
        ArticleDialogWeb byUrl = new ArticleDialogWeb();
        byUrl.setURLToFind("/es/comer/mejores-arroces-valencia");
        showArticle(byUrl);
        assertTrue(AppRunner.runUntil(() -> loadedArticle() != null && loadedArticle().endsWith("/es/comer/mejores-arroces-valencia/?app_request"), 10000));
        // texts() reads only TextViews, so an empty list means the dialog shows no text outside
        // its web view.
        assertEquals(Collections.emptyList(), texts(dialog(ArticleDialogWeb.class).getView()));
        // This time the visit event is posted.
        assertTrue(AppRunner.runUntil(() -> backend.posts().stream().skip(before).anyMatch(p -> "vas_a_querer_ir".equals(p.get("event"))), 5000));
    }

    /** An article link with no id shows an error and back still closes the article; a link no app opens leaves it up. */
    @Test
    public void articleLinksThatCannotOpenLeaveTheArticleUsable() {
        startToDiscover();
        ArticleDialogWeb article = new ArticleDialogWeb();
        // An article opened by its numeric id.
        article.setArticleId(70003);
        showArticle(article);
        assertTrue(AppRunner.runUntil(() -> loadedArticle() != null, 10000));
        WebView page = article.getView().findViewById(R.id.articulo_webview);
        // With checkActivities(true), startActivity throws ActivityNotFoundException when no
        // activity resolves the intent, as on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The client reports the link as handled even though no app can open it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "whatsapp://send?text=Arroces"));
        // A site link ending in a fragment, with no article id, leads to the error dialog.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.guiarepsol.com/es/comer/#articulo");
        assertTrue(AppRunner.runUntil(() -> dialog(ErrorDialogFragment.class) != null, 3000));
        // The article's own back button still closes it.
        article.getView().findViewById(R.id.btn_back).performClick();
        assertTrue(AppRunner.runUntil(() -> !article.isAdded(), 3000));
    }

    @Test
    public void unknownArticleAddressShowsOneError() {
        startToDiscover();
        ArticleDialogWeb article = new ArticleDialogWeb();
        article.setURLToFind("/es/comer/no-existe");
        showArticle(article);
        assertTrue(AppRunner.runUntil(() -> dialog(ErrorDialogFragment.class) != null, 10000));
        // The pause gives a second error dialog time to appear.
        AppRunner.runUntil(() -> false, 500);
        // Counts error dialogs among home's top-level fragments.
        long errors = home.getFragmentManager().getFragments().stream().filter(f -> f instanceof ErrorDialogFragment).count();
        assertEquals(1, errors);
        // The article is removed once its address fails to resolve.
        assertFalse(article.isAdded());
    }

    @Test
    public void legalTextsOpenTheirPages() {
        startToDiscover();
        // Shown directly with the app theme, without opening the profile screen first.
        TermsAndConditionsDialogFragment terms = new TermsAndConditionsDialogFragment();
        terms.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        terms.show(home.getFragmentManager(), "terms");
        // The wait's result is not asserted; the next line needs the view to exist.
        AppRunner.runUntil(() -> terms.getView() != null, 3000);
        // The legal conditions panel opens a legal dialog whose web view loads the registration
        // conditions page.
        terms.getView().findViewById(R.id.ver_condiciones_legales_panel).performClick();
        assertTrue(AppRunner.runUntil(() -> legalPage() != null && legalPage().endsWith("/es/condiciones-registro"), 5000));
        dialog(CondicionesLegalesDialogFragment.class).dismissAllowingStateLoss();
        AppRunner.runUntil(() -> dialog(CondicionesLegalesDialogFragment.class) == null, 3000);
        // Once the previous dialog is gone, the privacy panel opens the privacy page the same way.
        terms.getView().findViewById(R.id.ver_politica_privacidad_panel).performClick();
        assertTrue(AppRunner.runUntil(() -> legalPage() != null && legalPage().endsWith("/es/privacidad"), 5000));
    }

    @Test
    public void siteLinkToASheetOpensItAfterTheNextDiscoverLoad() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // A site address whose last path segment ends with the sheet id 10001.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://guia.example/es/fichas/taberna-del-arco-10001"));
        // setup() runs the link screen through to resumed; it stores the id to open later.
        Robolectric.buildActivity(ShareTripsManagementActivity.class, link).setup();
        // The id is stored before any app screen opens.
        assertEquals("10001", Realm.getDefaultInstance().where(ResourceForStartingApp.class).findFirst().getId());
        SplashActivity splash = AppRunner.runUntilStarted(SplashActivity.class, 5000);
        toHome(splash);
        // The sheet opens once Discover has loaded.
        assertTrue(AppRunner.runUntil(() -> dialog(ResourceDialog.class) != null
                && texts(dialog(ResourceDialog.class).getView()).contains("Taberna del Arco"), 15000));
        // The stored id is deleted after use, so a later start does not open the sheet again.
        assertNull(Realm.getDefaultInstance().where(ResourceForStartingApp.class).findFirst());
    }

    @Test
    public void linkScreenOpenedWithNoLinkOpensTheApp() {
        // A view intent that carries no data.
        Robolectric.buildActivity(ShareTripsManagementActivity.class, new Intent(Intent.ACTION_VIEW)).setup();
        assertNotNull(AppRunner.runUntilStarted(SplashActivity.class, 5000));
    }

    /** On a phone-sized screen, so the list must get its room below the filters. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void liveEventSectionListsItsEvents() {
        HomeDiscoverFragment discover = startToDiscover();
        // "Fiestas populares" is one of Discover's rows; click climbs from its text to the
        // clickable parent.
        click(discover.getView().findViewById(R.id.rows_container), "Fiestas populares");
        assertTrue(AppRunner.runUntil(() -> dialog(FilterResultsDialogFragment.class) != null
                && texts(dialog(FilterResultsDialogFragment.class).getView()).contains("Batalla del Vino"), 15000));
        List<String> shown = texts(dialog(FilterResultsDialogFragment.class).getView());
        assertTrue(shown.contains("Feria de primavera"));
        // Only the section's events show.
        assertFalse(shown.contains("Festival de Jazz de la Bahía"));
        ViewGroup list = dialog(FilterResultsDialogFragment.class).getView().findViewById(R.id.rv_results);
        // At least one row is actually laid out on the small screen.
        assertTrue(AppRunner.runUntil(() -> list.getChildCount() > 0, 5000));
    }

    private void showArticle(ArticleDialogWeb article) {
        // Shows the article with the app theme on home's fragment manager, tagged with Discover's
        // class name and marked as addable to a trip.
        article.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        article.setmIsAddeableToTrip(true);
        article.show(home.getFragmentManager(), HomeDiscoverFragment.class.getName());
    }

    /** The page the showing article dialog loaded, if any. */
    private String loadedArticle() {
        ArticleDialogWeb article = dialog(ArticleDialogWeb.class);
        if (article == null || article.getView() == null) return null;
        // getLastLoadedUrl gives the last URL loaded into the web view, or null before any load.
        return shadowOf((WebView) article.getView().findViewById(R.id.articulo_webview)).getLastLoadedUrl();
    }

    private String legalPage() {
        // Works the same way as loadedArticle, for the legal dialog's web view.
        CondicionesLegalesDialogFragment legal = dialog(CondicionesLegalesDialogFragment.class);
        if (legal == null || legal.getView() == null) return null;
        return shadowOf((WebView) legal.getView().findViewById(R.id.condiciones_legales_webview)).getLastLoadedUrl();
    }

    private ResourceDialog openSheet(String id) {
        // Shows the sheet for that id on home's fragment manager, with the app theme and the
        // add-to-plan option, and returns it before its data has loaded.
        ResourceDialog sheet = new ResourceDialog();
        sheet.setRecursoId(id);
        sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        sheet.setPossibleAddToPlan(true);
        sheet.show(home.getFragmentManager(), HomeDiscoverFragment.class.getName());
        return sheet;
    }

    // ---------------------------------------------------------------- helpers

    /** Starts the app as StartTest does (onboarding skipped) and returns the loaded Discover tab. */
    private HomeDiscoverFragment startToDiscover() {
        // home is assigned first, because loadedDiscover and dialog() read it.
        home = AppRunner.startToHome();
        return loadedDiscover();
    }

    private HomeDiscoverFragment toHome(SplashActivity splash) {
        // Skips onboarding from the given Splash, then waits up to 20000 for the home activity.
        AppRunner.skipOnboarding(splash);
        home = AppRunner.runUntilStarted(GR17HomeActivity.class, 20000);
        return loadedDiscover();
    }

    private HomeDiscoverFragment loadedDiscover() {
        assertNotNull(home);
        // The Discover tab is a child fragment of the Guia fragment, and each is found by its TAG.
        HomeDiscoverFragment discover = (HomeDiscoverFragment) home.getFragmentManager().findFragmentByTag(GuiaFragment.TAG)
                .getChildFragmentManager().findFragmentByTag(HomeDiscoverFragment.TAG);
        // Discover counts as loaded once its loading view is no longer visible.
        assertTrue(AppRunner.runUntil(() -> discover.getView().findViewById(R.id.loading).getVisibility() != View.VISIBLE, 15000));
        return discover;
    }

    private SearchDialogFragment openSearch(HomeDiscoverFragment discover) {
        discover.getView().findViewById(R.id.btn_search).performClick();
        // Returns the search dialog once it has been added.
        assertTrue(AppRunner.runUntil(() -> dialog(SearchDialogFragment.class) != null, 3000));
        return dialog(SearchDialogFragment.class);
    }

    /** Types into "what" (unless typed is null) and picks the suggestion with that name that is not a place. */
    private static void pickWhat(SearchDialogFragment search, String typed, String category) {
        AutoCompleteTextView what = search.getView().findViewById(R.id.actv_what);
        // With null, nothing is typed and only the suggestions already on offer are searched.
        if (typed != null) what.setText(typed);
        WhatAutoCompleteAdapter whats = (WhatAutoCompleteAdapter) what.getAdapter();
        // Waits for a matching suggestion, then looks up its index again before tapping it.
        assertTrue(category, AppRunner.runUntil(() -> whatIndex(whats, category) >= 0, 10000));
        what.getOnItemClickListener().onItemClick(null, what, whatIndex(whats, category), 0);
    }

    /** Types into "where" and picks the first place suggestion of that type. */
    private static void pickWhere(SearchDialogFragment search, String typed, String tipo) {
        AutoCompleteTextView where = search.getView().findViewById(R.id.actv_where);
        where.requestFocus();
        where.setText(typed);
        WhereAutoCompleteAdapter wheres = (WhereAutoCompleteAdapter) where.getAdapter();
        // The suggestion's name must also contain the typed text, so an entry of that type left
        // from other text is not picked.
        assertTrue(tipo, AppRunner.runUntil(() -> whereIndex(wheres, tipo) >= 0 && wheres.getItem(whereIndex(wheres, tipo)).getNombre().contains(typed), 10000));
        where.getOnItemClickListener().onItemClick(null, where, whereIndex(wheres, tipo), 0);
    }

    private static int whatIndex(WhatAutoCompleteAdapter adapter, String text) {
        // Returns the first index whose text equals text exactly and is not a place result, or -1
        // when none matches.
        for (int i = 0; i < adapter.getCount(); i++)
            if (text.equals(adapter.getItemAutocomplete(i).getText()) && !adapter.getItemAutocomplete(i).isResult()) return i;
        return -1;
    }

    private static int whereIndex(WhereAutoCompleteAdapter adapter, String tipo) {
        // Returns the first index whose tipo equals the one asked for, or -1.
        for (int i = 0; i < adapter.getCount(); i++) if (tipo.equals(adapter.getItem(i).getTipo())) return i;
        return -1;
    }

    /** Opens search from the Discover tab, picks what and where; returns the results dialog of that type once it opens. */
    private <T extends Fragment> T search(String typedWhat, String category, String typedWhere, String tipo, Class<T> results) {
        SearchDialogFragment search = openSearch(startToDiscover());
        // What is picked before where; the results dialog is expected only after where is picked.
        pickWhat(search, typedWhat, category);
        pickWhere(search, typedWhere, tipo);
        assertTrue(AppRunner.runUntil(() -> dialog(results) != null, 3000));
        return dialog(results);
    }

    /** Opens search from the Discover tab, types the text and presses Done; returns the results dialog. */
    private FilterResultsDialogFragment searchText(String text) {
        TextView what = openSearch(startToDiscover()).getView().findViewById(R.id.actv_what);
        what.setText(text);
        // Done on the what box starts a plain text search.
        what.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(AppRunner.runUntil(() -> dialog(FilterResultsDialogFragment.class) != null, 3000));
        return dialog(FilterResultsDialogFragment.class);
    }

    /** Clicks the view under root that shows this text, or its nearest clickable parent. */
    private static void click(View root, String text) {
        View v = withText(root, text);
        // Fails with the text as its message when no view shows it.
        assertNotNull(text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // If no ancestor has a click listener, the climb stops at the topmost View and clicks
        // that.
        v.performClick();
    }

    private static View withText(View v, String text) {
        // Searches depth first in child order and returns the first TextView whose whole text
        // equals text, whether visible or not.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The next activity intent with that action the app started (Dexter's own screen is played through). */
    private static Intent nextStarted(String action) {
        final Intent[] found = new Intent[1];
        AppRunner.runUntil(() -> {
            // peek leaves the intent queued; only a match is taken off with
            // getNextStartedActivity.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next == null) return false;
            if (action.equals(next.getAction())) {
                found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return true;
            }
            // Any other started screen is handed to launchNextStarted so the app can get past it.
            AppRunner.launchNextStarted();
            return false;
        }, 5000);
        // If nothing matched within 5000, this fails with the action as its message.
        assertNotNull(action, found[0]);
        return found[0];
    }

    /** The names of the stored search results, in order. */
    private static List<String> resultNames() {
        List<String> out = new ArrayList<>();
        Search search = Realm.getDefaultInstance().where(Search.class).findFirst();
        // Only the first stored Search is read; titulo stands in when a result has no nombre, and
        // the list is empty when no search is stored.
        if (search != null) for (Resource r : search.getResults()) out.add(r.getNombre() != null ? r.getNombre() : r.getTitulo());
        return out;
    }

    /** The showing dialog fragment of that type, anywhere under the home activity. */
    private <T extends Fragment> T dialog(Class<T> type) {
        // Starts from home's top-level fragments and descends through the child managers.
        return find(home.getFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            // A fragment that is being removed counts as gone, so a wait for null after dismissing
            // ends as soon as the removal starts.
            if (type.isInstance(f) && f.isAdded() && !f.isRemoving()) return type.cast(f);
            // Searches depth first, so a match nested under an earlier fragment wins over a later
            // top-level one.
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private boolean gdprShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while it is showing and has an accept button.
        return d != null && d.isShowing() && d.findViewById(R.id.bt_accept) != null;
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // getLocationInWindow fills x then y; only y is used.
        return at[1];
    }

    /** The texts of the visible TextViews under a view. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is INVISIBLE or GONE is skipped along with its whole subtree; ancestors
        // above v are not checked.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        // Any TextView subclass, buttons included, adds its text, in tree order.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
