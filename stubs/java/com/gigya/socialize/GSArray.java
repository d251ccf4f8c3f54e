// Stand-in for the Gigya socialize SDK's GSArray: a JSON-like list of values (see GSObject).
package com.gigya.socialize;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InvalidClassException;
import java.util.ArrayList;
import java.util.List;

public class GSArray {

    private final List<Object> list = new ArrayList<>();

    public GSArray() {
    }

    /** Parses a JSON array text; anything else throws IllegalArgumentException. */
    public GSArray(String json) {
        JsonElement element;
        try {
            element = new JsonParser().parse(json);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Invalid JSON: " + json, e);
        }
        if (!element.isJsonArray()) throw new IllegalArgumentException("Not a JSON array: " + json);
        for (JsonElement item : element.getAsJsonArray()) list.add(GSObject.fromJson(item));
    }

    public void add(Object value) {
        list.add(value);
    }

    public int length() {
        return list.size();
    }

    public Object get(int index) {
        return list.get(index);
    }

    public GSObject getObject(int index) throws InvalidClassException {
        Object v = list.get(index);
        if (!(v instanceof GSObject)) throw new InvalidClassException("Item " + index + " is not a GSObject");
        return (GSObject) v;
    }

    public String toJsonString() {
        return GSObject.toJson(this).toString();
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}
