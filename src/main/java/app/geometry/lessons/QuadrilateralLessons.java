package app.geometry.lessons;

import java.util.List;

import app.theme.SceneHost;
import zalrodex.QuadrilateralSketch;
import kotlin.jvm.functions.Function0;

public final class QuadrilateralLessons {
    public static final QuadrilateralLessons INSTANCE = new QuadrilateralLessons();

    private QuadrilateralLessons() {
    }

    /**
     * Every lesson made here gets the section "Quadrilateral".
     */
    private final Lesson createLesson(String topic, Function0<? extends SceneHost> interaction, String learnPath) {
        return new Lesson("Quadrilateral", topic, interaction, learnPath);
    }


    /**
     * The order of this list is the order lessons appear within the Quadrilateral section. All six
     * factories are bound to the same QuadrilateralSketch.factory receiver, and each differs
     * only in which method it calls.
     */
    private static final List<Lesson> lessons = kotlin.collections.CollectionsKt.listOf(
            INSTANCE.createLesson("Introduction", new QuadrilateralIntroductionFactory(QuadrilateralSketch.factory), "quadrilateral_introduction.html"),
            INSTANCE.createLesson("Square", new SquareFactory(QuadrilateralSketch.factory), "quadrilateral_square.html"),
            INSTANCE.createLesson("Rectangle", new RectangleFactory(QuadrilateralSketch.factory), "quadrilateral_rectangle.html"),
            INSTANCE.createLesson("Parallelogram", new ParallelogramFactory(QuadrilateralSketch.factory), "quadrilateral_parallelogram.html"),
            INSTANCE.createLesson("Rhombus", new RhombusFactory(QuadrilateralSketch.factory), "quadrilateral_rhombus.html"),
            INSTANCE.createLesson("Trapezoid", new TrapezoidFactory(QuadrilateralSketch.factory), "quadrilateral_trapezoid.html")

    );

    public final List<Lesson> getLessons() {
        return lessons;
    }
}
