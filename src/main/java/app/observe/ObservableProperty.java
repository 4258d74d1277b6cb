/*
 * Holds one property value that changes only when the beforeChange hook allows a write, then
 * reports the old and new values to afterChange. Subclasses must implement afterChange and may
 * override beforeChange to veto writes.
 */
package app.observe;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public abstract class ObservableProperty<V> implements ReadWriteProperty<Object, V> {
    private V value;

    public ObservableProperty(V initialValue) {
        this.value = initialValue;
    }

    @Override // app.observe.ReadWriteProperty
    public V getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @Override // app.observe.ReadWriteProperty
    public void setValue(Object thisRef, KProperty<?> property, V value) {
        Intrinsics.checkNotNullParameter(property, "property");
        V oldValue = this.value;
        // A veto keeps the old value and skips afterChange: with 1 stored, a rejected write of 5
        // leaves reads returning 1.
        if (!beforeChange(property, oldValue, value)) {
            return;
        }
        this.value = value;
        afterChange(property, oldValue, value);
    }

    protected boolean beforeChange(KProperty<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    protected abstract void afterChange(KProperty<?> property, V oldValue, V newValue);
}
