package app.geometry.lessons;

import java.util.List;

import app.theme.SceneHost;
import zalrodex.QuadrilateralInteraction;
import s0.a_2;

public final class QuadrilateralLessons {
    public static final QuadrilateralLessons INSTANCE = new QuadrilateralLessons();

    private QuadrilateralLessons() {
    }

    /**
     * Every lesson made here gets the section "Quadrilateral".
     */
    private final Lesson createLesson(String topic, a_2<? extends SceneHost> interaction, String learnPath) {
        return new Lesson("Quadrilateral", topic, interaction, learnPath);
    }


    /**
     * The order of this list is the order lessons appear within the Quadrilateral section. All six
     * factories are bound to the same QuadrilateralInteraction.factory receiver, and each differs
     * only in which method it calls.
     */
    private static final List<Lesson> lessons = j0.h_2.f(
            INSTANCE.createLesson("Introduction", new QuadrilateralIntroductionFactory(QuadrilateralInteraction.factory), "quadrilateral_introduction.html"),
            INSTANCE.createLesson("Square", new SquareFactory(QuadrilateralInteraction.factory), "quadrilateral_square.html"),
            INSTANCE.createLesson("Rectangle", new RectangleFactory(QuadrilateralInteraction.factory), "quadrilateral_rectangle.html"),
            INSTANCE.createLesson("Parallelogram", new ParallelogramFactory(QuadrilateralInteraction.factory), "quadrilateral_parallelogram.html"),
            INSTANCE.createLesson("Rhombus", new RhombusFactory(QuadrilateralInteraction.factory), "quadrilateral_rhombus.html"),
            INSTANCE.createLesson("Trapezoid", new TrapezoidFactory(QuadrilateralInteraction.factory), "quadrilateral_trapezoid.html")

    );

    public final List<Lesson> getLessons() {
        return lessons;
    }
}
