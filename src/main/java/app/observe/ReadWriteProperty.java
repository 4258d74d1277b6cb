/*
 * Contract for a delegate that reads and writes one property's value.
 */
package app.observe;

import kotlin.reflect.KProperty;

public interface ReadWriteProperty<T, V> {
    public V getValue(T thisRef, KProperty<?> property);

    public void setValue(T thisRef, KProperty<?> property, V value);
}
