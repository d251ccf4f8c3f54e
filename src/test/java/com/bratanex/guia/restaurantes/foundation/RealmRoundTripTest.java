/*
 * Drives the fetchers against the test backend and then reads the default Realm the way the
 * screens query it, to check what each fetcher wrote. A shared listener appends each starting-data
 * callback's name, or its error text, to a list. Each test then polls that list with
 * AppRunner.runUntil for up to ten seconds. Before the session and version calls, a row is seeded
 * in Realm so the test can check that the fetcher updates or replaces it instead of adding a
 * second one.
 */
package com.bratanex.guia.restaurantes.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.bratanex.guia.restaurantes.AppRunner;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.GRApp;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.SupracategoriaString;
import com.bratanex.guia.restaurantes.lib.model.generic.MainCityFilter;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.generic.Version;
import com.bratanex.guia.restaurantes.lib.model.request.DictionariesFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.UserSessionFetcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;
import com.bratanex.guia.restaurantes.BackendTest;

/** The fetchers' writes into Realm from the backend's answers, read back the way the screens query them. */
@RunWith(RobolectricTestRunner.class)
public class RealmRoundTripTest extends BackendTest {

    /**
     * Synchronized so that callbacks can append while the polling condition reads it; entries keep
     * the order in which the callbacks arrived.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    /**
     * The names passed here, such as "DICTIONARIES" or "SESSION", are what the tests wait for; an
     * error is stored with an "error " prefix so it can never be mistaken for one of those names.
     */
    private final StartingDataRetrievingListener starting = new StartingDataRetrievingListener() {
        @Override
        public void onStartingDataReady(String who) {
            events.add(who);
        }

        @Override
        public void onError(String message) {
            events.add("error " + message);
        }
    };

    @Before
    public void online() {
        // Runs before every test, so each fetcher starts with the app marked online.
        GRApp.setOnline(true);
    }

    @Test
    public void dictionariesLoadIntoRealmAndReloadReplacesThem() {
        load();
        Realm realm = Realm.getDefaultInstance();
        // Supercategory 3 must read back as "Comer", and category 5 must point to supercategory 2
        // by its numeric id.
        assertEquals("Comer", realm.where(Supracategoria.class).equalTo("id", 3).findFirst().getSupercategoria());
        Categoria hotel = realm.where(Categoria.class).equalTo("id", 5).findFirst();
        assertEquals("Hotel", hotel.getCategory());
        assertEquals(2, hotel.getSupercategoria());
        // This dictionary keeps its ids as strings, so the lookup matches the text "3" instead of
        // using a numeric equality.
        assertEquals("Comer", realm.where(SupracategoriaString.class).contains("id", "3").findFirst().getSupercategoria());
        assertEquals(6, realm.where(MainCityFilter.class).findAll().size());

        // A second load must leave the same counts, five supercategories of each kind and six city
        // filters, which shows a reload replaces rows instead of appending to them.
        load();
        assertEquals(5, realm.where(Supracategoria.class).findAll().size());
        assertEquals(5, realm.where(SupracategoriaString.class).findAll().size());
        assertEquals(6, realm.where(MainCityFilter.class).findAll().size());
        realm.close();
    }

    @Test
    public void sessionUpdatesTheSignedInUserAndReplacesAnAnonymousOne() {
        Realm realm = Realm.getDefaultInstance();
        // A signed-in user whose session id is stale, stored before the session call so the
        // fetcher must find and update this row.
        realm.beginTransaction();
        User signedIn = new User();
        signedIn.setUid("gigya:7");
        signedIn.setSessionid("stale");
        signedIn.setNombre("Lucía");
        realm.copyToRealm(signedIn);
        realm.commitTransaction();

        UserSessionFetcher.initSession(starting, "gigya:7", "42", "token-1");
        // Waits for the "SESSION" callback, not just any event, since an error would also land in
        // the list.
        assertTrue(AppRunner.runUntil(() -> events.contains("SESSION"), 10000));
        User kept = realm.where(User.class).findFirst();
        // Still exactly one user: the stored name is kept, while the state and the session id come
        // from the answer.
        assertEquals(1, realm.where(User.class).findAll().size());
        assertEquals("Lucía", kept.getNombre());
        assertEquals(99, kept.getState());
        assertNotEquals("stale", kept.getSessionid());

        // Cleared so the next wait cannot be satisfied by the first call's "SESSION" entry.
        events.clear();
        // An anonymous uid with no token takes the place of the signed-in row, so the count stays
        // at one with state -1.
        UserSessionFetcher.initSession(starting, "android:42", "42", null);
        assertTrue(AppRunner.runUntil(() -> events.contains("SESSION"), 10000));
        assertEquals(1, realm.where(User.class).findAll().size());
        assertEquals("android:42", realm.where(User.class).findFirst().getUid());
        assertEquals(-1, realm.where(User.class).findFirst().getState());
        realm.close();
    }

    @Test
    public void versionCheckReplacesTheStoredVersionByItsKey() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Version old = new Version();
        old.setVersion("1.0");
        old.setMensaje("old text");
        realm.copyToRealm(old);
        realm.commitTransaction();

        // A one-element array, because the anonymous listener can only write to an effectively
        // final local.
        String[] result = new String[1];
        UserSessionFetcher.checkVersion(new DataRetrievingListener() {
            @Override
            public void onDataReady(String r) {
            }

            @Override
            public void onDataReadyWithResult(String id, String r) {
                result[0] = r;
            }

            @Override
            public void onError(String message) {
                result[0] = "error " + message;
            }
        }, "3.1");
        // Any callback ends the wait, because both the result path and the error path fill the
        // slot.
        assertTrue(AppRunner.runUntil(() -> result[0] != null, 10000));
        assertEquals("VERSION_OK", result[0]);
        // One row with the new message shows the answer overwrote the stored "1.0" version instead
        // of adding a second one.
        assertEquals(1, realm.where(Version.class).findAll().size());
        assertEquals("Nueva versión disponible", realm.where(Version.class).findFirst().getMensaje());
        realm.close();
    }

    /**
     * Clears the event list, fetches the dictionaries, waits for the first event, and requires
     * that event to be the dictionaries name rather than an error.
     */
    private void load() {
        events.clear();
        DictionariesFetcher.fetchAllDictionaries(starting);
        assertTrue(AppRunner.runUntil(() -> !events.isEmpty(), 10000));
        assertEquals("DICTIONARIES", events.get(0));
    }
}
