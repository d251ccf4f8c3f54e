// Stand-in for Realm's io.realm.RealmList. Unmanaged (made with new) it is a plain list. Managed (a
// field of a stored object) it holds stored objects: an unmanaged object added to it is copied
// into the store first, and changing it needs a write transaction, as in Realm.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E>, RandomAccess {

    private final ArrayList<E> items = new ArrayList<>();
    /** The store of a managed list (null while unmanaged) and the stored object holding it. */
    RealmStore store;
    Object owner;

    public RealmList() {
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, stored(element));
        changed();
    }

    @Override
    public E set(int index, E element) {
        E old = items.set(index, stored(element));
        changed();
        return old;
    }

    @Override
    public E remove(int index) {
        checkWritable();
        E old = items.remove(index);
        changed();
        return old;
    }

    /** Realm: the first element; an empty list throws. */
    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    /** Realm: the last element; an empty list throws. */
    public E last() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(items.size() - 1);
    }

    /** An unmanaged list is always valid; a managed one while its object is stored. */
    @Override
    public boolean isValid() {
        return store == null || owner == null || store.isLive(owner);
    }

    /** A query over this list's objects; Realm offers it on managed lists only. */
    public RealmQuery<E> where() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        return new RealmQuery<>(this);
    }

    // ---- used by the store ----

    List<E> snapshot() {
        return new ArrayList<>(items);
    }

    @SuppressWarnings("unchecked")
    void replaceAll(List<?> newItems) {
        items.clear();
        items.addAll((List<E>) newItems);
        changed();
    }

    void removeAllOf(Set<Object> gone) {
        if (items.removeIf(gone::contains)) {
            changed();
        }
    }

    @SuppressWarnings("unchecked")
    private E stored(E element) {
        checkWritable();
        return store == null ? element : (E) store.managedElement(element);
    }

    private void checkWritable() {
        if (store != null && store.writer == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private void changed() {
        modCount++;
        if (store != null) {
            store.touch();
        }
    }
}
