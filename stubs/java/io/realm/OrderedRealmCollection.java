// Stand-in for Realm's io.realm.OrderedRealmCollection: the list type of RealmList and RealmResults.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {

    /** Realm: whether the collection can still be read (a list whose object was deleted can't). */
    boolean isValid();
}
