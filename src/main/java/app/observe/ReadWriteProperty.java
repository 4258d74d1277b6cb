package app.observe;

import z0.h_2;

/**
 * Accessor pair for a value held on behalf of an owner; thisRef is the owner and property
 * describes the member being read or written.
 */
public interface ReadWriteProperty<T, V> {
    public V getValue(T thisRef, h_2<?> property);

    public void setValue(T thisRef, h_2<?> property, V value);
}
