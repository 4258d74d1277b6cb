/*
 * Builds an interactive plot of a four-sided shape that can be held to one of six shape types,
 * re-solving the other vertices after each drag. The constructor creates the Quadrilateral, its
 * two diagonals, four corner angles and four side-length labels, all built on the shape's own
 * vertex objects. buildScene registers these on the PlotModel together with a PointUpdater. When
 * the plot reports a moved point, update finds which vertex it is and runs the solver for the
 * shape type, which moves the other vertices in place with copyFrom. It then moves the
 * diagonal-angle vertex to the diagonals' crossing. A PropertyGroup offers three switches that
 * show or hide the angles, the lengths and the diagonals.
 */
package zalrodex;

import app.chart.AngleProps;
import app.chart.ArrowHeadGeometry;
import app.chart.LabelProps;
import app.chart.SegmentProps;
import app.chart.plot.ChartUtilsKt;
import app.chart.plot.PlotModel;
import app.theme.SceneHost;

import control.AngleController;

import geometry.Angle;
import geometry.Corner;
import geometry.Line;
import geometry.Point;
import geometry.Quadrilateral;
import geometry.Range;
import geometry.Segment;
import geometry.Vector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

import settings.GeomSettings;
import settings.GeomSettingsItem;

public final class QuadrilateralSketch implements SceneHost {

   /**
    * Chooses which solver update runs. QUADRILATERAL has no branch in update, so for that type
    * only the dragged vertex moves.
    */
   private final ShapeType shapeType;

   private final PlotModel scene;
   private final Quadrilateral shape;
   /**
    * Fixed centre used only by solveSquare, so every solved square is centred on (0, 0).
    */
   private final Point origin;

   private final AngleController dragger;
   /**
    * One label supplier per edge, in edge order 0 to 3. LengthsToggle finds the plot labels
    * through these same objects.
    */
   private final List<Function0<String>> lengthLabels;
   private final List<Angle> angles;
   /**
    * Diagonal 0 joins vertices 0 and 2, and diagonal 1 joins vertices 1 and 3.
    */
   private final List<Segment> diagonals;
   /**
    * Angle between vertices 0 and 1 as seen from the diagonals' crossing. Its middle point is
    * overwritten by update on each call.
    */
   private final Angle diagonalAngle;

   private final GeomSettings properties;
   /**
    * Length that solveRhombus gives the two sides meeting at the grabbed vertex.
    */
   private final float rhombusSide = 13f;

   public QuadrilateralSketch(ShapeType shapeType) {
      this.shapeType = shapeType;
      scene = new PlotModel(new Range(-15, 15), null, 2, null);
      shape = new Quadrilateral();
      origin = new Point(0, 0);

      dragger = new AngleController(getBoard(), shape.getVertices().get(0));
      diagonals = CollectionsKt.listOf(new Segment(shape.getVertices().get(0), shape.getVertices().get(2)), new Segment(shape.getVertices().get(1), shape.getVertices().get(3)));

      // IntRange(0, 3) includes both ends, so this gives four angles, one for each vertex index 0
      // to 3.
      Iterable<Integer> angleRange = new IntRange(0, 3);
      ArrayList<Angle> angleList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(angleRange, 10));
      Iterator<Integer> angleIterator = angleRange.iterator();
      while (angleIterator.hasNext()) {
         angleList.add(shape.angleAt(((IntIterator) angleIterator).nextInt()));
      }
      angles = angleList;

