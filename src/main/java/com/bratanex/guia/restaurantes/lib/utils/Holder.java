/*
 * Wraps one mutable reference so it can be read, replaced or cleared through a shared object.
 * Equality, hashing and text all follow the wrapped value, and a null value counts as empty.
 */
package com.bratanex.guia.restaurantes.lib.utils;

import java.util.Arrays;

public final class Holder<T> {

    private T mValue;


    public Holder(final T value) {
        mValue = value;
    }


    @Override
    public boolean equals(final Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Exact class match, so only two Holder instances can ever be equal.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final Holder<?> other = (Holder<?>) obj;
        // Two null values are equal; otherwise the held value's own equals decides.
        if (mValue == null) {
            if (other.mValue != null) {
                return false;
            }
        }
        else if (!mValue.equals(other.mValue)) {
            return false;
        }

        return true;
    }


    @Override
    public int hashCode() {

        final int prime = 31;
        int result = 1;
        // A null value hashes to 31, consistent with equals treating two nulls as equal.
        result = prime * result + ((mValue == null) ? 0 : mValue.hashCode());

        return result;

    }


    @Override
    public String toString() {
        return "Holder [" + valueToString() + "]";
    }


    public void clear() {
        set(null);
    }


    public T get() {
        return mValue;
    }


    public void set(final T value) {
        mValue = value;
    }



    public String valueToString() {
        if (mValue == null) {
            return "null";
        }
        // Object arrays print their elements; primitive arrays are not Object[] and fall through
        // to their default toString.
        if (mValue instanceof Object[]) {
            return Arrays.toString((Object[]) mValue);
        }

        return mValue.toString();
    }


    public boolean isEmpty() {
        return (mValue == null);
    }


    public boolean hasValue() {
        return (mValue != null);
    }
}
