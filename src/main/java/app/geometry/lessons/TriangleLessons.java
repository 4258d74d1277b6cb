package app.geometry.lessons;

import java.util.List;

import app.plot.TriangleSketch;
import app.plot.TriangleClassifier;
import app.theme.SceneHost;
import kotlin.jvm.functions.Function0;

public final class TriangleLessons {
    public static final TriangleLessons INSTANCE = new TriangleLessons();

    private TriangleLessons() {
    }

    /**
     * Every lesson made here gets the section "Triangle".
     */
    private final Lesson createLesson(String topic, Function0<? extends SceneHost> interaction, String learnPath) {
        return new Lesson("Triangle", topic, interaction, learnPath);
    }

    /**
     * The order of this list is the order lessons appear in the Triangle section. The first two
     * entries are bound to TriangleClassifier.factory, and Equilateral, Isosceles and Scalene are
     * bound to TriangleSketch.factory. The others use shared no-argument factories. Topics must
     * stay unique within "Triangle" so findLesson can tell them apart.
     */
    private static final List<Lesson> lessons = kotlin.collections.CollectionsKt.listOf(
            INSTANCE.createLesson("Introduction", new TriangleIntroductionFactory(TriangleClassifier.factory), "triangle_introduction.html"),
            INSTANCE.createLesson("Triangle types by its angles", new TriangleByAngleFactory(TriangleClassifier.factory), "types_of_triangle_by_angle.html"),
            INSTANCE.createLesson("Pythagorean theorem", PythagoreanFactory.INSTANCE, "pythagorean_theorem.html"),
            INSTANCE.createLesson("Perpendicular bisectors", PerpendicularBisectorsFactory.INSTANCE, "perpendicular_bisectors_triangle.html"),
            INSTANCE.createLesson("Angle bisectors", AngleBisectorsFactory.INSTANCE, "angle_bisectors_triangle.html"),
            INSTANCE.createLesson("Altitudes", AltitudesFactory.INSTANCE, "altitudes_triangle.html"),
            INSTANCE.createLesson("Medians and centroid", MediansFactory.INSTANCE, "medians_triangle.html"),

            INSTANCE.createLesson("Equilateral triangle", new EquilateralTriangleFactory(TriangleSketch.factory), "triangle_equilateral.html"),
            INSTANCE.createLesson("Isosceles triangle", new IsoscelesTriangleFactory(TriangleSketch.factory), "triangle_isosceles.html"),
            INSTANCE.createLesson("Scalene triangle", new ScaleneTriangleFactory(TriangleSketch.factory), "triangle_scalene.html"),
            INSTANCE.createLesson("Area", AreaTriangleFactory.INSTANCE, "area_triangle.html")
    );

    public final List<Lesson> getLessons() {
        return lessons;
    }
}
