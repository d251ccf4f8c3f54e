// Stand-in for the Gigya socialize SDK's GSArray: a JSON-like list of values (see GSObject).
package com.gigya.socialize;

import java.io.InvalidClassException;
import java.util.ArrayList;
import java.util.List;

public class GSArray {

    private final List<Object> list = new ArrayList<>();

    public GSArray() {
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
