/*
 * Builds the ordered "Line" section: line, ray and segment first, then perpendicular lines, then
 * parallel lines. Each lesson uses a shared no-argument scene factory, and getLessons returns that
 * list.
 */
package app.geometry.lessons;

import java.util.List;

import app.theme.SceneHost;
import kotlin.jvm.functions.Function0;

public final class LineLessons {
    public static final LineLessons INSTANCE = new LineLessons();

    private LineLessons() {
    }

    /**
     * Sets the section to "Line", which findLesson later matches together with the topic.
     */
    private final Lesson createLesson(String topic, Function0<? extends SceneHost> interaction, String learnPath) {
        return new Lesson("Line", topic, interaction, learnPath);
    }

    private static final List<Lesson> lessons = kotlin.collections.CollectionsKt.listOf(

            INSTANCE.createLesson("Line, Ray and Segment", LineRaySegmentFactory.INSTANCE, "line_ray_segment.html"),

            INSTANCE.createLesson("Perpendicular lines", PerpendicularLinesFactory.INSTANCE, "line_perpendicular_lines.html"),


            INSTANCE.createLesson("Parallel lines", ParallelLinesFactory.INSTANCE, "line_parallel_lines.html")
    );

    public final List<Lesson> getLessons() {
        return lessons;
    }
}
