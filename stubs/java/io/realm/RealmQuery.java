// Stand-in for Realm's io.realm.RealmQuery: conditions over the stored objects of one class (or
// over a managed RealmList), read from the objects' fields by name. Conditions are joined by AND;
// beginGroup/endGroup nest them.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Conditions read fields only when run() tests an object, so an unknown field name or a mismatched
 * type throws then, and never over an empty store; Realm checks both when the condition is added.
 */
public class RealmQuery<E> {

    private interface Condition {
        boolean test(Object obj);
    }

    private final Realm realm;
    private final Class<E> modelClass;
    private final RealmList<E> list;
    private final List<Condition> conditions = new ArrayList<>();
    private final Deque<List<Condition>> groups = new ArrayDeque<>();
    private String distinctField;

    RealmQuery(Realm realm, Class<E> modelClass) {
        this.realm = realm;
        this.modelClass = modelClass;
        this.list = null;
        groups.push(conditions);
    }

    RealmQuery(RealmList<E> list) {
        this.realm = null;
        this.modelClass = null;
        this.list = list;
        groups.push(conditions);
    }

    RealmStore store() {
        return list != null ? list.store : realm.store;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    /** Case-sensitive substring test on a String field. */
    public RealmQuery<E> contains(final String fieldName, final String value) {
        return add(new Condition() {
            @Override
            public boolean test(Object obj) {
                Object v = RealmStore.get(RealmStore.field(obj.getClass(), fieldName), obj);
                if (v != null && !(v instanceof String)) {
                    throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch, not a String.");
                }
                return v != null && value != null && ((String) v).contains(value);
            }
        });
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a beginGroup().");
        }
        final List<Condition> group = groups.pop();
        return add(new Condition() {
            @Override
            public boolean test(Object obj) {
                return all(group, obj);
            }
        });
    }

    /** Keeps the first object of each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        distinctField = fieldName;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null, null);
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    /** The objects that match now, in store (or list) order. */
    List<E> run() {
        List<E> source = list != null ? list.snapshot() : store().rows(modelClass);
        List<E> out = new ArrayList<>();
        Set<Object> seen = distinctField != null ? new HashSet<>() : null;
        for (E obj : source) {
            if (obj == null || !all(conditions, obj)) {
                continue;
            }
            if (seen != null && !seen.add(RealmStore.get(RealmStore.field(obj.getClass(), distinctField), obj))) {
                continue;
            }
            out.add(obj);
        }
        return out;
    }

    private RealmQuery<E> equal(final String fieldName, final Object value) {
        return add(new Condition() {
            @Override
            public boolean test(Object obj) {
                return same(fieldName, RealmStore.get(RealmStore.field(obj.getClass(), fieldName), obj), value);
            }
        });
    }

    private RealmQuery<E> add(Condition condition) {
        groups.peek().add(condition);
        return this;
    }

    private static boolean all(List<Condition> group, Object obj) {
        for (Condition c : group) {
            if (!c.test(obj)) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(String fieldName, Object stored, Object value) {
        if (stored == null || value == null) {
            return stored == value;
        }
        if (stored instanceof Number && value instanceof Number) {
            Number a = (Number) stored;
            Number b = (Number) value;
            if (isIntegral(a) && isIntegral(b)) {
                return a.longValue() == b.longValue();
            }
            return Double.compare(a.doubleValue(), b.doubleValue()) == 0;
        }
        if (stored.getClass() != value.getClass()) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + stored.getClass().getSimpleName() + ", expected " + value.getClass().getSimpleName() + ".");
        }
        return stored.equals(value);
    }

    private static boolean isIntegral(Number n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }
}
