// Stand-in for Realm's io.realm.internal.RealmObjectProxy, the interface of the generated proxies.
// The in-memory store keeps plain model instances, so no stored object implements it.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
