// Stand-in for Realm's io.realm.RealmObject, the base class of the models. A managed object is
// the instance held by the in-memory store; the store keeps its state, so a model has no extra
// fields (Gson and the models' own code see only their fields).
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Deletes this stored object; needs a write transaction. */
    public final void deleteFromRealm() {
        RealmStore store = RealmStore.current;
        if (store == null || !store.isManaged(this)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!store.isLive(this)) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (store.writer == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        store.delete(java.util.Collections.singletonList(this));
    }

    /** False once the object has been deleted; an unmanaged object is always valid. */
    public final boolean isValid() {
        RealmStore store = RealmStore.current;
        return store == null || !store.isManaged(this) || store.isLive(this);
    }

    /** Queries here run synchronously, so every object is loaded. */
    public final boolean isLoaded() {
        return true;
    }

    /** The Realm of this thread for a managed object, null for an unmanaged one. */
    public Realm getRealm() {
        RealmStore store = RealmStore.current;
        if (store == null || !store.isManaged(this)) {
            return null;
        }
        return Realm.forThisThread(store);
    }
}
