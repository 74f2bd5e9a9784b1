/*
 * Builds a ParameterizedType at run time from a raw class and its type arguments, with no owner
 * type, so code that reads generic types reflectively, like Gson, can be given a full generic
 * type. The argument array is copied on the way in and on the way out, so no caller can change it
 * afterwards.
 */
package com.garvato.core.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * A top-level generic type built at run time, e.g. Result&lt;T&gt; or Result&lt;List&lt;T&gt;&gt;, for Gson.
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class<?> raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class<?> raw, Type[] args) {
        this.raw = raw;
        // A null args becomes an empty array, so no other method has to null-check it.
        this.args = args != null ? args.clone() : new Type[0];
    }

    @Override
    public Type[] getActualTypeArguments() {
        // A copy, so a caller writing into the result can't change this type's arguments or its
        // hash.
        return args.clone();
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType that = (ParameterizedType) o;
        // Any ParameterizedType with the same raw type, equal arguments and a null owner is equal,
        // not only this class: two instances for Result with args {String} are equal.
        return raw.equals(that.getRawType())
                && that.getOwnerType() == null
                && Arrays.equals(args, that.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        // Same formula as the JDK's own ParameterizedType (owner null hashes to 0).
        return Arrays.hashCode(args) ^ raw.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(raw.getName());
        // With no arguments only the raw class name is printed, with no angle brackets.
        if (args.length > 0) {
            sb.append('<');
            for (int i = 0; i < args.length; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                // Classes print by getName and other types by their own toString, so raw Result
                // with args {String} gives com.garvato.core.utils.Result<java.lang.String>.
                sb.append(args[i] instanceof Class ? ((Class<?>) args[i]).getName() : String.valueOf(args[i]));
            }
            sb.append('>');
        }
        return sb.toString();
    }
}
