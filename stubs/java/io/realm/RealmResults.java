// Stand-in for Realm's io.realm.RealmResults: the live result of a query. It runs its query again
// whenever the store has changed since it last looked, so it sees what has been written since.
// Its iterator walks the objects found when iteration started, as Realm's does.
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;
    private List<E> rows;
    private long rowsVersion;

    RealmResults(RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    private synchronized List<E> rows() {
        long version = query.store().version();
        if (rows == null || version != rowsVersion) {
            List<E> found = query.run();
            if (sortField != null) {
                Collections.sort(found, new FieldOrder(sortField, sortOrder));
            }
            rows = Collections.unmodifiableList(found);
            rowsVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    /** Realm: results stay valid while their Realm is open; the in-memory store never closes. */
    @Override
    public boolean isValid() {
        return true;
    }

    /** Realm: the first object found; no result throws. */
    public E first() {
        List<E> found = rows();
        if (found.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return found.get(0);
    }

    /** The same query, sorted by one field (nulls first when ascending). */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(query, fieldName, sortOrder);
    }

    /** Deletes every object found; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        RealmStore store = query.store();
        if (store.writer == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        List<E> found = rows();
        store.delete(found);
        return !found.isEmpty();
    }

    private static final class FieldOrder implements Comparator<Object> {
        private final String field;
        private final int sign;

        FieldOrder(String field, Sort order) {
            this.field = field;
            this.sign = order == Sort.DESCENDING ? -1 : 1;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public int compare(Object a, Object b) {
            Object va = RealmStore.get(RealmStore.field(a.getClass(), field), a);
            Object vb = RealmStore.get(RealmStore.field(b.getClass(), field), b);
            int c;
            if (va == null || vb == null) {
                c = va == null ? (vb == null ? 0 : -1) : 1;
            } else {
                c = ((Comparable) va).compareTo(vb);
            }
            return sign * c;
        }
    }
}
