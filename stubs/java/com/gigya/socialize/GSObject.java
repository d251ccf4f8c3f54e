// Stand-in for the Gigya socialize SDK's GSObject: an ordered JSON-like object (String, Boolean,
// numbers, GSObject, GSArray or null values) that parses from and prints to JSON.
package com.gigya.socialize;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InvalidClassException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class GSObject {

    private final Map<String, Object> map = new LinkedHashMap<>();

    public GSObject() {
    }

    /** Parses a JSON object text; a text that is not a JSON object throws IllegalArgumentException. */
    public GSObject(String json) {
        JsonElement element;
        try {
            element = new JsonParser().parse(json);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Invalid JSON: " + json, e);
        }
        if (!element.isJsonObject()) {
            throw new IllegalArgumentException("Not a JSON object: " + json);
        }
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
            map.put(e.getKey(), fromJson(e.getValue()));
        }
    }

    public void put(String key, String value) {
        map.put(key, value);
    }

    public void put(String key, boolean value) {
        map.put(key, value);
    }

    public void put(String key, int value) {
        map.put(key, value);
    }

    /** Any value: String, Boolean, a number, GSObject, GSArray or null. */
    public void put(String key, Object value) {
        map.put(key, value);
    }

    public boolean containsKey(String key) {
        return map.containsKey(key);
    }

    public Set<String> getKeys() {
        return map.keySet();
    }

    /** The raw value, or null when the key is absent. */
    public Object get(String key) {
        return map.get(key);
    }

    public String getString(String key) throws GSKeyNotFoundException {
        return asString(require(key));
    }

    public String getString(String key, String defaultValue) {
        return map.containsKey(key) ? asString(map.get(key)) : defaultValue;
    }

    public boolean getBool(String key) throws GSKeyNotFoundException {
        return asBool(require(key));
    }

    public boolean getBool(String key, boolean defaultValue) {
        return map.containsKey(key) ? asBool(map.get(key)) : defaultValue;
    }

    public GSObject getObject(String key) throws GSKeyNotFoundException, InvalidClassException {
        Object v = require(key);
        if (!(v instanceof GSObject)) throw new InvalidClassException("Value of " + key + " is not a GSObject");
        return (GSObject) v;
    }

    public GSObject getObject(String key, GSObject defaultValue) {
        Object v = map.get(key);
        return v instanceof GSObject ? (GSObject) v : defaultValue;
    }

    public GSArray getArray(String key) throws GSKeyNotFoundException, InvalidClassException {
        Object v = require(key);
        if (!(v instanceof GSArray)) throw new InvalidClassException("Value of " + key + " is not a GSArray");
        return (GSArray) v;
    }

    public String toJsonString() {
        return toJson(this).toString();
    }

    @Override
    public String toString() {
        return toJsonString();
    }

    private Object require(String key) throws GSKeyNotFoundException {
        if (!map.containsKey(key)) throw new GSKeyNotFoundException("GSObject does not contain a value for key " + key);
        return map.get(key);
    }

    static String asString(Object v) {
        if (v == null) return null;
        if (v instanceof GSObject) return ((GSObject) v).toJsonString();
        if (v instanceof GSArray) return ((GSArray) v).toJsonString();
        return String.valueOf(v);
    }

    static boolean asBool(Object v) {
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).intValue() != 0;
        return v != null && Boolean.parseBoolean(v.toString());
    }

    /** JSON tree to GSObject / GSArray / String / Boolean / Integer / Long / Double / null. */
    static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            GSObject o = new GSObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                o.map.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            GSArray a = new GSArray();
            for (JsonElement item : e.getAsJsonArray()) a.add(fromJson(item));
            return a;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        String text = p.getAsString();
        if (text.contains(".") || text.contains("e") || text.contains("E")) return p.getAsDouble();
        long l = p.getAsLong();
        return l == (int) l ? (Object) (int) l : (Object) l;
    }

    static JsonElement toJson(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof GSObject) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, Object> entry : ((GSObject) v).map.entrySet()) {
                o.add(entry.getKey(), toJson(entry.getValue()));
            }
            return o;
        }
        if (v instanceof GSArray) {
            JsonArray a = new JsonArray();
            GSArray array = (GSArray) v;
            for (int i = 0; i < array.length(); i++) a.add(toJson(array.get(i)));
            return a;
        }
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        return new JsonPrimitive(v.toString());
    }
}
