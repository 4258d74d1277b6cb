/*
 * Gathers the lesson lists of all six sections into lessonGroups and finds one lesson by section
 * and topic. findLesson walks the groups in list order, stops at the first match, and throws when
 * nothing matches.
 */
package app.geometry.lessons;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LessonCatalog {
    public static final LessonCatalog INSTANCE = new LessonCatalog();

    private LessonCatalog() {
    }

    /**
     * Reading each getLessons() here initializes that section's class first. The group order is
     * Triangle, Circle, Quadrilateral, Line, Angle, Trigonometry.
     */
    private static final List<List<Lesson>> lessonGroups = kotlin.collections.CollectionsKt.listOf(
        TriangleLessons.INSTANCE.getLessons(),
        CircleLessons.INSTANCE.getLessons(),
        QuadrilateralLessons.INSTANCE.getLessons(),
        LineLessons.INSTANCE.getLessons(),
        AngleLessons.INSTANCE.getLessons(),
        TrigonometryLessons.INSTANCE.getLessons()
    );

    public final Lesson findLesson(String section, String topic) {
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(topic, "topic");
        // CollectionsKt's flattening of the groups is walked in group order, so the earliest group wins if a
        // section and topic pair were ever repeated.
        Iterator iterator = kotlin.collections.CollectionsKt.flatten(lessonGroups).iterator();
        Lesson lesson = null;

        while (true) {
            if (iterator.hasNext()) {
                Lesson candidate = (Lesson)iterator.next();
                // Both fields must match because "Introduction" is a topic in four sections. For
                // ("Circle", "Introduction"), the Triangle entry at position 1 fails on section,
                // and the twelfth lesson overall is returned.
                boolean matches = Intrinsics.areEqual(candidate.getTopic(), topic)
                        && Intrinsics.areEqual(candidate.getSection(), section);
                if (matches) {
                    lesson = candidate;
                    break;
                }
                lesson = null;
            } else {
                break;
            }
        }

        if (lesson == null) {
            // The message names only the topic, not the section.
            throw new IllegalArgumentException("Could not find " + topic);
        }
        return lesson;

    }

    public final List<List<Lesson>> getLessonGroups() {
        return lessonGroups;
    }
}
