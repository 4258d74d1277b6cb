/*
 * Observable delegate for PointElement props that, after every assignment, gives the element a
 * fresh PointStates built from the new fill colour, discarding any press tint.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class PropsObserver extends ObservableProperty {
   final PointElement element;

   public PropsObserver(Object initialValue, PointElement element) {
      super(initialValue);
      this.element = element;
   }

   // Rebuilds the point's visual state from the newly assigned props.
   @Override
   protected void afterChange(KProperty property, Object oldValue, Object newValue) {
      Intrinsics.checkNotNullParameter(property, "property");
      // The cast assumes only PointProps values are ever assigned.
      PointProps newProps = (PointProps)newValue;
      this.element.setStates(new PointStates(newProps.getFillColor()));
   }
}
