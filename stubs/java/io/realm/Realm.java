// Stand-in for Realm's io.realm.Realm: an in-memory object store with Realm's API as the app uses
// it. Realm.init starts an empty store (as a new process finds an in-memory realm); every instance
// shares it. As in Realm, getDefaultInstance returns the same reference-counted instance on one
// thread until it is closed as often as it was got, write transactions are serialized across
// threads by one write lock, and writes need an open write transaction; cancelTransaction puts the
// store back as beginTransaction found it.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm implements java.io.Closeable {

    /** Code run inside a write transaction by executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final ThreadLocal<Realm> THREAD_REALM = new ThreadLocal<>();
    private static volatile RealmConfiguration defaultConfiguration;

    final RealmStore store;
    private int openCount = 1;
    private boolean inTransaction;
    /** The store as this instance's open write transaction found it. */
    private RealmStore.Snapshot beforeTransaction;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        RealmStore.current = new RealmStore();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmStore store = RealmStore.current;
        if (store == null || defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Realm realm = THREAD_REALM.get();
        if (realm != null && realm.store == store && realm.openCount > 0) {
            realm.openCount++;
            return realm;
        }
        realm = new Realm(store);
        THREAD_REALM.set(realm);
        return realm;
    }

    /** The open instance of this thread (opened if there is none), for RealmObject.getRealm. */
    static Realm forThisThread(RealmStore store) {
        Realm realm = THREAD_REALM.get();
        if (realm != null && realm.store == store && realm.openCount > 0) {
            return realm;
        }
        realm = new Realm(store);
        THREAD_REALM.set(realm);
        return realm;
    }

    /**
     * Closes one reference; the instance closes with the last. A write transaction still open then
     * ends and frees the write lock (its changes stay: this store keeps no undo log).
     */
    public void close() {
        if (openCount == 0) {
            return;
        }
        openCount--;
        if (openCount == 0) {
            if (inTransaction) {
                endTransaction();
            }
            if (THREAD_REALM.get() == this) {
                THREAD_REALM.remove();
            }
        }
    }

    public boolean isClosed() {
        return openCount == 0;
    }

    /** The store is shared and always current, so there is nothing to catch up with. */
    public void refresh() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
        }
    }

    /** Waits for the write lock while another thread has a write transaction open. */
    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.acquireUninterruptibly();
        inTransaction = true;
        store.writer = this;
        beforeTransaction = store.snapshot();
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed: Not in a write transaction.");
        }
        store.adoptAll();
        endTransaction();
        store.fireCommitListeners();
    }

    /** Undoes what the open write transaction changed, and ends it. */
    public void cancelTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        store.restore(beforeTransaction);
        endTransaction();
    }

    public boolean isInTransaction() {
        checkOpen();
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (inTransaction) {
                endTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    private void endTransaction() {
        inTransaction = false;
        beforeTransaction = null;
        store.writer = null;
        store.touch();
        store.writeLock.release();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkWrite();
        return store.create(clazz, false, null);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkWrite();
        return store.create(clazz, true, primaryKeyValue);
    }

    /** Copies an unmanaged object (and what it links to) into the store; a repeated primary key throws. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite();
        checkNotNull(object);
        return store.copy(object, false, new IdentityHashMap<>());
    }

    /** As copyToRealm, but an object whose primary key is stored updates the stored one. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite();
        checkNotNull(object);
        if (!RealmStore.hasPrimaryKey(object.getClass())) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.copy(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkWrite();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            checkNotNull(object);
            stored.add(store.copy(object, true, done));
        }
        return stored;
    }

    /** An unmanaged copy of a stored object, with copies of the objects it links to. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        return store.detach(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(store.detach(object, done));
        }
        return copies;
    }

    public void insertOrUpdate(RealmModel object) {
        checkWrite();
        checkNotNull(object);
        store.copy(object, true, new IdentityHashMap<>());
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        store.delete(store.rows(clazz));
    }

    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, String json) {
        checkWrite();
        try {
            return store.fromJson(clazz, new JSONObject(json), false);
        } catch (JSONException e) {
            throw new RealmException("Could not create Json object from string", e);
        }
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        checkWrite();
        try {
            return store.fromJson(clazz, new JSONObject(json), true);
        } catch (JSONException e) {
            throw new RealmException("Could not create Json object from string", e);
        }
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, JSONObject json) {
        checkWrite();
        try {
            return store.fromJson(clazz, json, true);
        } catch (JSONException e) {
            throw new RealmException("Could not map JSON", e);
        }
    }

    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, JSONArray json) {
        checkWrite();
        allFromJson(clazz, json, false);
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, JSONArray json) {
        checkWrite();
        allFromJson(clazz, json, true);
    }

    private void allFromJson(Class<?> clazz, JSONArray json, boolean update) {
        try {
            for (int i = 0; i < json.length(); i++) {
                store.fromJson(clazz, json.getJSONObject(i), update);
            }
        } catch (JSONException e) {
            throw new RealmException("Could not map JSON", e);
        }
    }

    private void checkOpen() {
        if (openCount == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkWrite() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }
}
