/*
 * Builds the ordered lessons of the "Circle" section, each with a shared no-argument scene factory
 * and a page name. getLessons returns the same list on every call.
 */
package app.geometry.lessons;

import java.util.List;

import app.theme.SceneHost;
import kotlin.jvm.functions.Function0;

public final class CircleLessons {
    public static final CircleLessons INSTANCE = new CircleLessons();

    private CircleLessons() {
    }

    private final Lesson createLesson(String topic, Function0<? extends SceneHost> interaction, String learnPath) {
        return new Lesson("Circle", topic, interaction, learnPath);
    }

    /**
     * This depends on INSTANCE being set first, because static fields initialize in source order
     * and a null INSTANCE would fail on the first createLesson call.
     */
    private static final List<Lesson> lessons = kotlin.collections.CollectionsKt.listOf(
        INSTANCE.createLesson("Introduction", CircleIntroductionFactory.INSTANCE, "circle_introduction.html"),
        INSTANCE.createLesson("Circle Arc", CircleArcFactory.INSTANCE, "circle_arc.html"),
        INSTANCE.createLesson("Circle Sector", CircleSectorFactory.INSTANCE, "circle_sector.html"),
        INSTANCE.createLesson("Circle tangent line", CircleTangentFactory.INSTANCE, "circle_tangent.html")
    );

    public final List<Lesson> getLessons() {
        return lessons;
    }
}
