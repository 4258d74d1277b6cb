/*
 * Builds the two "Trigonometry" lessons, unit circle and functions graph, each backed by a shared
 * no-argument factory.
 */
package app.geometry.lessons;

import java.util.List;

import app.theme.SceneHost;
import kotlin.jvm.functions.Function0;

public final class TrigonometryLessons {
    public static final TrigonometryLessons INSTANCE = new TrigonometryLessons();

    private TrigonometryLessons() {
    }

    private final Lesson createLesson(String topic, Function0<? extends SceneHost> interaction, String  learnPath) {
        return new Lesson("Trigonometry", topic, interaction, learnPath);
    }

    /**
     * Both lessons pass a null learnPath. Lesson allows this because it checks only section, topic
     * and interaction.
     */
    private static final List<Lesson> lessons = kotlin.collections.CollectionsKt.listOf(
        INSTANCE.createLesson("Unit Circle", UnitCircleFactory.INSTANCE, null),
        INSTANCE.createLesson("Functions Graph", FunctionsGraphFactory.INSTANCE, null)
    );

    public final List<Lesson> getLessons() {
        return lessons;
    }
}
