/*
 * Drives the profile tab under Robolectric through email sign-up and sign-in, a cancelled provider
 * sign-in, Facebook account linking, password reset and change, profile, interest and notification
 * edits, log-out and a photo upload. Each result is checked where it lands: the text on screen,
 * the Realm store, and the account as the sign-in service reports it through gigya. Every test
 * first calls openProfile or openProfileSignedIn, because these set the shared fields home,
 * profile and fm that the other helpers read. Steps go through click, which runs the main loop for
 * 50 ms after each tap, and waits go through AppRunner.runUntil with a condition and a time limit.
 * Accounts are made directly at the service by createAccount, and newEmail gives each test its own
 * address.
 */
package com.bratanex.guia.restaurantes.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Switch;
import android.widget.TextView;

import com.andremion.louvre.home.GalleryActivity;
import com.bratanex.guia.restaurantes.AppRunner;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.activity.splash.views.SplashActivity;
import com.bratanex.guia.restaurantes.discover.DiscoverTest;
import com.bratanex.guia.restaurantes.lib.model.generic.OpcionesUsuario;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.trips.TripFetchersTest;
import com.bratanex.guia.restaurantes.trips.TripsUi;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.home.GuiaFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.AuthCondicionesLegalesDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.AuthIniciarSesionDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.AuthLinkAccountsDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.AuthNombreSesionDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.AuthPreferenciasUserDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.ChangePasswordMemoriesDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.EditInterestMemoriesDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.EditUserProfileMemoriesDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.HomeMyProfileFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.TripChangePhotoPerfilActivity;
import com.bratanex.guia.restaurantes.view.home.myProfile.UserSettingMessagesPreferencesDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.UserSettingsNotificationsDialogFragment;
import com.gigya.socialize.GSArray;
import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.android.GSAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import io.realm.Realm;
import com.bratanex.guia.restaurantes.BackendTest;

