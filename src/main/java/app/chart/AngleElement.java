/*
 * Builds the on-screen marker for an angle. Each updateGeometry call converts the data-space angle
 * into screen space through the CoordinateConverter, then rebuilds one reused PathBuilder in one
 * of two ways. Within the orthoSensitivity of a right angle it draws a square corner; otherwise it
 * draws a wedge with an arc, plus radial tick strokes when the decoration is a LinearArrangement.
 * Both getPath and isNearRightAngle reflect the last updateGeometry call. Attach, drag, hit-test,
 * press and release fall through to the ChartElementDefaults behaviour.
 */
package app.chart;

import app.chart.plot.DimensionsKt;
import geometry.Angle;
import geometry.PathBuilder;
import geometry.Point;
import geometry.PointOps;
import geometry.Vector;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class AngleElement implements ChartElement {
   private final Angle elem;
   /**
    * Last converted screen-space angle; isNearRightAngle and the path both derive from it.
    */
   private Angle screenAngle;
   /**
    * One builder for the element's lifetime, cleared and refilled on each update, so anyone
    * holding getPath() sees it change in place.
    */
   private final PathBuilder path;
   private AngleProps props;

   public AngleElement(Angle elem, AngleProps props) {
      Intrinsics.checkNotNullParameter(elem, "elem");
      Intrinsics.checkNotNullParameter(props, "props");
      this.elem = elem;
      this.props = props;
      this.screenAngle = new Angle();
      this.path = new PathBuilder();
   }

   public final Angle getElem() {
      return this.elem;
   }

   @Override
   public AngleProps getProps() {
      return this.props;
   }

   public void setProps(AngleProps props) {
      Intrinsics.checkNotNullParameter(props, "<set-?>");
      this.props = props;
   }

   public final Angle getScreenAngle() {
      return this.screenAngle;
   }

   public final PathBuilder getPath() {
      return this.path;
   }

   @Override
   public void onAttach() {
      ChartElement.ChartElementDefaults.onAttach(this);
   }

   @Override
   public void onDrag(Point point, CoordinateConverter converter) {
      ChartElement.ChartElementDefaults.onDrag(this, point, converter);
   }

   @Override
   public boolean hitTest(Point point) {
      return ChartElement.ChartElementDefaults.hitTest(this, point);
   }

   @Override
   public boolean updateGeometry(CoordinateConverter converter) {
      Intrinsics.checkNotNullParameter(converter, "converter");
      // screenAngle is replaced on every call, and the path is rebuilt from it, so the method always
      // reports a change.
      this.screenAngle = converter.convertAngle(this.elem, this.getProps().isNonReflex());
      // The marker radius in pixels is the prop radius, minus half the stroke width, plus 1 dp, so
      // the stroke sits inside the requested radius. For example, radius 30 and stroke 4 give 30 -
      // 2 + 1 = 29 dp before conversion.
      float radius = DimensionsKt.dpToPx(this.getProps().getRadius() - this.getProps().getStrokeWidth() / 2 + 1);
      // start and end lie on the two rays at exactly that radius from the vertex, and both shapes
      // below are drawn through them.
      Point start = PointOps.plus(this.screenAngle.getVertex(), (new Vector(this.screenAngle.getVertex(), this.screenAngle.getStart())).withLength(radius));
      Point end = PointOps.plus(this.screenAngle.getVertex(), (new Vector(this.screenAngle.getVertex(), this.screenAngle.getEnd())).withLength(radius));
      // Without this clear, each update would append another shape to the previous ones.
      this.path.clear();
      if (this.isNearRightAngle()) {
         // Near a right angle the marker is drawn as a square corner.
         Point diagPoint = PointOps.plus(start, new Vector(this.screenAngle.getVertex(), end));
         this.path.moveTo(start.getX(), start.getY()).lineTo(diagPoint.getX(), diagPoint.getY()).lineTo(end.getX(), end.getY()).lineTo(this.screenAngle.getVertex().getX(), this.screenAngle.getVertex().getY()).close();
      } else {
         // The arc's bounding box is the square of side 2 × radius centred on the vertex; it
         // starts at the direction of the start ray and sweeps the angle's size in degrees, and
         // close() joins it back to the vertex.
         this.path.moveTo(this.screenAngle.getVertex().getX(), this.screenAngle.getVertex().getY()).lineTo(start.getX(), start.getY()).arcTo(this.screenAngle.getVertex().getX() - radius, this.screenAngle.getVertex().getY() - radius, this.screenAngle.getVertex().getX() + radius, this.screenAngle.getVertex().getY() + radius, (new Vector(this.screenAngle.getVertex(), this.screenAngle.getStart())).angle(), this.screenAngle.degrees()).close();
         PointArrangement decoration = this.getProps().getDecoration();
         if (decoration instanceof PointArrangement.LinearArrangement) {
            // Ticks are appended to the same path as separate open strokes after the wedge is
            // closed.
            this.drawArrangement((PointArrangement.LinearArrangement)decoration, this.path, radius, this.screenAngle);
         } else {
            // A NoTicks or any other decoration adds nothing to the path.
         }
      }

      return true;
   }

   @Override
   public void onPress() {
      ChartElement.ChartElementDefaults.onPress(this);
   }

   @Override
   public void onRelease() {
      ChartElement.ChartElementDefaults.onRelease(this);
   }

   /**
    * Draws one short stroke per offset, each of total length equal to the spacing in pixels and
    * centred on the arc. With spacing 8 dp, each stroke runs from radius − 4 dp to radius + 4 dp
    * in pixels.
    */
   private final void drawArrangement(PointArrangement.LinearArrangement arrangement, PathBuilder path, float radius, Angle angle) {
      // The offsets are angles in radians from the start ray toward the end ray; each tick is a
      // radial stroke across the arc at that angle.
      Iterator<Float> iterator = arrangement.offsetsFor(angle.normalizedAngle()).iterator();

      while(iterator.hasNext()) {
         float offset = iterator.next().floatValue();
         Vector direction = (new Vector(angle.getVertex(), angle.getStart())).rotated(offset);
         // Converted inside the loop, but it yields the same value for every tick.
         float spacing = DimensionsKt.dpToPx(arrangement.getSpacing());
         Point vertex = angle.getVertex();
         float shift = spacing / 2;
         // Each tick spans from radius minus half the spacing to radius plus half the spacing
         // along the rotated vector.
         path.moveToPoint(PointOps.plus(vertex, direction.withLength(radius - shift))).lineToPoint(PointOps.plus(angle.getVertex(), direction.withLength(shift + radius)));
      }

   }

   /**
    * Compares in degrees or radians depending on props.isDegrees, so orthoSensitivity is read in
    * that same unit. For example, in degrees mode with sensitivity 2, a screen angle of 89 gives
    * |89 − 90| = 1 < 2 and counts as right; exactly 2 away does not.
    */
   public final boolean isNearRightAngle() {
      // 1.5707964 is π/2 as a float.
      float rightAngle = this.getProps().isDegrees() ? 90.0F : 1.5707964F;
      float realAngleSize = this.getProps().isDegrees() ? this.screenAngle.degrees() : this.screenAngle.normalizedAngle();
      return Math.abs(realAngleSize - rightAngle) < this.getProps().getOrthoSensitivity();
   }
}