      // Also four edges. Each SegmentLabel reads its edge length at every call, so the text
      // follows vertex moves.
      Iterable<Integer> edgeRange = new IntRange(0, 3);
      ArrayList<Segment> edges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(edgeRange, 10));
      Iterator<Integer> edgeIterator = edgeRange.iterator();
      while (edgeIterator.hasNext()) {
         edges.add(shape.edgeAt(((IntIterator) edgeIterator).nextInt()));
      }
      ArrayList<Function0<String>> labelList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(edges, 10));
      for (Segment edge : edges) {
         labelList.add(new SegmentLabel(edge));
      }
      lengthLabels = labelList;

      diagonalAngle = new Angle(shape.getVertices().get(0), new Point(), shape.getVertices().get(1));

      // Order matters here. buildScene needs diagonals, angles, lengthLabels and diagonalAngle to be
      // set already. initPoints calls update() for RHOMBUS, which reads those same fields.
      buildScene();
      initPoints();
      // The toggles inside PropertyGroup read angles, diagonals, lengthLabels and diagonalAngle
      // from this sketch, so the group is built after those fields are set.
      properties = new PropertyGroup();
   }

   @Override
   public PlotModel getBoard() {
      return scene;
   }

   @Override
   public GeomSettings getPanel() {
      return properties;
   }

   private void buildScene() {
      PlotModel.addPolygon$default(getBoard(), shape, null, 2, null);

      for (Segment diagonal : diagonals) {
         getBoard().addSegment(diagonal, new SegmentProps(0, 1f, true,null , false, 25, null));
      }
      for (Angle angle : angles) {
         // Each corner gets an AngleLabel, which shows its degrees to one decimal place with a
         // degree sign, for example 90.0°.
         getBoard().addAngle(angle, new AngleProps(15f, 0, 0f, 0f, new AngleLabel(angle), null, true, 11f, false, 0f, false, false, 3886, null));
      }

      // Same format as AngleLabel, but it reads the diagonalAngle field each time it is called.
      final class DegreeLabel extends Lambda<String> implements Function0<String> {
         DegreeLabel() {
            super(0);
         }

         @Override
         public final String invoke() {
            return String.format("%.1f%c", Arrays.copyOf(new Object[]{diagonalAngle.absoluteDegrees(), Character.valueOf('°')}, 2));
         }
      }
      getBoard().addAngle(diagonalAngle, new AngleProps(10f, 0, 0f, 0f, new DegreeLabel(), null, true, 11f, false, 0f, false, false, 3886, null));

      for (int i = 0; i < 4; ++i) {
         // Each LabelPosition keeps its own copy of the index, so label i, which measures edge i,
         // is placed by polygonTip at vertex i using the label's width and height.
         final int vertexIndex = i;
         final class LabelPosition extends Lambda implements Function2 {
            LabelPosition() {
               super(2);
            }

            @Override
            public Object invoke(Object width, Object height) {
               return labelPosition(((Number) width).floatValue(), ((Number) height).floatValue());
            }

            public final Point labelPosition(float width, float height) {
               return ArrowHeadGeometry.INSTANCE.polygonTip(shape, vertexIndex, width, height);
            }
         }

         getBoard().addLabel(lengthLabels.get(i), new LabelProps(new LabelPosition(), 0.0f, 0, 0f, false, 30, null));
      }

      for (Point point : shape.getVertices()) {
         PlotModel.addPoint$default(getBoard(), point, null, 2, null);
      }
      // Sends each moved Point from the plot to update.
      getBoard().addUpdater(new PointUpdater(this));
   }

   private void update(Point point) {
      // A point that is not one of the vertices gives -1, and vertex 0 is then treated as the
      // grabbed one.
      int grabbed = shape.getVertices().indexOf(point);
      if (grabbed == -1) {
         grabbed = 0;
      }

      switch (shapeType) {
         case SQUARE -> solveSquare(grabbed);
         case RECTANGLE -> solveRectangle(grabbed);
         case PARALLELOGRAM -> solveParallelogram(grabbed);
         case RHOMBUS -> solveRhombus(grabbed);
         case TRAPEZOID -> solveTrapezoid(grabbed);
      }

      // The diagonals are extended to full lines before intersecting. If intersect returns null,
      // the angle vertex is moved to the start of diagonal 0, which is vertex 0.
      Point intersection = new Line(diagonals.get(0)).intersect(new Line(diagonals.get(1)));
      diagonalAngle.getVertex().copyFrom(intersection == null ? diagonals.get(0).getStart() : intersection);
   }

   /**
    * Only the vertex after grabbed moves. It is placed where the line through opposite parallel to
    * previous-vertex meets the line through vertex parallel to previous-opposite. If those lines do
    * not meet, the vertex stays where it was.
    */
   private void solveParallelogram(int grabbed) {
      Point vertex = shape.getVertices().get(grabbed);
      Point next = shape.getVertices().get((grabbed + 1) % 4);
      Point previous = shape.getVertices().get((grabbed + 3) % 4);
      Point opposite = shape.getVertices().get((grabbed + 2) % 4);
      // Example with the starting parallelogram and vertex 0 dragged to (14, -7). Previous is (-8,
      // -7) and opposite is (-10, 7). The first line runs through opposite along (22, 0), which is
      // y = 7. The second runs through (14, -7) along (-2, 14). They cross at (12, 7), so vertex 1
      // moves there and sides 0-1 and 3-2 both become (-2, 14).
      Point crossing = new Line(opposite, Vector.toPoint$default(new Vector(previous, vertex), opposite, false, 2, null))
         .intersect(new Line(vertex, Vector.toPoint$default(new Vector(previous, opposite), vertex, false, 2, null)));

      if (crossing != null) {
         next.copyFrom(crossing);
      }
   }

   /**
    * The side from previous to its other neighbour sets the width and is kept. The side from grabbed
    * to previous is the one that moves with the drag. The other two vertices are rebuilt
    * perpendicular to it, a quarter turn clockwise.
    */
   private void solveRectangle(int grabbed) {
      int previous = (grabbed + 3) % 4;
      // The kept width is the distance from previous to the vertex before it. For the starting
      // rectangle with vertex 0 grabbed, that is (-10, -7) to (-10, 7), which is 14.
      float width = shape.getVertices().get(previous).distanceTo(shape.getVertices().get((previous + 3) % 4));

      Vector mainVector = new Vector(shape.getVertices().get(grabbed), shape.getVertices().get(previous));
      // Continuing that example, mainVector is (-20, 0). It is turned a quarter turn clockwise and
      // scaled to 14, giving (0, 14). Vertex 1 becomes (10, 7), and vertex 2 becomes (10, 7) +
      // (-20, 0) = (-10, 7).
      Vector widthVector = mainVector.rotated(-Math.PI / 2).normalized().withLength(width);

      shape.getVertices().get((grabbed + 1) % 4).copyFrom(Vector.toPoint$default(widthVector, shape.getVertices().get(grabbed), false, 2, null));
      // This must run after the previous line because it builds on the updated (grabbed + 1) vertex.
      shape.getVertices().get((grabbed + 2) % 4).copyFrom(Vector.toPoint$default(mainVector, shape.getVertices().get((grabbed + 1) % 4), false, 2, null));
   }

   /**
    * The two sides meeting at the grabbed vertex are reset to length rhombusSide (13) while keeping
    * their directions. The opposite vertex is then placed by extending the corner's diagonal from
    * its end by its own length.
    */
   private void solveRhombus(int grabbed) {
      Point vertex = shape.getVertices().get(grabbed);
      Point next = shape.getVertices().get((grabbed + 1) % 4);
      Point previous = shape.getVertices().get((grabbed + 3) % 4);
      Point opposite = shape.getVertices().get((grabbed + 2) % 4);

      // withLength keeps each side's direction from vertex and only resets its length to 13. Both
      // neighbours are set before the Corner is built, because the corner's diagonal is worked out
      // from their new positions.
      next.copyFrom(Vector.toPoint$default(new Vector(vertex, next).withLength(rhombusSide), vertex, false, 2, null));
      previous.copyFrom(Vector.toPoint$default(new Vector(vertex, previous).withLength(rhombusSide), vertex, false, 2, null));

      Corner corner = new Corner(vertex, next, previous);
      Segment diagonal = corner.diagonal(0);

      opposite.copyFrom(Vector.toPoint$default(new Vector(diagonal.getStart(), diagonal.getEnd()), diagonal.getEnd(), false, 2, null));
   }

   private void solveSquare(int grabbed) {
      // The grabbed vertex's offset from origin sets both the size and the turn of the square.
      // Dragging it to (-10, -10) gives a vector of length about 14.1.
      Vector mainVector = new Vector(origin, shape.getVertices().get(grabbed));

      // Each pass turns the vector a further quarter turn and places the next vertex in index
      // order, so all four vertices lie at the same distance from origin.
      for (int i = 1; i < 4; ++i) {
         mainVector = mainVector.rotated(Math.PI / 2);
         shape.getVertices().get((i + grabbed) % 4).copyFrom(Vector.toPoint$default(mainVector, origin, false, 2, null));
      }
   }

   /**
    * Keeps the two vertices next to grabbed on one pair of opposite sides parallel. The side from
    * start to grabbed is copied, with the length of side opposite-end, onto opposite, so end lands on
    * a line parallel to start-grabbed. The swap means even and odd grabbed vertices adjust different
    * neighbours.
    */
   private void solveTrapezoid(int grabbed) {
      Point start = shape.getVertices().get((grabbed + 3) % 4);
      Point end = shape.getVertices().get((grabbed + 1) % 4);
      // on odd vertices the two neighbours swap roles
      if ((grabbed % 2) == 1) {
         Point swap = end;
         end = start;
         start = swap;
      }

      Point opposite = shape.getVertices().get((grabbed + 2) % 4);
      // Example with the starting trapezoid and vertex 0 grabbed. Start is (-6, -7), giving a
      // direction of (14, 0). The length is the distance from (-10, 7) to (10, 7), which is 20.
      // End is placed at (-10, 7) + (20, 0) = (10, 7).
      Vector edge = new Vector(start, shape.getVertices().get(grabbed)).withLength(opposite.distanceTo(end));
      end.copyFrom(Vector.toPoint$default(edge, opposite, false, 2, null));
   }

   /**
    * Sets the starting vertex positions for each shape type. Only RHOMBUS is passed through its
    * solver here, so its sides take length rhombusSide. The other types start from coordinates that
    * already fit their rules.
    */
   public void initPoints() {
      switch (shapeType) {
         case QUADRILATERAL:
            shape.getVertices().get(0).setNumbers(-9, -10);
            shape.getVertices().get(1).setNumbers(-10, 11);
            shape.getVertices().get(2).setNumbers(10, 10);
            shape.getVertices().get(3).setNumbers(10, -10);
            break;
         case RHOMBUS:
            shape.getVertices().get(0).setNumbers(-5, -5);
            shape.getVertices().get(1).setNumbers(-13, 10);
            shape.getVertices().get(2).setNumbers(14, 10);
            shape.getVertices().get(3).setNumbers(10, -10);

            // This solves the rhombus from vertex 0, so its two neighbours are pulled in to
            // distance 13 and the opposite vertex is rebuilt before the first draw.
            update(shape.getVertices().get(0));
            break;
         case SQUARE:
            shape.getVertices().get(0).setNumbers(-10, -10);
            shape.getVertices().get(1).setNumbers(-10, 10);
            shape.getVertices().get(2).setNumbers(10, 10);
            shape.getVertices().get(3).setNumbers(10, -10);
            break;
         case RECTANGLE:
            shape.getVertices().get(0).setNumbers(10, -7);
            shape.getVertices().get(1).setNumbers(10, 7);
            shape.getVertices().get(2).setNumbers(-10, 7);
            shape.getVertices().get(3).setNumbers(-10, -7);
            break;
         case TRAPEZOID:
            shape.getVertices().get(0).setNumbers(8, -7);
            shape.getVertices().get(1).setNumbers(10, 7);
            shape.getVertices().get(2).setNumbers(-10, 7);
            shape.getVertices().get(3).setNumbers(-6, -7);
            break;
         case PARALLELOGRAM:
            shape.getVertices().get(0).setNumbers(12, -7);
            shape.getVertices().get(1).setNumbers(10, 7);
            shape.getVertices().get(2).setNumbers(-10, 7);
            shape.getVertices().get(3).setNumbers(-8, -7);
            break;
         default:
            break;
      }
      AngleController.update$default(dragger, 0, 0L, null, 7, null);
   }

   /**
    * Shows the side length to one decimal place, for example 14.0 for the 0-1 side of the starting
    * rectangle. String.format uses the default locale, so the decimal mark can vary.
    */
   final class SegmentLabel extends Lambda<String> implements Function0<String> {
      final Segment side;

      SegmentLabel(Segment segment) {
         super(0);
         side = segment;
      }

      @Override
      public final String invoke() {
         return String.format("%.1f", Arrays.copyOf(new Object[]{side.getLength()}, 1));
      }
   }

   final class AngleLabel extends Lambda<String> implements Function0<String> {
      final Angle angle;

      AngleLabel(Angle angle) {
         super(0);
         this.angle = angle;
      }

      @Override
      public final String invoke() {
         return String.format("%.1f%c", Arrays.copyOf(new Object[]{angle.absoluteDegrees(), Character.valueOf('°')}, 2));
      }
   }

   /**
    * The angles and lengths switches start on and the diagonals switch starts off. Each callback
    * receives the new Boolean and passes it on to the matching plot items.
    */
   final class PropertyGroup extends GeomSettings {
      final GeomSettingsItem.BoolItem angles = new GeomSettingsItem.BoolItem("Angles", true, new AnglesToggle(QuadrilateralSketch.this));
      final GeomSettingsItem.BoolItem lengths;
      final GeomSettingsItem.BoolItem diagonals;

      public PropertyGroup() {
         lengths = new GeomSettingsItem.BoolItem("Lengths", true, new LengthsToggle(QuadrilateralSketch.this));
         diagonals = new GeomSettingsItem.BoolItem("Diagonals", false, new DiagonalsToggle(QuadrilateralSketch.this));

         addItems(angles, lengths, diagonals);
      }

      final class AnglesToggle extends Lambda implements Function1 {
         final QuadrilateralSketch owner;

         AnglesToggle(QuadrilateralSketch quadrilateralSketch) {
            super(1);
            this.owner = quadrilateralSketch;
         }

         public final void setVisible(boolean visible) {
            // Only the four corner angles are switched here. The diagonal crossing angle follows
            // the diagonals switch instead.
            for (Angle angle : owner.angles) {
               ChartUtilsKt.setAngleVisible(owner.getBoard(), angle, visible);
            }
         }

         @Override
         public Object invoke(Object obj) {
            setVisible(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
         }
      }

      final class DiagonalsToggle extends Lambda implements Function1 {
         final QuadrilateralSketch owner;

         DiagonalsToggle(QuadrilateralSketch quadrilateralSketch) {
            super(1);
            this.owner = quadrilateralSketch;
         }

         public final void setVisible(boolean visible) {
            for (Segment diagonal : owner.diagonals) {
               ChartUtilsKt.setSegmentVisible(owner.getBoard(), diagonal, visible);
            }
            // The crossing angle is shown and hidden together with the two diagonals.
            ChartUtilsKt.setAngleVisible(owner.getBoard(), owner.diagonalAngle, visible);
         }

         @Override
         public Object invoke(Object obj) {
            setVisible(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
         }
      }

      final class LengthsToggle extends Lambda implements Function1 {
         final QuadrilateralSketch owner;

         LengthsToggle(QuadrilateralSketch quadrilateralSketch) {
            super(1);
            this.owner = quadrilateralSketch;
         }

         public final void setVisible(boolean visible) {
            // Labels are matched by the same supplier objects that buildScene passed to addLabel.
            for (Function0<String> label : owner.lengthLabels) {
               ChartUtilsKt.setLabelVisible(owner.getBoard(), label, visible);
            }
         }

         @Override
         public Object invoke(Object obj) {
            setVisible(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * A function reference bound to this sketch. The plot calls it with the moved point, and it
    * forwards that point to the private update method.
    */
   final class PointUpdater extends FunctionReferenceImpl implements Function1 {
      public PointUpdater(Object obj) {
         super(1, obj, QuadrilateralSketch.class, "update", "update(Lorg/example/geom/Point;)V", 0);
      }

      @Override
      public Object invoke(Object obj) {
         // The argument is cast to Point, so a value of any other type throws ClassCastException
         // here.
         forwardUpdate((Point) obj);
         return Unit.INSTANCE;
      }

      public final void forwardUpdate(Point point) {
         ((QuadrilateralSketch) receiver).update(point);
      }
   }

   /**
    * Builds a sketch for each shape type.
    */
   public static final class ShapeFactory {

      /**
       * The private constructor leaves the static factory field as the only instance.
       */
      private ShapeFactory() {
      }

      /**
       * Each create method builds a new, separate sketch. The shape type is fixed for that
       * sketch's lifetime.
       */
      public QuadrilateralSketch createParallelogram() {
         return new QuadrilateralSketch(ShapeType.PARALLELOGRAM);
      }

      public QuadrilateralSketch createQuadrilateral() {
         return new QuadrilateralSketch(ShapeType.QUADRILATERAL);
      }

      public QuadrilateralSketch createRectangle() {
         return new QuadrilateralSketch(ShapeType.RECTANGLE);
      }

      public QuadrilateralSketch createRhombus() {
         return new QuadrilateralSketch(ShapeType.RHOMBUS);
      }

      public QuadrilateralSketch createSquare() {
         return new QuadrilateralSketch(ShapeType.SQUARE);
      }

      public QuadrilateralSketch createTrapezoid() {
         return new QuadrilateralSketch(ShapeType.TRAPEZOID);
      }
   }

   /** The available shape types - a quadrilateral and some popular distinctions. */
   public enum ShapeType {
      QUADRILATERAL,
      SQUARE,
      RECTANGLE,
      PARALLELOGRAM,
      RHOMBUS,
      TRAPEZOID
   }

   /**
    * Shared entry point for making sketches, for example factory.createSquare().
    */
   public static final ShapeFactory factory = new ShapeFactory();

}
