// Part of the Realm stand-in (io.realm): the in-memory object store behind every Realm instance.
// A stored ("managed") object is the model instance held here; its fields are read and written by
// reflection. Linked objects and RealmLists are stored too, so a query finds the same instances
// that lists and links point to.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

final class RealmStore {

    /** The store of this process; Realm.init replaces it with an empty one. */
    static volatile RealmStore current;

    /** Realm's write lock: one write transaction at a time, across threads. */
    final Semaphore writeLock = new Semaphore(1, true);
    /** The instance whose write transaction is open, or null. */
    volatile Realm writer;
    /** Run on the main looper after each commit (the auto-updating adapters). */
    final List<Runnable> commitListeners = new CopyOnWriteArrayList<>();

    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    /** Every object ever stored: TRUE while stored, FALSE once deleted. */
    private final Map<Object, Boolean> states = new IdentityHashMap<>();
    private volatile long version;

    private static final Map<Class<?>, ModelInfo> MODELS = new ConcurrentHashMap<>();

    // ---- model metadata ----

    /** The persisted fields of a model class (its own and its superclasses' up to RealmObject). */
    static final class ModelInfo {
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;
    }

    static ModelInfo info(Class<?> cls) {
        ModelInfo info = MODELS.get(cls);
        if (info == null) {
            info = new ModelInfo();
            for (Class<?> c = cls; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || info.byName.containsKey(f.getName())) {
                        continue;
                    }
                    f.setAccessible(true);
                    info.fields.add(f);
                    info.byName.put(f.getName(), f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) {
                        info.primaryKey = f;
                    }
                }
            }
            MODELS.put(cls, info);
        }
        return info;
    }

    static Field field(Class<?> cls, String name) {
        Field f = info(cls).byName.get(name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + cls.getSimpleName() + "'.");
        }
        return f;
    }

    static Object get(Field f, Object obj) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + f.getName(), e);
        }
    }

    static void set(Field f, Object obj, Object value) {
        try {
            f.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + f.getName(), e);
        }
    }

    static boolean isModel(Class<?> type) {
        return RealmModel.class.isAssignableFrom(type);
    }

    static boolean isModel(Object value) {
        return value instanceof RealmModel;
    }

    static boolean hasPrimaryKey(Class<?> cls) {
        return info(cls).primaryKey != null;
    }

    /** The element class of a RealmList field. */
    static Class<?> elementType(Field f) {
        return (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
    }

    private static <E> E instantiate(Class<E> cls) {
        try {
            java.lang.reflect.Constructor<E> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + cls.getName(), e);
        }
    }

    // ---- state ----

    long version() {
        return version;
    }

    synchronized void touch() {
        version++;
    }

    synchronized boolean isManaged(Object obj) {
        return states.containsKey(obj);
    }

    synchronized boolean isLive(Object obj) {
        return states.get(obj) == Boolean.TRUE;
    }

    /** A snapshot of the stored objects of one class, in insertion order. */
    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> cls) {
        List<Object> table = tables.get(cls);
        return table == null ? new ArrayList<E>() : new ArrayList<>((List<E>) table);
    }

    private synchronized List<Object> allRows() {
        List<Object> all = new ArrayList<>();
        for (List<Object> table : tables.values()) {
            all.addAll(table);
        }
        return all;
    }

    private synchronized void register(Object obj) {
        List<Object> table = tables.get(obj.getClass());
        if (table == null) {
            table = new ArrayList<>();
            tables.put(obj.getClass(), table);
        }
        table.add(obj);
        states.put(obj, Boolean.TRUE);
        version++;
    }

    private static Object keyOf(Object value) {
        return value instanceof Number ? (Object) ((Number) value).longValue() : value;
    }

    <E> E findByPrimaryKey(Class<E> cls, Object key) {
        Field pk = info(cls).primaryKey;
        Object wanted = keyOf(key);
        for (E obj : rows(cls)) {
            Object k = keyOf(get(pk, obj));
            if (wanted == null ? k == null : wanted.equals(k)) {
                return obj;
            }
        }
        return null;
    }

    private static Object coercePrimaryKey(Field pk, Object value) {
        Class<?> t = pk.getType();
        if (value instanceof String && t != String.class) {
            value = Long.parseLong((String) value);
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (t == int.class || t == Integer.class) return n.intValue();
            if (t == long.class || t == Long.class) return n.longValue();
            if (t == String.class) return String.valueOf(value);
        }
        return value;
    }

    // ---- writes ----

    /** Realm.createObject: a new stored instance, its field defaults stored as Realm does. */
    <E> E create(Class<E> cls, boolean withKey, Object key) {
        Field pk = info(cls).primaryKey;
        if (withKey && pk == null) {
            throw new RealmException("'" + cls.getSimpleName() + "' does not have a primary key.");
        }
        if (!withKey && pk != null) {
            throw new RealmException("'" + cls.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E obj = instantiate(cls);
        if (withKey) {
            key = coercePrimaryKey(pk, key);
            if (findByPrimaryKey(cls, key) != null) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
            set(pk, obj, key);
        }
        register(obj);
        adoptFields(obj, new IdentityHashMap<>());
        return obj;
    }

    /**
     * copyToRealm / copyToRealmOrUpdate: returns the stored instance for obj. A stored object is
     * returned as it is; an unmanaged one is copied (deeply) into a new stored instance, or, with
     * update and a primary key already stored, into that stored instance.
     */
    @SuppressWarnings("unchecked")
    <E> E copy(E obj, boolean update, Map<Object, Object> done) {
        if (obj == null || isManaged(obj)) {
            return obj;
        }
        Object copied = done.get(obj);
        if (copied != null) {
            return (E) copied;
        }
        Class<E> cls = (Class<E>) obj.getClass();
        ModelInfo info = info(cls);
        E target = null;
        if (info.primaryKey != null) {
            Object key = get(info.primaryKey, obj);
            target = findByPrimaryKey(cls, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
        }
        boolean fresh = target == null;
        if (fresh) {
            target = instantiate(cls);
        }
        done.put(obj, target);
        for (Field f : info.fields) {
            Object value = get(f, obj);
            if (f.getType() == RealmList.class) {
                List<Object> items = value == null ? Collections.emptyList() : ((RealmList<Object>) value).snapshot();
                listOf(target, f).replaceAll(copyAll(items, update, done));
            } else if (isModel(f.getType())) {
                set(f, target, copy(value, update, done));
            } else {
                set(f, target, value);
            }
        }
        if (fresh) {
            register(target);
        } else {
            touch();
        }
        return target;
    }

    private List<Object> copyAll(List<Object> items, boolean update, Map<Object, Object> done) {
        List<Object> out = new ArrayList<>(items.size());
        for (Object item : items) {
            out.add(isModel(item) ? copy(item, update, done) : item);
        }
        return out;
    }

    /** What a managed RealmList stores for value: a stored object, as RealmList.add does. */
    Object managedElement(Object value) {
        if (isModel(value) && !isManaged(value)) {
            return copy(value, hasPrimaryKey(value.getClass()), new IdentityHashMap<>());
        }
        return value;
    }

    /** The managed list that obj holds in field f, made (and set) if it has none of its own. */
    @SuppressWarnings("unchecked")
    private RealmList<Object> listOf(Object obj, Field f) {
        RealmList<Object> list = (RealmList<Object>) get(f, obj);
        if (list == null || list.store != this || list.owner != obj) {
            RealmList<Object> managed = new RealmList<>();
            managed.store = this;
            managed.owner = obj;
            if (list != null) {
                managed.replaceAll(list.snapshot());
            }
            set(f, obj, managed);
            list = managed;
        }
        return list;
    }

    /**
     * Makes the links and lists of a stored object stored too: unmanaged linked objects are copied
     * in (updating by primary key), lists become the object's own managed lists.
     */
    private void adoptFields(Object obj, Map<Object, Object> done) {
        for (Field f : info(obj.getClass()).fields) {
            if (f.getType() == RealmList.class) {
                RealmList<Object> list = listOf(obj, f);
                List<Object> items = list.snapshot();
                boolean changed = false;
                for (int i = 0; i < items.size(); i++) {
                    Object item = items.get(i);
                    if (isModel(item) && !isManaged(item)) {
                        items.set(i, copy(item, hasPrimaryKey(item.getClass()), done));
                        changed = true;
                    }
                }
                if (changed) {
                    list.replaceAll(items);
                }
            } else if (isModel(f.getType())) {
                Object value = get(f, obj);
                if (value != null && !isManaged(value)) {
                    set(f, obj, copy(value, hasPrimaryKey(value.getClass()), done));
                }
            }
        }
    }

    /**
     * At commit: what the app set on stored objects through their plain setters (new linked
     * objects, new lists) is stored as well, as Realm's managed setters would have done.
     */
    void adoptAll() {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Object obj : allRows()) {
            if (isLive(obj)) {
                adoptFields(obj, done);
            }
        }
        touch();
    }

    /** Deletes stored objects, and drops them from every link and list that points to them. */
    void delete(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        synchronized (this) {
            for (Object obj : objects) {
                if (states.get(obj) == Boolean.TRUE) {
                    gone.add(obj);
                    states.put(obj, Boolean.FALSE);
                }
            }
            if (gone.isEmpty()) {
                return;
            }
            for (List<Object> table : tables.values()) {
                table.removeIf(gone::contains);
            }
            version++;
        }
        for (Object obj : allRows()) {
            for (Field f : info(obj.getClass()).fields) {
                if (f.getType() == RealmList.class) {
                    RealmList<?> list = (RealmList<?>) get(f, obj);
                    if (list != null) {
                        list.removeAllOf(gone);
                    }
                } else if (isModel(f.getType()) && gone.contains(get(f, obj))) {
                    set(f, obj, null);
                }
            }
        }
    }

    /** The stored objects and their field values (and list contents) at one moment. */
    static final class Snapshot {
        final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        final Map<Object, Boolean> states;
        final Map<Object, Object[]> values = new IdentityHashMap<>();
        final Map<RealmList<?>, List<?>> lists = new IdentityHashMap<>();

        Snapshot(Map<Object, Boolean> states) {
            this.states = new IdentityHashMap<>(states);
        }
    }

    synchronized Snapshot snapshot() {
        Snapshot snapshot = new Snapshot(states);
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            snapshot.tables.put(table.getKey(), new ArrayList<>(table.getValue()));
            for (Object obj : table.getValue()) {
                List<Field> fields = info(obj.getClass()).fields;
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = get(fields.get(i), obj);
                    if (values[i] instanceof RealmList) {
                        snapshot.lists.put((RealmList<?>) values[i], ((RealmList<?>) values[i]).snapshot());
                    }
                }
                snapshot.values.put(obj, values);
            }
        }
        return snapshot;
    }

    /** Puts the store back as the snapshot found it; objects stored since then are unmanaged again. */
    synchronized void restore(Snapshot snapshot) {
        tables.clear();
        for (Map.Entry<Class<?>, List<Object>> table : snapshot.tables.entrySet()) {
            tables.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
        states.clear();
        states.putAll(snapshot.states);
        for (Map.Entry<Object, Object[]> entry : snapshot.values.entrySet()) {
            List<Field> fields = info(entry.getKey().getClass()).fields;
            for (int i = 0; i < fields.size(); i++) {
                set(fields.get(i), entry.getKey(), entry.getValue()[i]);
            }
        }
        for (Map.Entry<RealmList<?>, List<?>> list : snapshot.lists.entrySet()) {
            list.getKey().replaceAll(list.getValue());
        }
        version++;
    }

    /** An unmanaged copy of a stored object; done maps the objects copied so far to their copies. */
    @SuppressWarnings("unchecked")
    <E> E detach(E obj, Map<Object, Object> done) {
        if (!isLive(obj)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        Object copy = done.get(obj);
        if (copy == null) {
            copy = instantiate(obj.getClass());
            done.put(obj, copy);
            for (Field f : info(obj.getClass()).fields) {
                Object value = get(f, obj);
                if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : ((RealmList<?>) value).snapshot()) {
                        list.add(isModel(item) ? detach(item, done) : item);
                    }
                    value = list;
                } else if (isModel(value)) {
                    value = detach(value, done);
                }
                set(f, copy, value);
            }
        }
        return (E) copy;
    }

    void fireCommitListeners() {
        if (commitListeners.isEmpty()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Runnable listener : commitListeners) {
                    listener.run();
                }
            }
        });
    }

    // ---- JSON import ----

    /**
     * createObjectFromJson / createOrUpdateObjectFromJson: fills the fields named by the JSON keys.
     * A class with a primary key needs it in the JSON; an existing object with that key is updated
     * (field by field, for the keys present) when update is true and refused otherwise.
     */
    @SuppressWarnings("unchecked")
    <E> E fromJson(Class<E> cls, JSONObject json, boolean update) throws JSONException {
        ModelInfo info = info(cls);
        E target = null;
        if (info.primaryKey != null) {
            String pkName = info.primaryKey.getName();
            if (!json.has(pkName)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '" + pkName + "'.");
            }
            Object key = json.isNull(pkName) ? null : convert(json.get(pkName), info.primaryKey.getType(), pkName);
            target = findByPrimaryKey(cls, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
            if (target == null) {
                target = instantiate(cls);
                set(info.primaryKey, target, key);
                register(target);
                adoptFields(target, new IdentityHashMap<>());
            }
        } else {
            target = instantiate(cls);
            register(target);
            adoptFields(target, new IdentityHashMap<>());
        }
        for (Field f : info.fields) {
            String name = f.getName();
            if (f == info.primaryKey || !json.has(name)) {
                continue;
            }
            Class<?> type = f.getType();
            if (type == RealmList.class) {
                RealmList<Object> list = listOf(target, f);
                List<Object> items = new ArrayList<>();
                if (!json.isNull(name)) {
                    JSONArray array = json.getJSONArray(name);
                    Class<?> elementType = elementType(f);
                    for (int i = 0; i < array.length(); i++) {
                        if (isModel(elementType)) {
                            items.add(fromJson(elementType, array.getJSONObject(i), update));
                        } else {
                            items.add(array.isNull(i) ? null : convert(array.get(i), elementType, name));
                        }
                    }
                }
                list.replaceAll(items);
            } else if (json.isNull(name)) {
                if (type.isPrimitive()) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '" + name + "' to null.");
                }
                set(f, target, null);
            } else if (isModel(type)) {
                set(f, target, fromJson(type, json.getJSONObject(name), update));
            } else {
                set(f, target, convert(json.get(name), type, name));
            }
        }
        touch();
        return target;
    }

    /** A JSON value as the field's type, with org.json's own conversions (as Realm reads JSON). */
    private static Object convert(Object raw, Class<?> type, String name) {
        if (type == String.class) {
            return raw instanceof String ? raw : String.valueOf(raw);
        }
        if (type == boolean.class || type == Boolean.class) {
            if (raw instanceof Boolean) return raw;
            if ("true".equalsIgnoreCase(String.valueOf(raw))) return Boolean.TRUE;
            if ("false".equalsIgnoreCase(String.valueOf(raw))) return Boolean.FALSE;
            throw mismatch(raw, type, name);
        }
        if (type == Date.class) {
            if (raw instanceof Number) return new Date(((Number) raw).longValue());
            // Only a string of digits (milliseconds) becomes a Date here. Realm's JSON import also
            // reads the "/Date(ms)/" form and ISO 8601 date strings, which this stub reports as a
            // mismatch instead.
            try {
                return new Date(Long.parseLong(String.valueOf(raw)));
            } catch (NumberFormatException e) {
                throw mismatch(raw, type, name);
            }
        }
        if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            Number n;
            if (raw instanceof Number) {
                n = (Number) raw;
            } else {
                try {
                    n = Double.valueOf(String.valueOf(raw));
                } catch (NumberFormatException e) {
                    throw mismatch(raw, type, name);
                }
            }
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
        }
        return raw;
    }

    private static RealmException mismatch(Object raw, Class<?> type, String name) {
        return new RealmException("Could not map JSON: '" + name + "' value " + raw + " is not a " + type.getSimpleName());
    }
}