/** The account through the profile tab, its dialogs and the in-memory sign-in service. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends BackendTest {

    /**
     * Set by each openProfile call; restarted checks whether it is finishing, and forgotPassword
     * reads its fragment manager to find the confirmation.
     */
    private GR17HomeActivity home;
    /**
     * Found by tag in GuiaFragment's child manager once openProfile has selected the profile
     * section.
     */
    private HomeMyProfileFragment profile;
    /**
     * The profile fragment's own manager; shown, dialog, waitFor and successMessage() look for
     * fragments only here, so a fragment added to another manager is not found by them.
     */
    private FragmentManager fm;

    /**
     * Sign-up by email passes through five dialogs; from the name step on, each new dialog takes
     * the tag of AuthNombreSesionDialog, so waitFor polls that one tag until the fragment under it
     * is of the next expected class.
     */
    @Test
    public void registerWithEmail() {
        openProfile();
        click(profile.getView(), R.id.registrate_button);
        click(profile.getView(), R.id.con_email);
        String email = newEmail();
        // No wait is needed here, since click has already run the loop for 50 ms.
        View form = dialog(AuthIniciarSesionDialog.class.getName()).getView();
        type(form, R.id.email, email);
        type(form, R.id.password, "Secreto123");
        click(form, R.id.siguiente);
        View name = waitFor(AuthNombreSesionDialog.class.getName(), AuthNombreSesionDialog.class).getView();
        type(name, R.id.tu_nombre, "Ana");
        click(name, R.id.siguiente_tu_nombre);
        View legal = waitFor(AuthNombreSesionDialog.class.getName(), AuthCondicionesLegalesDialog.class).getView();
        click(legal, R.id.acepto_boletin);
        click(legal, R.id.aceptar_condiciones_uso);
        View interests = waitFor(AuthNombreSesionDialog.class.getName(), AuthPreferenciasUserDialog.class).getView();
        click(interests, R.id.familia_container);
        click(interests, R.id.siguiente_label);

        assertEquals(text(R.string.user_created_succesfully), successMessage());
        User user = Realm.getDefaultInstance().where(User.class).findFirst();
        // A signed-in user's uid starts with "gigya:"; an anonymous one starts with "android:", as
        // logInWithEmail and logOut check.
        assertTrue(user.getUid().startsWith("gigya:"));
        assertEquals("Ana", user.getNombre());
        assertEquals(email, user.getEmail());
        // "Familia" is the interest tapped at familia_container; get(0) needs the list to hold one
        // entry at least.
        assertEquals("Familia", user.getTipoViaje().get(0).getTipoViaje());
        // restarted goes last, because it idles the looper for 2.1 s and takes every started
        // activity off the queue.
        assertTrue(restarted());
    }

    /**
     * The account is made and signed out at the service first, so the app starts as an anonymous
     * user; a wrong password and then the right one are tried in the same dialog.
     */
    @Test
    public void logInWithEmail() {
        String email = newEmail();
        createAccount(email, "Secreto123");
        openProfile();
        // Made while the user is still anonymous; its id is kept to show that the signed-in user's
        // trip list includes it.
        String before = AppRunner.createTrip("Antes de entrar");
        click(profile.getView(), R.id.iniciar_sesion_button);
        click(profile.getView(), R.id.con_email);
        View form = dialog(AuthIniciarSesionDialog.class.getName()).getView();
        type(form, R.id.email, email);
        // One character off the registered "Secreto123", so the service refuses it.
        type(form, R.id.password, "Secreto124");
        click(form, R.id.siguiente);
        // The error appears only after the service answers, so the test waits for it to become
        // visible instead of checking at once.
        AppRunner.runUntil(() -> form.findViewById(R.id.error_message).getVisibility() == View.VISIBLE, 5000);
        assertEquals(text(R.string.el_login_o_la_pass_no_son_correctas), ((TextView) form.findViewById(R.id.error_message)).getText().toString());
        // A failed attempt leaves the stored user anonymous.
        assertTrue(Realm.getDefaultInstance().where(User.class).findFirst().getUid().startsWith("android:"));

        // The same form is reused, since a failed attempt leaves the dialog open.
        type(form, R.id.password, "Secreto123");
        click(form, R.id.siguiente);

        assertEquals(text(R.string.user_logged), successMessage());
        User user = Realm.getDefaultInstance().where(User.class).findFirst();
        assertTrue(user.isLogged());
        assertEquals(email, user.getEmail());
        assertEquals("Ana", user.getNombre());
        assertTrue(user.getUid().startsWith("gigya:"));
        assertTrue(restarted());
        // the trip made before logging in is listed for the user
        TripFetchersTest.Answers answers = new TripFetchersTest.Answers();
        // The fetch reports through the Answers callback, whose first answer must be
        // "LIST_TRAVELS".
        TripFetcher.getUserTrips(answers, user.getUid());
        assertEquals("LIST_TRAVELS", answers.next());
        // Refreshing lets this thread's Realm see what the fetch wrote.
        Realm.getDefaultInstance().refresh();
        assertNotNull(Realm.getDefaultInstance().where(Trip.class).equalTo("id", before).findFirst());
    }

    /** With no provider identity set, a provider sign-in ends cancelled: the panel goes back to its first step and back works again. */
    @Test
    public void cancelledSocialLoginLeavesTheUserAnonymous() {
        openProfile();
        View panel = profile.getView();
        click(panel, R.id.iniciar_sesion_button);
        // login_02_panel is the step shown after the sign-in button; a cancel must hide it again
        // and bring back login_01_panel.
        assertEquals(View.VISIBLE, panel.findViewById(R.id.login_02_panel).getVisibility());
        click(panel, R.id.facebook_button);
        AppRunner.runUntil(() -> panel.findViewById(R.id.login_01_panel).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.GONE, panel.findViewById(R.id.login_02_panel).getVisibility());
        // Back must not stay blocked after the cancel.
        assertFalse(Utils.isBackBlocked());
        assertFalse(panel.findViewById(R.id.constraintLayout_user_panel).isShown());
        assertFalse(panel.findViewById(R.id.constraintLayout_mis_recuerdos).isShown());

        // The sign-up path ends the same way: the user stays anonymous and no name dialog opens.
        click(panel, R.id.registrate_button);
        click(panel, R.id.facebook_button);
        AppRunner.runUntil(() -> panel.findViewById(R.id.login_01_panel).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.GONE, panel.findViewById(R.id.login_02_panel).getVisibility());
        User user = Realm.getDefaultInstance().where(User.class).findFirst();
        assertTrue(user.getUid().startsWith("android:"));
        assertNull(fm.findFragmentByTag(AuthNombreSesionDialog.class.getName()));
    }

    /** A Facebook identity whose email has an account links to it with that account's password, then signs straight in. */
    @Test
    public void facebookLoginLinksToTheEmailAccount() {
        String email = newEmail();
        createAccount(email, "Secreto123");
        // The identity's email is set only for this test; finally clears it, so later tests run
        // with no identity.
        System.setProperty("gigya.identity.email", email);
        try {
            openProfile();
            click(profile.getView(), R.id.iniciar_sesion_button);
            click(profile.getView(), R.id.facebook_button);
            // The link dialog takes the legal dialog's tag, so waitFor polls that tag for the link
            // class.
            View link = waitFor(AuthCondicionesLegalesDialog.class.getName(), AuthLinkAccountsDialog.class).getView();
            assertEquals(email, ((TextView) link.findViewById(R.id.email)).getText().toString());
            // the user taps the password field to type in it
            link.findViewById(R.id.password).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            type(link, R.id.password, "Secreto124");
            click(link, R.id.siguiente);
            AppRunner.runUntil(() -> link.findViewById(R.id.error_message).getVisibility() == View.VISIBLE, 5000);
            // A wrong password keeps the link dialog open with the password error.
            assertEquals(text(R.string.password_not_valid), ((TextView) link.findViewById(R.id.error_message)).getText().toString());

            type(link, R.id.password, "Secreto123");
            click(link, R.id.siguiente);
            assertEquals(text(R.string.user_created_succesfully), successMessage());
            User user = Realm.getDefaultInstance().where(User.class).findFirst();
            // The stored uid is "gigya:" followed by the UID that the service gives the account.
            assertEquals("gigya:" + account().getString("UID", null), user.getUid());
            // "Familia" comes from the data that createAccount registered, not from any step in
            // this flow.
            assertEquals("Familia", user.getTipoViaje().get(0).getTipoViaje());
            assertTrue(restarted());

            // Once signed out, a direct second Facebook sign-in must log in straight away, with no
            // link step.
            gigya("accounts.logout", new GSObject());
            LoginManagerTest.Answers answers = new LoginManagerTest.Answers();
            // The Answers fragment must be attached to an activity before the call; commitNow
            // attaches it at once.
            Robolectric.buildActivity(Activity.class).setup().get().getFragmentManager().beginTransaction().add(answers, "auth").commitNow();
            LoginManager.loginWithFacebook(answers, true);
            AppRunner.runUntil(() -> !answers.got.isEmpty(), 5000);
            // The expected answer holds the account's own UID, with no "gigya:" prefix.
            assertEquals("logged " + account().getString("UID", null) + " false", answers.got.get(0));
        } finally {
            System.clearProperty("gigya.identity.email");
        }
    }

    @Test
    public void forgotPassword() {
        String email = newEmail();
        createAccount(email, "Secreto123");
        openProfile();
        click(profile.getView(), R.id.iniciar_sesion_button);
        click(profile.getView(), R.id.con_email);
        // The reset dialog opens under the name dialog's tag, while the sign-in dialog stays under
        // its own.
        click(dialog(AuthIniciarSesionDialog.class.getName()).getView(), R.id.resetPassword);
        View reset = dialog(AuthNombreSesionDialog.class.getName()).getView();
        // The progress indicator is hidden on a fresh form.
        assertFalse(reset.findViewById(R.id.progress).isShown());
        // Prefixing "nobody" gives an address that has no account.
        type(reset, R.id.email, "nobody" + email);
        click(reset, R.id.siguiente);
        // This confirmation lands in home's manager, not in fm, so that manager is passed in.
        assertEquals(text(R.string.el_email_introducido_no_esta_registrado), successMessage(home.getFragmentManager()));
        // A failed reset closes the reset dialog.
        assertNull(fm.findFragmentByTag(AuthNombreSesionDialog.class.getName()));

        // 2.6 s is past the confirmation's 2 s, so it has gone before the second attempt starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        // The sign-in dialog is still there, so reset opens again from it.
        click(dialog(AuthIniciarSesionDialog.class.getName()).getView(), R.id.resetPassword);
        reset = dialog(AuthNombreSesionDialog.class.getName()).getView();
        type(reset, R.id.email, email);
        click(reset, R.id.siguiente);
        assertEquals(text(R.string.te_hemos_enviado_un_correo), successMessage(home.getFragmentManager()));
    }

    @Test
    public void editProfileNameAndConsent() {
        String email = newEmail();
        openProfileSignedIn(email);
        click(profile.getView(), R.id.constraintLayout_user_panel);
        // The edit dialog shows the email the account was made with.
        View edit = shown(EditUserProfileMemoriesDialog.class).getView();
        assertEquals(email, ((TextView) edit.findViewById(R.id.email)).getText().toString());
        Switch commercial = edit.findViewById(R.id.switch_condicion_2);
        // The commercial consent starts off for an account made by openProfileSignedIn.
        assertFalse(commercial.isChecked());
        commercial.performClick();
        // The toast comes after the service answers; String.valueOf turns a missing toast into
        // "null", which never matches.
        AppRunner.runUntil(() -> text(R.string.boletin_cambiado).equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000);
        // The consent must be on both in Realm and in the service's preferences tree, Consent then
        // COMERCIAL.
        assertTrue(Realm.getDefaultInstance().where(OpcionesUsuario.class).findFirst().isRegistroUnicoFinalidad2());
        assertTrue(account().getObject("preferences", null).getObject("Consent", null).getObject("GuiaBratanex", null)
                .getObject("COMERCIAL", null).getBool("isConsentGranted", false));

        // The typed name is saved when back closes the dialog.
        type(edit, R.id.name, "Beatriz");
        click(edit, R.id.back_layout);
        // Polls until no fragment of the dialog's class is left in fm.
        AppRunner.runUntil(() -> !fm.getFragments().stream().anyMatch(f -> f instanceof EditUserProfileMemoriesDialog), 5000);
        // The new name must reach three places: the profile header, Realm and the service's
        // profile firstName.
        assertEquals("Beatriz", ((TextView) profile.getView().findViewById(R.id.name_user)).getText().toString());
        assertEquals("Beatriz", Realm.getDefaultInstance().where(User.class).findFirst().getNombre());
        assertEquals("Beatriz", account().getObject("profile", null).getString("firstName", null));
    }

    /** Tapping the name field and leaving it as it was is no change: back closes the dialog, with no overlay left. */
    @Test
    public void nameFieldLeftUneditedClosesOnBack() {
        openProfileSignedIn(newEmail());
        click(profile.getView(), R.id.constraintLayout_user_panel);
        EditUserProfileMemoriesDialog dialog = shown(EditUserProfileMemoriesDialog.class);
        View edit = dialog.getView();
        View name = edit.findViewById(R.id.name);
        // Focus is given and taken away with the text unchanged, so back has no edit to save.
        name.requestFocus();
        assertTrue(name.isFocused());
        name.clearFocus();
        click(edit, R.id.back_layout);
        // Polls for up to 5 s; the assertion that follows fails if the dialog stayed.
        AppRunner.runUntil(() -> !dialog.isAdded(), 5000);
        assertFalse("the dialog stayed open", dialog.isAdded());
        // No progress indicator may be left showing once the dialog has closed.
        assertEquals(View.GONE, edit.findViewById(R.id.progress).getVisibility());
        // "Ana" is the name openProfileSignedIn registered, so nothing was saved.
        assertEquals("Ana", Realm.getDefaultInstance().where(User.class).findFirst().getNombre());
    }

    /** A stored city that the user only touches, picking no suggestion, stays when another change is saved. */
    @Test
    public void touchedCityIsKeptWhenTheNameIsSaved() {
        openProfileSignedIn(newEmail());
        click(profile.getView(), R.id.constraintLayout_user_panel);
        View edit = shown(EditUserProfileMemoriesDialog.class).getView();
        AutoCompleteTextView city = edit.findViewById(R.id.ubicacion);
        // The picked text is read from the field afterwards, since the suggestion chosen may
        // differ from the "Sevilla" typed.
        TripsUi.pick(city, "Sevilla");
        String picked = city.getText().toString();
        // The first back saves the city to the service.
        click(edit, R.id.back_layout);
        AppRunner.runUntil(() -> !fm.getFragments().stream().anyMatch(f -> f instanceof EditUserProfileMemoriesDialog), 5000);
        assertEquals(picked, account().getObject("profile", null).getString("city", null));

        click(profile.getView(), R.id.constraintLayout_user_panel);
        View again = shown(EditUserProfileMemoriesDialog.class).getView();
        AutoCompleteTextView stored = again.findViewById(R.id.ubicacion);
        assertEquals(picked, stored.getText().toString());
        // The stored city is only touched; no suggestion is chosen before the name is changed.
        touch(stored);
        type(again, R.id.name, "Beatriz");
        click(again, R.id.back_layout);
        AppRunner.runUntil(() -> !fm.getFragments().stream().anyMatch(f -> f instanceof EditUserProfileMemoriesDialog), 5000);
        assertEquals("Beatriz", account().getObject("profile", null).getString("firstName", null));
        // The city must survive the name save both at the service and in Realm.
        assertEquals(picked, account().getObject("profile", null).getString("city", null));
        assertEquals(picked, Realm.getDefaultInstance().where(User.class).findFirst().getUbicacion());
    }

    /** The new password holds once the service has answered; the confirmation waits for that answer. */
    @Test
    public void changePassword() {
        String email = newEmail();
        ChangePasswordMemoriesDialog change = openChangePassword(email);
        type(change.getView(), R.id.nueva_contrasena, "Nueva1234");
        type(change.getView(), R.id.repite_nueva_contrasena, "Nueva1234");
        // performClick is called directly rather than click, so the loop has not run yet and no
        // answer can have come.
        change.getView().findViewById(R.id.btn_guardar).performClick();
        // A confirmation already showing here would mean it was shown before the service replied.
        assertNull("confirmed before any answer", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isAdded());

        // The dialog closes only once the service has answered.
        AppRunner.runUntil(() -> !change.isAdded(), 5000);
        assertEquals(text(R.string.contrasena_cambiada), ShadowToast.getTextOfLatestToast());
        // The old password now gets the non-zero code 403042, and the new one gets 0.
        assertEquals(403042, loginError(email, "Secreto123"));
        assertEquals(0, loginError(email, "Nueva1234"));
    }

    /**
     * A repeat that differs saves from no button the dialog shows: the old password still holds. Once
     * the leave question shows, it covers the form, so a field behind it can't be changed any more.
     */
    @Test
    public void mismatchedNewPasswordIsNotSaved() {
        String email = newEmail();
        ChangePasswordMemoriesDialog dialog = openChangePassword(email);
        View change = dialog.getView();
        // A fresh form shows no error strip.
        assertFalse("a blank error strip on a fresh form", change.findViewById(R.id.error_message_panel).isShown());
        // both fields agree, then the first is edited to another valid password: they no longer match
        type(change, R.id.nueva_contrasena, "Cava2027cc");
        type(change, R.id.repite_nueva_contrasena, "Cava2027cc");
        type(change, R.id.nueva_contrasena, "Cava2027dd");
        // Save with the two fields differing must not start saving nor close the dialog.
        click(change, R.id.btn_guardar);
        assertFalse("saving started for a password the repeat doesn't match", change.findViewById(R.id.progress).isShown());
        assertTrue("the dialog closed on a save of a password the repeat doesn't match", dialog.isAdded());
        assertEquals("the old password no longer logs in", 0, loginError(email, "Secreto123"));
        // Two different but valid passwords in the two fields.
        type(change, R.id.nueva_contrasena, "Cava2027aa");
        type(change, R.id.repite_nueva_contrasena, "Cava2027bb");
        // Each of the two save buttons is clicked only if it is shown, so whichever the dialog
        // shows gets a tap.
        for (int id : new int[] {R.id.btn_guardar, R.id.guardar}) {
            if (change.findViewById(id).isShown()) click(change, id);
        }
        // The old password must still log in after these attempts.
        assertEquals(0, loginError(email, "Secreto123"));

        // The fields match now, so back has unsaved edits and asks whether to leave.
        type(change, R.id.repite_nueva_contrasena, "Cava2027aa");
        dialog.getDialog().onBackPressed();
        // A condition that is never true just runs the loop for the 50 ms limit.
        AppRunner.runUntil(() -> false, 50);
        assertTrue(change.findViewById(R.id.deseas_salir).isShown());
        View repeat = change.findViewById(R.id.repite_nueva_contrasena);
        repeat.clearFocus();
        // getLocationInWindow fills the array with the view's x and y in the window.
        int[] at = new int[2];
        repeat.getLocationInWindow(at);
        // Down and up go to the root at the field's centre; a field at (0, 400), 600 wide and 100
        // high, is tapped at (300, 450). The root routes the tap to whatever view is on top at
        // that point.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            repeat.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + repeat.getWidth() / 2f, at[1] + repeat.getHeight() / 2f, 0));
        }
        assertFalse("the repeat field took a tap behind the leave question", repeat.isFocused());
    }

    @Test
    public void editInterests() {
        openProfileSignedIn(newEmail());
        click(profile.getView(), R.id.editar_intereses_panel);
        View interests = shown(EditInterestMemoriesDialog.class).getView();
        ViewGroup rows = interests.findViewById(R.id.list_preferences);
        // Row 0's left cell is "Negocios", per the note beside it.
        click(rows.getChildAt(0), R.id.cell_left); // "Negocios", the first travel type
        click(interests, R.id.back_layout);
        AppRunner.runUntil(() -> !fm.getFragments().stream().anyMatch(f -> f instanceof EditInterestMemoriesDialog), 5000);
        User user = Realm.getDefaultInstance().where(User.class).findFirst();
        // After this edit, exactly one interest is stored.
        assertEquals(1, user.getTipoViaje().size());
        assertEquals("Negocios", user.getTipoViaje().get(0).getTipoViaje());
        // The service keeps interests as a TravelTrip array of Type and Value pairs; the first
        // entry is read.
        GSObject trip = (GSObject) ((GSArray) account().getObject("data", null).get("TravelTrip")).get(0);
        assertEquals("Negocios", trip.getString("Type", null));
        assertTrue(trip.getBool("Value", false));
    }

    @Test
    public void notificationSettings() {
        openProfileSignedIn(newEmail());
        click(profile.getView(), R.id.constraintLayout_notificaciones);
        UserSettingsNotificationsDialogFragment settings = shown(UserSettingsNotificationsDialogFragment.class);
        Switch inspireMe = settings.getView().findViewById(R.id.switch_inspirame_con_ideas_para_viajes);
        // The switch starts off for a new account.
        assertFalse(inspireMe.isChecked());
        inspireMe.performClick();
        ((Switch) settings.getView().findViewById(R.id.switch_avisame_cerca_planes_interesantes)).performClick();
        click(settings.getView(), R.id.back_layout);
        // Back closes the dialog and saves both switches.
        AppRunner.runUntil(() -> !settings.isAdded(), 5000);
        assertFalse(settings.isAdded());
        // Each switch is checked both in Realm's options and in the service's data fields.
        assertTrue(Realm.getDefaultInstance().where(OpcionesUsuario.class).findFirst().isInspirameConIdeasParaViajes());
        assertTrue(account().getObject("data", null).getBool("TravelInspimeMeAtHome", false));
        assertTrue(Realm.getDefaultInstance().where(OpcionesUsuario.class).findFirst().isAvisameCuandoEsteCercaPlanesInteresantes());
        assertTrue(account().getObject("data", null).getBool("TravelNoticeMeInterestingTravels", false));
    }

    /** The travel frequency popup offers Alta, Media and Baja; the one picked is stored for travel mode. */
    @Test
    public void travelFrequencyPickedInItsPopupIsStored() {
        openProfileSignedIn(newEmail());
        click(profile.getView(), R.id.constraintLayout_notificaciones);
        UserSettingsNotificationsDialogFragment settings = shown(UserSettingsNotificationsDialogFragment.class);
        // This opens the frequency popup over the settings dialog.
        click(settings.getView(), R.id.dialog_frecuencia_de_los_mensajes_viaje);
        View popup = shown(UserSettingMessagesPreferencesDialog.class).getView();
        // DiscoverTest.texts gives the popup's texts in order.
        assertEquals(Arrays.asList("Alta", "Media", "Baja"), DiscoverTest.texts(popup));
        click(popup, R.id.baja);
        // The pick is stored once back closes the settings.
        click(settings.getView(), R.id.back_layout);
        AppRunner.runUntil(() -> !settings.isAdded(), 5000);
        // The stored value is the label "Baja", not an index.
        assertEquals("Baja", Realm.getDefaultInstance().where(OpcionesUsuario.class).findFirst().getFrecuenciaDeLosMensajesDeViaje());
    }

    @Test
    public void logOut() {
        openProfileSignedIn(newEmail());
        click(profile.getView(), R.id.constraintLayout_user_panel);
        // Log-out lives in the edit-profile dialog.
        click(shown(EditUserProfileMemoriesDialog.class).getView(), R.id.cerrar_sesion_panel);
        // Log-out finishes home before the app restarts.
        AppRunner.runUntil(() -> home.isFinishing(), 5000);
        assertTrue(restarted());
        User user = Realm.getDefaultInstance().where(User.class).findFirst();
        // After log-out the user is anonymous again, the options row is gone and the service holds
        // no session.
        assertTrue(user.getUid().startsWith("android:"));
        assertFalse(user.isLogged());
        assertNull(Realm.getDefaultInstance().where(OpcionesUsuario.class).findFirst());
        assertNull(GSAPI.getInstance().getSession());
    }

    /** The user picks a photo in the gallery; it is scaled, uploaded to the photo store and becomes the profile picture. */
    @Test
    public void changeProfilePhoto() throws Exception {
        openProfileSignedIn(newEmail());
        // Read permission is granted so the photo flow can open the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        click(profile.getView(), R.id.constraintLayout_user_panel);
        click(shown(EditUserProfileMemoriesDialog.class).getView(), R.id.cambiar_foto);
        TripChangePhotoPerfilActivity photo = AppRunner.runUntilStarted(TripChangePhotoPerfilActivity.class, 5000);
        assertNotNull(photo);
        // The activity started for a result by the photo screen is taken as the gallery's intent.
        Intent gallery = shadowOf(photo).getNextStartedActivityForResult().intent;
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 1000 x 750 JPEG is written to the cache directory to serve as the picked file.
            Bitmap.createBitmap(1000, 750, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<Uri> selection = new ArrayList<>();
        selection.add(Uri.fromFile(picked));
        // Sends back the selection under the gallery's result key, as if the user picked it.
        shadowOf(photo).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(GalleryActivity.EXTRA_SELECTION, selection));

        TextView status = photo.findViewById(R.id.uploading_text);
        String done = text(R.string.la_foto_de_perfil_se_ha_cambiado_correctamente);
        // 10 s is allowed because scaling and upload both come before this text.
        AppRunner.runUntil(() -> done.equals(status.getText().toString()), 10000);
        assertEquals(done, status.getText().toString());
        String url = Realm.getDefaultInstance().where(User.class).findFirst().getPhoto();
        // The stored photo URL must point at the test backend.
        assertTrue(url, url.startsWith(backend.url()));
        // Fetching the URL must give 200, so the upload is really stored.
        try (okhttp3.Response stored = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertEquals(200, stored.code());
        }
        // The photo screen finishes within 1 s of the success text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(photo.isFinishing());
    }

    // ---- helpers ----

    /** Registers an account through LoginManager (which signs it in), then starts the app as a signed-in user. */
    private void openProfileSignedIn(String email) {
        // A bare activity hosts the Answers fragment through which LoginManager replies.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManagerTest.Answers answers = new LoginManagerTest.Answers();
        other.getFragmentManager().beginTransaction().add(answers, "auth").commitNow();
        // The name "Ana" and password "Secreto123" set here are what later tests expect as the
        // stored name and the old password.
        LoginManager.initRegistration("Ana", email, "Secreto123", answers, false, true, false, false);
        // Waits for LoginManager's first answer before the app starts.
        AppRunner.runUntil(() -> !answers.got.isEmpty(), 5000);
        openProfile();
        // logged_panel showing proves the profile opened signed in.
        assertEquals(View.VISIBLE, profile.getView().findViewById(R.id.logged_panel).getVisibility());
    }

    /**
     * Opens change password from the edit-profile dialog for a freshly signed-in account.
     */
    private ChangePasswordMemoriesDialog openChangePassword(String email) {
        openProfileSignedIn(email);
        click(profile.getView(), R.id.constraintLayout_user_panel);
        click(shown(EditUserProfileMemoriesDialog.class).getView(), R.id.change_password_panel);
        return shown(ChangePasswordMemoriesDialog.class);
    }

    /** The sign-in service's error code for a login with this email and password, 0 when it holds. */
    private static int loginError(String email, String password) {
        GSObject login = new GSObject();
        login.put("loginID", email);
        login.put("password", password);
        // 0 when the service accepts the login; changePassword expects 403042 for a password
        // replaced.
        return gigya("accounts.login", login).getErrorCode();
    }

    private <T extends Fragment> T shown(Class<T> type) {
        // Polls fm for up to 5 s for any fragment of the class; if none turns up, the test fails
        // with an AssertionError naming it.
        AppRunner.runUntil(() -> fm.getFragments().stream().anyMatch(type::isInstance), 5000);
        // If several fragments have the class, the first in fm's list is taken.
        return type.cast(fm.getFragments().stream().filter(type::isInstance).findFirst()
                .orElseThrow(() -> new AssertionError("no " + type.getSimpleName())));
    }

    /** The signed-in account as the sign-in service keeps it. */
    private static GSObject account() {
        // The tests read this GSObject's nested objects with null or false defaults.
        return gigya("accounts.getAccountInfo", new GSObject()).getData();
    }

    private void openProfile() {
        // Each call starts a new home activity and resets home, profile and fm.
        home = AppRunner.startToHome();
        assertNotNull(home);
        GuiaFragment guia = (GuiaFragment) home.getFragmentManager().findFragmentByTag(GuiaFragment.TAG);
        // Selecting the section adds the profile fragment to GuiaFragment's child manager under
        // its tag.
        guia.onSectionSelection(HomeMyProfileFragment.TAG);
        profile = (HomeMyProfileFragment) guia.getChildFragmentManager().findFragmentByTag(HomeMyProfileFragment.TAG);
        fm = profile.getFragmentManager();
        // 200 ms of loop time lets the profile fragment settle before taps.
        AppRunner.runUntil(() -> false, 200);
    }

    private static String newEmail() {
        return "user" + System.nanoTime() + "@example.com";
    }

    private static void click(View root, int id) {
        // The 50 ms of loop time that follows gives posted work after the click time to run.
        root.findViewById(id).performClick();
        AppRunner.runUntil(() -> false, 50);
    }

    /** A tap on the view, as the user's finger gives it. */
    private static void touch(View view) {
        // Down then up at local point (1, 1), so the view gets a full tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /**
     * setText replaces the field's content without key events and leaves focus where it was.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static String text(int id) {
        // Resolves the string from the app's resources, so tests compare what the screen really
        // shows.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Looks the tag up once, with no wait; fails at once if absent.
     */
    private Fragment dialog(String tag) {
        Fragment f = fm.findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, f);
        return f;
    }

    /**
     * One tag is reused by successive dialogs, so the class is checked too; polls up to 5 s, then
     * asserts.
     */
    private Fragment waitFor(String tag, Class<?> type) {
        AppRunner.runUntil(() -> type.isInstance(fm.findFragmentByTag(tag)), 5000);
        assertTrue("no " + type.getSimpleName(), type.isInstance(fm.findFragmentByTag(tag)));
        return fm.findFragmentByTag(tag);
    }

    /** The text of the self-dismissing confirmation ("success") once it shows. */
    private String successMessage() {
        // Reads the confirmation from fm; forgotPassword passes home's manager instead.
        return successMessage(fm);
    }

    private static String successMessage(FragmentManager fm) {
        // Waits up to 5 s for the fragment tagged "success", then reads its message view.
        AppRunner.runUntil(() -> fm.findFragmentByTag("success") != null, 5000);
        Fragment success = fm.findFragmentByTag("success");
        assertNotNull("no confirmation", success);
        return ((TextView) success.getView().findViewById(R.id.message_auto_dismiss_dialog)).getText().toString();
    }

    /** After the confirmation's 2 s the app restarts itself: home finishes and the launcher activity starts. */
    private boolean restarted() {
        // 2.1 s is just past the confirmation's 2 s, enough for the restart to begin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent next;
        // Started activities are drained until SplashActivity is found, then home must be
        // finishing; with no splash it returns false. The drain also takes any other queued
        // intents.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (SplashActivity.class.getName().equals(next.getComponent().getClassName())) return home.isFinishing();
        }
        return false;
    }

    /** Opens an account (with a travel interest) in the sign-in service through its own API, then signs out. */
    private static void createAccount(String email, String password) {
        GSObject p = new GSObject();
        // initRegistration's regToken is what register needs; finalizeRegistration completes the
        // account in one call.
        p.put("regToken", gigya("accounts.initRegistration", new GSObject()).getString("regToken", null));
        p.put("email", email);
        p.put("password", password);
        p.put("finalizeRegistration", true);
        p.put("profile", "{\"firstName\":\"Ana\"}");
        // data, profile and preferences are sent as JSON text; the "Familia" travel type here is
        // what later tests expect.
        p.put("data", "{\"Service.GuiaBratanex\":true,\"TravelTrip\":[{\"Type\":\"Familia\",\"Value\":true}]}");
        p.put("preferences", "{\"Terms.GuiaBratanex.isConsentGranted\":true,"
                + "\"Consent.GuiaBratanex.PERFILADO.isConsentGranted\":true,"
                + "\"Consent.GuiaBratanex.COMERCIAL.isConsentGranted\":false,"
                + "\"Consent.GuiaBratanex.CESION.isConsentGranted\":false}");
        // Registration must succeed with code 0.
        assertEquals(0, gigya("accounts.register", p).getErrorCode());
        // Signing out leaves the app to start anonymous.
        gigya("accounts.logout", new GSObject());
    }

    /** A request to the sign-in service through its own API, answered on the main looper. */
    static GSResponse gigya(String method, GSObject params) {
        // A one-element array lets the callback lambda hand its response out.
        GSResponse[] answer = new GSResponse[1];
        GSAPI.getInstance().sendRequest(method, params, (m, response, c) -> answer[0] = response, null);
        // Waits up to 5 s on the main looper for the callback, then returns what it stored.
        AppRunner.runUntil(() -> answer[0] != null, 5000);
        return answer[0];
    }
}
