/*
 * Registers a fresh account through LoginManager, then checks the answers it gives, the rows it
 * stores and two later logins. The Answers fragment turns each callback into a string and queues
 * it in order. next() takes them off the queue one at a time, running the app until one arrives.
 * Registration has to come first because the uid it reports is used for the Realm queries and for
 * the expected login answer. A wrong password must come back as the error answer, and the
 * upper-cased email with the right password must log in to the same uid.
 */
package com.bratanex.guia.restaurantes.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;

import com.bratanex.guia.restaurantes.AppRunner;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.model.generic.OpcionesUsuario;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.login.LoginManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/** LoginManager against the in-memory sign-in service: registering, then logging in. */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    /** The answers LoginManager gives, in order; a fragment so that LoginManager finds its activity. */
    public static class Answers extends Fragment implements AuthListener {
        /**
         * Answers in arrival order; next() removes from the head, so the test reads them first-in,
         * first-out.
         */
        final List<String> got = new ArrayList<>();
        @Override public void onState(int state, String reason, String error) { got.add("state " + state); }
        @Override public void onUserLogged(String uid, boolean askForPreferences) { got.add("logged " + uid + " " + askForPreferences); }
        @Override public void onGigyaError(int error) { got.add("error " + error); }
    }

    /**
     * One instance serves twice: it is attached to the activity and passed to LoginManager as its
     * listener.
     */
    private final Answers answers = new Answers();

    @After
    public void reset() {
        AppRunner.resetProcessState();
    }

    private String next() {
        // Waits up to 5000 for an answer; if none comes, next() returns "nothing" rather than
        // calling remove(0) on an empty list, so the assertion fails with a readable value.
        AppRunner.runUntil(() -> !answers.got.isEmpty(), 5000);
        return answers.got.isEmpty() ? "nothing" : answers.got.remove(0);
    }

    @Test
    public void registeredAccountLogsInAndAWrongPasswordIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // commitNow attaches the fragment at once, so it already has its activity when
        // LoginManager is called.
        activity.getFragmentManager().beginTransaction().add(answers, "auth").commitNow();
        // nanoTime makes the address differ on each run, so registration never meets an existing
        // account.
        String email = "ana" + System.nanoTime() + "@example.com";

        // bulletin off; consents: 1 (profiling) on, 2 (commercial) on, 3 (data transfer) off
        LoginManager.initRegistration("Ana", email, "Secreto123", answers, false, true, true, false);
        String registered = next();
        // The expected answer is "logged <uid> true", with askForPreferences true after
        // registering; passing the answer as the message shows what actually came back.
        assertTrue(registered, registered.startsWith("logged ") && registered.endsWith(" true"));
        // "logged abc true" splits to [logged, abc, true], so index 1 is the uid; this only works
        // if the uid contains no space.
        String uid = registered.split(" ")[1];
        Realm realm = Realm.getDefaultInstance();
        User user = realm.where(User.class).findFirst();
        // The stored User uid carries the literal prefix, while OpcionesUsuario below is queried
        // by the bare uid.
        assertEquals("gigya:" + uid, user.getUid());
        assertEquals("Ana", user.getNombre());
        assertEquals(email, user.getEmail());
        assertTrue(user.isLogged());
        OpcionesUsuario options = realm.where(OpcionesUsuario.class).equalTo("uid", uid).findFirst();
        assertTrue(options.isRegistroUnicoFinalidad1());
        assertTrue("commercial consent", options.isRegistroUnicoFinalidad2());
        assertFalse("data transfer consent", options.isRegistroUnicoFinalidad3());
        assertFalse(options.isRecibirBoletinGuiaBratanex());

        LoginManager.loginWithEmail(email, "Secreto124", answers, false);
        // A password that differs in its last character is answered through the error callback
        // with this code, not with a state or logged answer.
        assertEquals("error 403042", next());

        LoginManager.loginWithEmail(email.toUpperCase(), "Secreto123", answers, false);
        // The same uid comes back for the upper-cased address, so this login path matches the
        // email regardless of case.
        assertEquals("logged " + uid + " true", next());
    }
}
