// Stand-in for the Gigya socialize SDK's android.GSAPI: a sign-in service kept in this process's
// memory (site accounts, registration and password-reset tokens, the open session), answering the
// accounts.* calls the app makes with Gigya's error codes. Answers reach the listener on the main
// thread. A provider (social) login signs in the identity that the device's provider account holds;
// here the host sets it: system properties gigya.identity.email and gigya.identity.name. Without
// them a provider login answers as cancelled (200001).
// Mail cannot be confirmed here either, so a finalized registration counts as verified at once.
// accounts.setProfilePhoto stores the picture in the replacement backend's media store
// (PUT <guia.endpoint>/s3/<bucket>/<key>) and sets profile.photoURL to its /tools/resize address.
// The site's REST accounts.getAccountInfo, which the app calls with the site's keys, reads these
// accounts through restAccountInfo; the replacement backend serves it.
package com.gigya.socialize.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gigya.socialize.GSArray;
import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.GSResponseListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GSAPI {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final int MIN_PASSWORD_LENGTH = 6;
    private static final String PHOTO_BUCKET = "profile-photos";
    /** Fields the site asks for before a registration is finalized (a login is let through). */
    private static final String[] REQUIRED_FIELDS = {
            "data.Service.GuiaBratanex",
            "preferences.Terms.GuiaBratanex.isConsentGranted",
            "preferences.Consent.GuiaBratanex.PERFILADO.isConsentGranted",
            "preferences.Consent.GuiaBratanex.COMERCIAL.isConsentGranted",
            "preferences.Consent.GuiaBratanex.CESION.isConsentGranted"};

    private static GSAPI instance;

    /**
     * Accounts, tokens and linked identities live only in these maps, so all of them are gone when
     * the process ends, whereas Gigya keeps accounts on its servers.
     */
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Registration token to the UID it belongs to ("" until accounts.register binds it). */
    private final Map<String, String> regTokens = new HashMap<>();
    /** Password reset token to UID. */
    private final Map<String, String> resetTokens = new HashMap<>();
    /** Provider identity ("facebook:ana@example.com") to the UID of the account it signs in to. */
    private final Map<String, String> identities = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /**
     * Held only in this field, so after a restart getSession gives null and the user must sign in
     * again, whereas the SDK restores a saved session.
     */
    private GSSession session;
    private String apiKey;
    private String apiDomain;

    private static final class Account {
        final String uid;
        final long created = System.currentTimeMillis();
        String email;
        String password;
        /** A provider registration's identity, linked to the account once it is finalized. */
        String identity;
        boolean registered;
        final GSObject profile = new GSObject();
        final GSObject data = new GSObject();
        final GSObject preferences = new GSObject();
        final GSObject subscriptions = new GSObject();

        Account(String uid) {
            this.uid = uid;
        }
    }

    public static synchronized GSAPI getInstance() {
        if (instance == null) instance = new GSAPI();
        return instance;
    }

    /** REST accounts.getAccountInfo for a UID (default include: profile, data); an unknown UID is 403005. */
    public static GSObject restAccountInfo(String uid) {
        GSAPI g = getInstance();
        GSObject d = new GSObject();
        synchronized (g) {
            Account a = g.accounts.get(uid != null ? uid : "");
            if (a == null) {
                d.put("errorCode", 403005);
                d.put("errorMessage", "Unauthorized user");
                d.put("errorDetails", "Unauthorized user");
                d.put("statusCode", 403);
                return d;
            }
            d.put("UID", a.uid);
            d.put("profile", copy(a.profile));
            d.put("data", copy(a.data));
        }
        d.put("errorCode", 0);
        d.put("statusCode", 200);
        return d;
    }

    public synchronized void initialize(Context context, String apiKey, String apiDomain) {
        // The key and domain are only stored here. No call ever reaches a Gigya data center, which
        // the SDK would address with them.
        this.apiKey = apiKey;
        this.apiDomain = apiDomain;
    }

    /** The open session, or null when nobody is signed in. */
    public synchronized GSSession getSession() {
        return session;
    }

    /**
     * Every method other than setProfilePhoto is answered on the calling thread. Its effect, such
     * as a new session, already holds when sendRequest returns, although the listener hears of it
     * later on the main thread.
     */
    public void sendRequest(final String method, final GSObject params, final GSResponseListener listener, final Object context) {
        final GSObject p = params != null ? params : new GSObject();
        if ("accounts.setProfilePhoto".equals(method)) {
            new Thread(() -> deliver(method, setProfilePhoto(method, p), listener, context), "gigya-photo").start();
        } else {
            deliver(method, handle(method, p), listener, context);
        }
    }

    /** Provider (social) login with the identity the host set; without one the user cancels. */
    public void login(Activity activity, GSObject params, GSResponseListener listener, boolean silent, Object context) {
        // The activity and the silent flag are ignored and no provider screen opens, whereas the
        // SDK runs the provider's own sign-in flow.
        deliver("login", socialLogin(params != null ? params.getString("provider", "") : ""), listener, context);
    }

    /**
     * An identity linked to an account signs in to it; any other starts a registration (206001), or
     * a conflict (403043) when its email is an existing account's login ID.
     */
    private synchronized GSResponse socialLogin(String provider) {
        String email = System.getProperty("gigya.identity.email", "");
        if (email.isEmpty()) {
            return error("login", 200001, "Operation canceled", "No " + provider + " account on this device", null);
        }
        String identity = provider + ":" + email.toLowerCase();
        Account a = accounts.get(identities.getOrDefault(identity, ""));
        if (a != null) return signedIn("login", a);
        a = new Account(newUid());
        a.identity = identity;
        a.profile.put("email", email);
        a.profile.put("firstName", System.getProperty("gigya.identity.name", ""));
        accounts.put(a.uid, a);
        String token = newToken();
        regTokens.put(token, a.uid);
        GSObject d = new GSObject();
        d.put("UID", a.uid);
        d.put("regToken", token);
        d.put("profile", copy(a.profile));
        if (byEmail(email) != null) {
            return error("login", 403043, "Login identifier exists", "The email belongs to an existing account", d);
        }
        return error("login", 206001, "Account Pending Registration", "Account Pending Registration", d);
    }

    private void deliver(final String method, final GSResponse response, final GSResponseListener listener, final Object context) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onGSResponse(method, response, context));
    }

    private synchronized GSResponse handle(String method, GSObject p) {
        switch (method) {
            case "accounts.initRegistration": {
                String token = newToken();
                regTokens.put(token, "");
                GSObject d = new GSObject();
                d.put("regToken", token);
                return ok(method, d);
            }
            case "accounts.register":
                return register(method, p);
            case "accounts.finalizeRegistration": {
                Account a = byRegToken(p.getString("regToken", null));
                if (a == null) return error(method, 400006, "Invalid parameter value", "Invalid regToken", null);
                List<String> missing = missingFields(a);
                if (!missing.isEmpty()) return pendingRegistration(method, a, p.getString("regToken", null), missing);
                a.registered = true;
                regTokens.remove(p.getString("regToken", null));
                if (a.identity != null) identities.put(a.identity, a.uid);
                return signedIn(method, a);
            }
            case "accounts.login":
                return login(method, p);
            case "accounts.getAccountInfo": {
                Account a = resolve(p);
                if (a == null) return error(method, 403005, "Unauthorized user", "No user is signed in", null);
                return ok(method, accountInfo(a));
            }
            case "accounts.setAccountInfo":
                return setAccountInfo(method, p);
            case "accounts.isAvailableLoginID": {
                String loginID = p.getString("loginID", null);
                if (loginID == null) return error(method, 400002, "Missing required parameter", "loginID", null);
                GSObject d = new GSObject();
                d.put("isAvailable", byEmail(loginID) == null);
                return ok(method, d);
            }
            case "accounts.resetPassword":
                return resetPassword(method, p);
            case "accounts.logout":
                session = null;
                return ok(method, null);
            case "accounts.resendVerificationCode": {
                Account a = byRegToken(p.getString("regToken", null));
                if (a == null) a = accounts.get(p.getString("UID", ""));
                if (a == null) return error(method, 400006, "Invalid parameter value", "Unknown UID", null);
                // Nothing to send: addresses count as verified once the registration is finalized.
                return ok(method, null);
            }
            case "accounts.getConflictingAccount": {
                Account a = byRegToken(p.getString("regToken", null));
                if (a == null) return error(method, 400006, "Invalid parameter value", "Invalid regToken", null);
                GSObject d = new GSObject();
                for (Account other : accounts.values()) {
                    if (other != a && other.email != null && other.email.equalsIgnoreCase(a.profile.getString("email", ""))) {
                        GSObject conflicting = new GSObject();
                        conflicting.put("loginID", other.email);
                        GSArray providers = new GSArray();
                        providers.add("site");
                        conflicting.put("loginProviders", providers);
                        d.put("conflictingAccount", conflicting);
                        break;
                    }
                }
                return ok(method, d);
            }
            default:
                // A method not listed here fails with 400006, whereas the SDK passes any method
                // name on to the service.
                return error(method, 400006, "Invalid parameter value", "Unsupported method " + method, null);
        }
    }

    private GSResponse register(String method, GSObject p) {
        String regToken = p.getString("regToken", null);
        if (regToken == null || !"".equals(regTokens.get(regToken))) {
            return error(method, 400006, "Invalid parameter value", "Invalid regToken", null);
        }
        String email = p.getString("email", "").trim();
        String password = p.getString("password", "");
        GSArray validationErrors = new GSArray();
        if (!EMAIL.matcher(email).matches()) {
            validationErrors.add(fieldError(400006, "email", "Invalid email address"));
        } else if (byEmail(email) != null) {
            validationErrors.add(fieldError(400003, "email", "Email already exists"));
        }
        // The six-character minimum is fixed here, whereas the service applies the password rules
        // configured for the site.
        if (password.length() < MIN_PASSWORD_LENGTH) {
            validationErrors.add(fieldError(400006, "password", "Password must have at least " + MIN_PASSWORD_LENGTH + " characters"));
        }
        if (validationErrors.length() > 0) {
            GSObject d = new GSObject();
            d.put("validationErrors", validationErrors);
            return error(method, 400009, "Validation error", "Schema validation failed", d);
        }
        Account a = new Account(newUid());
        a.email = email;
        a.password = password;
        String problem = mergeSections(a, p);
        if (problem != null) return error(method, 400006, "Invalid parameter value", problem, null);
        a.profile.put("email", email);
        accounts.put(a.uid, a);
        regTokens.put(regToken, a.uid);
        if (p.getBool("finalizeRegistration", false) && missingFields(a).isEmpty()) {
            a.registered = true;
            regTokens.remove(regToken);
            return signedIn(method, a);
        }
        return pendingRegistration(method, a, regToken, missingFields(a));
    }

    private GSResponse login(String method, GSObject p) {
        Account a = byEmail(p.getString("loginID", ""));
        if (a == null || !a.password.equals(p.getString("password", null))) {
            return error(method, 403042, "Invalid LoginID", "invalid loginID or password", null);
        }
        if (!a.registered) {
            String token = newToken();
            regTokens.put(token, a.uid);
            return pendingRegistration(method, a, token, missingFields(a));
        }
        if ("link".equals(p.getString("loginMode", null))) {
            Account social = byRegToken(p.getString("regToken", null));
            if (social == null || social.identity == null) {
                return error(method, 400006, "Invalid parameter value", "Invalid regToken", null);
            }
            regTokens.remove(p.getString("regToken", null));
            accounts.remove(social.uid);
            identities.put(social.identity, a.uid);
        }
        return signedIn(method, a);
    }

    private GSResponse setAccountInfo(String method, GSObject p) {
        Account a = resolve(p);
        if (a == null) return error(method, 403005, "Unauthorized user", "No user is signed in", null);
        String problem = mergeSections(a, p);
        if (problem != null) return error(method, 400006, "Invalid parameter value", problem, null);
        return ok(method, null);
    }

    private GSResponse resetPassword(String method, GSObject p) {
        String resetToken = p.getString("passwordResetToken", null);
        if (resetToken != null) {
            Account a = accounts.get(resetTokens.get(resetToken));
            if (a == null) return error(method, 400006, "Invalid parameter value", "Invalid passwordResetToken", null);
            String newPassword = p.getString("newPassword", "");
            if (newPassword.length() < MIN_PASSWORD_LENGTH) {
                GSObject d = new GSObject();
                GSArray validationErrors = new GSArray();
                validationErrors.add(fieldError(400006, "newPassword", "Password must have at least " + MIN_PASSWORD_LENGTH + " characters"));
                d.put("validationErrors", validationErrors);
                return error(method, 400009, "Validation error", "Schema validation failed", d);
            }
            resetTokens.remove(resetToken);
            a.password = newPassword;
            return ok(method, null);
        }
        Account a = byEmail(p.getString("loginID", ""));
        if (a == null) return error(method, 403047, "Login ID does not exist", "No account with this loginID", null);
        if (p.getBool("sendEmail", true)) {
            // The reset link would go by mail; no mail leaves this process.
            return ok(method, null);
        }
        String token = newToken();
        resetTokens.put(token, a.uid);
        GSObject d = new GSObject();
        d.put("passwordResetToken", token);
        return ok(method, d);
    }

    private GSResponse setProfilePhoto(String method, GSObject p) {
        Account a;
        synchronized (this) {
            a = resolve(p);
        }
        if (a == null) return error(method, 403005, "Unauthorized user", "No user is signed in", null);
        String encoded = p.getString("photoBytes", null);
        if (encoded == null) return error(method, 400002, "Missing required parameter", "photoBytes", null);
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(encoded);
        } catch (IllegalArgumentException e) {
            return error(method, 400006, "Invalid parameter value", "photoBytes is not Base64", null);
        }
        String endpoint = System.getProperty("guia.endpoint");
        if (endpoint == null || endpoint.isEmpty()) {
            return error(method, 500001, "General Server Error", "No photo store: guia.endpoint is not set", null);
        }
        endpoint = endpoint.replaceAll("/+$", "");
        String key = a.uid + "-" + System.currentTimeMillis() + ".jpg";
        Request request = new Request.Builder()
                .url(endpoint + "/s3/" + PHOTO_BUCKET + "/" + key)
                .put(RequestBody.create(MediaType.parse("image/jpeg"), bytes))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return error(method, 500001, "General Server Error", "Photo store answered " + response.code(), null);
            }
        } catch (IOException e) {
            return error(method, 500001, "General Server Error", "Photo store unreachable: " + e.getMessage(), null);
        }
        String url;
        try {
            url = endpoint + "/tools/resize?key=" + URLEncoder.encode(key, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        synchronized (this) {
            a.profile.put("photoURL", url);
            a.profile.put("thumbnailURL", url);
        }
        return ok(method, null);
    }

    // ---- helpers ----

    /** The account a call is about: its regToken's, else the signed-in one. */
    private Account resolve(GSObject p) {
        Account a = byRegToken(p.getString("regToken", null));
        if (a != null) return a;
        return session != null ? accounts.get(session.getUid()) : null;
    }

    private Account byRegToken(String token) {
        if (token == null) return null;
        String uid = regTokens.get(token);
        return uid != null ? accounts.get(uid) : null;
    }

    private Account byEmail(String email) {
        for (Account a : accounts.values()) {
            if (a.email != null && a.email.equalsIgnoreCase(email.trim())) return a;
        }
        return null;
    }

    /** Merges the profile, data, preferences and subscriptions parameters (JSON text or GSObject). */
    private String mergeSections(Account a, GSObject p) {
        String[] names = {"profile", "data", "preferences", "subscriptions"};
        GSObject[] targets = {a.profile, a.data, a.preferences, a.subscriptions};
        for (int i = 0; i < names.length; i++) {
            Object value = p.get(names[i]);
            if (value == null) continue;
            GSObject changes;
            try {
                changes = value instanceof GSObject ? (GSObject) value : new GSObject(value.toString());
            } catch (IllegalArgumentException e) {
                return "Invalid JSON in " + names[i];
            }
            merge(targets[i], expandDottedKeys(changes));
        }
        return null;
    }

    /** {"a.b.c": v} becomes {"a": {"b": {"c": v}}}, as Gigya reads field paths. */
    private static GSObject expandDottedKeys(GSObject flat) {
        GSObject result = new GSObject();
        for (String key : flat.getKeys()) {
            Object value = flat.get(key);
            if (value instanceof GSObject) value = expandDottedKeys((GSObject) value);
            String[] parts = key.split("\\.");
            GSObject target = result;
            for (int i = 0; i < parts.length - 1; i++) {
                GSObject next = target.getObject(parts[i], null);
                if (next == null) {
                    next = new GSObject();
                    target.put(parts[i], next);
                }
                target = next;
            }
            String last = parts[parts.length - 1];
            if (value instanceof GSObject && target.getObject(last, null) != null) {
                merge(target.getObject(last, null), (GSObject) value);
            } else {
                target.put(last, value);
            }
        }
        return result;
    }

    /** Objects merge key by key; any other value (arrays included) replaces the stored one. */
    private static void merge(GSObject target, GSObject changes) {
        for (String key : changes.getKeys()) {
            Object value = changes.get(key);
            GSObject existing = target.getObject(key, null);
            if (value instanceof GSObject && existing != null) {
                merge(existing, (GSObject) value);
            } else {
                target.put(key, value instanceof GSObject ? copy((GSObject) value) : value);
            }
        }
    }

    private static GSObject copy(GSObject o) {
        return new GSObject(o.toJsonString());
    }

    private static List<String> missingFields(Account a) {
        List<String> missing = new ArrayList<>();
        for (String field : REQUIRED_FIELDS) {
            String[] parts = field.split("\\.");
            GSObject node = "data".equals(parts[0]) ? a.data : a.preferences;
            for (int i = 1; i < parts.length - 1 && node != null; i++) node = node.getObject(parts[i], null);
            String last = parts[parts.length - 1];
            if (node == null || !node.containsKey(last)
                    || field.startsWith("preferences.Terms.") && !node.getBool(last, false)) {
                missing.add(field);
            }
        }
        return missing;
    }

    private GSResponse pendingRegistration(String method, Account a, String regToken, List<String> missing) {
        GSObject d = new GSObject();
        d.put("UID", a.uid);
        d.put("regToken", regToken);
        String details = missing.isEmpty() ? "Account Pending Registration"
                : "Missing required fields for registration: " + String.join(", ", missing);
        return error(method, 206001, "Account Pending Registration", details, d);
    }

    private GSResponse signedIn(String method, Account a) {
        String token = newToken();
        String secret = newToken();
        session = new GSSession(token, secret, a.uid);
        GSObject d = accountInfo(a);
        GSObject sessionInfo = new GSObject();
        sessionInfo.put("sessionToken", token);
        sessionInfo.put("sessionSecret", secret);
        d.put("sessionInfo", sessionInfo);
        return ok(method, d);
    }

    private GSObject accountInfo(Account a) {
        GSObject d = new GSObject();
        d.put("UID", a.uid);
        d.put("isRegistered", a.registered);
        d.put("isVerified", a.registered);
        d.put("isActive", true);
        // This is "site" even for an account created through a provider login, whereas the service
        // names the provider that was used.
        d.put("loginProvider", "site");
        d.put("created", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
                .format(new java.util.Date(a.created)));
        GSObject loginIDs = new GSObject();
        GSArray emails = new GSArray();
        emails.add(a.email);
        loginIDs.put("emails", emails);
        d.put("loginIDs", loginIDs);
        d.put("profile", copy(a.profile));
        d.put("data", copy(a.data));
        d.put("preferences", copy(a.preferences));
        d.put("subscriptions", copy(a.subscriptions));
        return d;
    }

    private static GSObject fieldError(int code, String field, String message) {
        GSObject e = new GSObject();
        e.put("errorCode", code);
        e.put("fieldName", field);
        e.put("message", message);
        return e;
    }

    private static GSResponse ok(String method, GSObject data) {
        return new GSResponse(method, 0, "OK", null, data);
    }

    private static GSResponse error(String method, int code, String message, String details, GSObject data) {
        return new GSResponse(method, code, message, details, data);
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private String newUid() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder("_guid_");
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
