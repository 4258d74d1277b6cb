/*
 * Links a data-space Point to its screen position and to touch interaction. updateGeometry
 * converts elem to screen space and caches the result in lastScreenPoint, reporting a change only
 * when it differs; hitTest measures touches against that cache. Dragging writes the touch back
 * into elem through the converter. Press tints the fill held in PointStates, and release can round
 * elem to whole grid units. Props live in a PropsObserver delegate, so each setProps replaces the
 * states with the new fill colour.
 */
package app.chart;

import app.chart.plot.DimensionsKt;
import androidx.core.graphics.ColorUtils;
import geometry.Point;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PointElement implements ChartElement {
   private final Point elem;
   /**
    * Holds the props; assigning through it runs PropsObserver.afterChange.
    */
   private final ReadWriteProperty propsObservable$delegate;
   private PointStates states;
   private Point lastScreenPoint;
   /**
    * Property metadata handed to the delegate's getValue and setValue.
    */
   static final KProperty<Object>[] propertyDelegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(PointElement.class, "props", "getProps()Lkz/madiyar/cartezia/models/PointProps;", 0))};

   public PointElement(Point elem, PointProps props) {
      Intrinsics.checkNotNullParameter(elem, "elem");
      Intrinsics.checkNotNullParameter(props, "props");
      this.elem = elem;
      this.propsObservable$delegate = new PropsObserver(props, this);
      this.states = new PointStates(props.getFillColor());
      this.lastScreenPoint = new Point();
   }

   public final Point getElem() {
      return this.elem;
   }

   @Override
   public PointProps getProps() {
      return (PointProps)this.propsObservable$delegate.getValue(this, propertyDelegates[0]);
   }

   public void setProps(PointProps props) {
      Intrinsics.checkNotNullParameter(props, "<set-?>");
      this.propsObservable$delegate.setValue(this, propertyDelegates[0], props);
   }

   public final Point getLastScreenPoint() {
      return this.lastScreenPoint;
   }

   public final PointStates getStates() {
      return this.states;
   }

   public final void setStates(PointStates states) {
      Intrinsics.checkNotNullParameter(states, "<set-?>");
      this.states = states;
   }

   @Override
   public void onAttach() {
      this.states.setFillColor(this.getProps().getFillColor());
   }

   @Override
   public void onDrag(Point screenPoint, CoordinateConverter converter) {
      Intrinsics.checkNotNullParameter(screenPoint, "screenPoint");
      Intrinsics.checkNotNullParameter(converter, "converter");
      // The cache is updated first, so hit testing follows the finger even before the next
      // updateGeometry.
      this.lastScreenPoint.copyFrom(screenPoint);
      this.elem.copyFrom(converter.screenToData(this.lastScreenPoint));
   }

   @Override
   public boolean hitTest(Point screenPoint) {
      Intrinsics.checkNotNullParameter(screenPoint, "screenPoint");
      float sensitiveRadius = DimensionsKt.dpToPx(getProps().getSensitiveRadius());
      // A touch counts within the larger of the drawn radius and the sensitive radius; with the
      // defaults of 5 and 25 dp that is 25 dp. A fixed point never reports a hit.
      float hitRadius = Math.max(DimensionsKt.dpToPx(getProps().getRadius()), sensitiveRadius);
      return !getProps().isFixed() && screenPoint.distanceTo(this.lastScreenPoint) <= hitRadius;
   }

   @Override
   public boolean updateGeometry(CoordinateConverter converter) {
      Intrinsics.checkNotNullParameter(converter, "converter");
      Point point = converter.convertPoint(this.elem);
      // Compares through equals, and copies into the existing cache object rather than replacing
      // it.
      boolean changed = !Intrinsics.areEqual(point, this.lastScreenPoint);
      if (changed) {
         this.lastScreenPoint.copyFrom(point);
      }

      return changed;
   }

   @Override
   public void onPress() {
      // Alpha 50 out of 255 dims the fill while pressed; the next onAttach or setProps restores
      // it.
      this.states.setFillColor(ColorUtils.setAlphaComponent(this.getProps().getFillColor(), 50));
   }

   @Override
   public void onRelease() {
      if (this.getProps().isSnapToGrid()) {
         // Math.rint rounds halves to the even neighbour, so 2.5 becomes 2 and 3.5 becomes 4.
         this.elem.set((float)Math.rint(this.elem.getX()), (float)Math.rint(this.elem.getY()));
      }

   }
}
