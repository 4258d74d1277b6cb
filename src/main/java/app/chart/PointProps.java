/*
 * Holds the immutable drawing and touch options of a point: radius, fill and outer colours, name,
 * fixed flag, outer radius, grid snapping, touch radius and visibility. A mask-driven constructor
 * supplies defaults for the arguments whose bits are set. copy$default instead takes each flagged
 * field from an existing instance, and setColor, setFixed and setStrokeColor build on it to return
 * new objects rather than mutating. equals, hashCode and toString all cover all nine fields in
 * constructor order.
 */
package app.chart;

import android.graphics.Color;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PointProps implements Visibility {
   private final float radius;
   private final int fillColor;
   private final String name;
   private final boolean fixed;
   private final float outerRadius;
   private final int outerFillColor;
   private final boolean snapToGrid;
   private final float sensitiveRadius;
   private final boolean isVisible;

   public PointProps() {
      // Mask 511 sets all nine bits, so every field takes its default and the passed placeholders
      // are ignored.
      this(0.0F, 0, null, false, 0.0F, 0, false, 0.0F, false, 511, null);
   }

   public PointProps(float radius, int fillColor, String name, boolean fixed, float outerRadius, int outerFillColor, boolean snapToGrid, float sensitiveRadius, boolean isVisible) {
      // A null name is rejected here; the mask constructor substitutes its default name when bit 4
      // is set.
      Intrinsics.checkNotNullParameter(name, "name");
      this.radius = radius;
      this.fillColor = fillColor;
      this.name = name;
      this.fixed = fixed;
      this.outerRadius = outerRadius;
      this.outerFillColor = outerFillColor;
      this.snapToGrid = snapToGrid;
      this.sensitiveRadius = sensitiveRadius;
      this.isVisible = isVisible;
   }

   // Each bit set in the mask replaces the matching argument with its default value.
   public PointProps(float radius, int fillColor, String name, boolean fixed, float outerRadius, int outerFillColor, boolean snapToGrid, float sensitiveRadius, boolean isVisible, int mask, DefaultConstructorMarker marker) {
      // The defaults are radius 5, both colours red, an empty name, not fixed, outer radius 0,
      // no snapping, sensitive radius 25 and visible.
      this((mask & 1) != 0 ? 5.0F : radius, (mask & 2) != 0 ? Color.RED : fillColor, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? false : fixed,
              (mask & 16) != 0 ? 0.0F : outerRadius, (mask & 32) == 0 ? outerFillColor : Color.RED, (mask & 64) == 0 ? snapToGrid : false,
              (mask & 128) != 0 ? 25.0F : sensitiveRadius, (mask & 256) != 0 ? true : isVisible);
   }

   public final float getRadius() {
      return this.radius;
   }

   public final int getFillColor() {
      return this.fillColor;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean isFixed() {
      return this.fixed;
   }

   public final float getOuterRadius() {
      return this.outerRadius;
   }

   public final int getOuterFillColor() {
      return this.outerFillColor;
   }

   public final boolean isSnapToGrid() {
      return this.snapToGrid;
   }

   public final float getSensitiveRadius() {
      return this.sensitiveRadius;
   }

   @Override
   public boolean isVisible() {
      return this.isVisible;
   }

   // The withers below return a copy with one field changed (copy$default keeps every field whose
   // mask bit is set).
   public final PointProps setColor(int fillColor) {
      // 0x1FD is all nine bits except 2, so only fillColor comes from the argument and every other
      // field is kept from this instance.
      return copy$default(this, 0.0F, fillColor, null, false, 0.0F, 0, false, 0.0F, false, 0x1FD, null);
   }

   public final PointProps setFixed(boolean fixed) {
      // 0x1F7 leaves out only bit 8, so only fixed is replaced.
      return copy$default(this, 0.0F, 0, null, fixed, 0.0F, 0, false, 0.0F, false, 0x1F7, null);
   }

   /**
    * 0x1DF leaves out only bit 32, so only outerFillColor is replaced; the other methods named set
    * also return copies.
    */
   public final PointProps setStrokeColor(int outerFillColor) {
      return copy$default(this, 0.0F, 0, null, false, 0.0F, outerFillColor, false, 0.0F, false, 0x1DF, null);
   }

   public final PointProps copy(float radius, int fillColor, String name, boolean fixed, float outerRadius, int outerFillColor, boolean snapToGrid, float sensitiveRadius, boolean isVisible) {
      Intrinsics.checkNotNullParameter(name, "name");
      return new PointProps(radius, fillColor, name, fixed, outerRadius, outerFillColor, snapToGrid, sensitiveRadius, isVisible);
   }

   /**
    * Bit values follow parameter order: 1 radius, 2 fillColor, 4 name, 8 fixed, 16 outerRadius, 32
    * outerFillColor, 64 snapToGrid, 128 sensitiveRadius, 256 isVisible.
    */
   public static PointProps copy$default(PointProps props, float radius, int fillColor, String name, boolean fixed, float outerRadius, int outerFillColor, boolean snapToGrid, float sensitiveRadius, boolean isVisible, int mask, Object handler) {
      if ((mask & 1) != 0) {
         radius = props.radius;
      }

      if ((mask & 2) != 0) {
         fillColor = props.fillColor;
      }

      if ((mask & 4) != 0) {
         name = props.name;
      }

      if ((mask & 8) != 0) {
         fixed = props.fixed;
      }

      if ((mask & 16) != 0) {
         outerRadius = props.outerRadius;
      }

      if ((mask & 32) != 0) {
         outerFillColor = props.outerFillColor;
      }

      if ((mask & 64) != 0) {
         snapToGrid = props.snapToGrid;
      }

      if ((mask & 128) != 0) {
         sensitiveRadius = props.sensitiveRadius;
      }

      if ((mask & 256) != 0) {
         isVisible = props.isVisible();
      }

      return props.copy(radius, fillColor, name, fixed, outerRadius, outerFillColor, snapToGrid, sensitiveRadius, isVisible);
   }

   @Override
   public String toString() {
      return "PointProps(radius=" + this.radius + ", fillColor=" + this.fillColor + ", name=" + this.name + ", fixed=" + this.fixed + ", outerRadius=" + this.outerRadius + ", outerFillColor=" + this.outerFillColor + ", snapToGrid=" + this.snapToGrid + ", sensitiveRadius=" + this.sensitiveRadius + ", isVisible=" + this.isVisible() + ")";
   }

   @Override
   public int hashCode() {
      // Multiplying by 31 before each addition makes the hash depend on field order; booleans add
      // 1 or 0.
      int result = Float.hashCode(this.radius);
      result = result * 31 + Integer.hashCode(this.fillColor);
      result = result * 31 + this.name.hashCode();
      result = result * 31 + (this.fixed ? 1 : 0);
      result = result * 31 + Float.hashCode(this.outerRadius);
      result = result * 31 + Integer.hashCode(this.outerFillColor);
      result = result * 31 + (this.snapToGrid ? 1 : 0);
      result = result * 31 + Float.hashCode(this.sensitiveRadius);
      result = result * 31 + (this.isVisible() ? 1 : 0);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once; otherwise the fields are compared one by one, and the
      // first mismatch returns false.
      if (this != other) {
         if (!(other instanceof PointProps)) {
            return false;
         }

         PointProps otherProps = (PointProps)other;
         // Floats are compared as boxed objects, so by Float.equals NaN equals NaN and 0.0 differs
         // from −0.0.
         if (!Intrinsics.areEqual((Object)this.radius, (Object)otherProps.radius)) {
            return false;
         }

         if (this.fillColor != otherProps.fillColor) {
            return false;
         }

         if (!Intrinsics.areEqual(this.name, otherProps.name)) {
            return false;
         }

         if (this.fixed != otherProps.fixed) {
            return false;
         }

         if (!Intrinsics.areEqual((Object)this.outerRadius, (Object)otherProps.outerRadius)) {
            return false;
         }

         if (this.outerFillColor != otherProps.outerFillColor) {
            return false;
         }

         if (this.snapToGrid != otherProps.snapToGrid) {
            return false;
         }

         if (!Intrinsics.areEqual((Object)this.sensitiveRadius, (Object)otherProps.sensitiveRadius)) {
            return false;
         }

         if (this.isVisible() != otherProps.isVisible()) {
            return false;
         }
      }

      return true;
   }
}
