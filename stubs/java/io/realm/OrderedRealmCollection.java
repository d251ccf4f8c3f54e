// Stand-in for Realm's io.realm.OrderedRealmCollection: the list type of RealmList and RealmResults.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
}
