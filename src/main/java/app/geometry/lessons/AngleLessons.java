/*
 * Builds the fixed, ordered list of lessons for the "Angle" section, and getLessons hands out that
 * one list for LessonCatalog to read.
 */
package app.geometry.lessons;

import java.util.List;

import soldatec.AngleDemoScreen;
import app.theme.SceneHost;
import kotlin.jvm.functions.Function0;

public final class AngleLessons {
    public static final AngleLessons INSTANCE = new AngleLessons();

    private AngleLessons() {
    }

    /**
     * Every lesson made here gets the section "Angle", so each entry supplies only its topic,
     * scene factory and page name.
     */
    private final Lesson createLesson(String topic, Function0<? extends SceneHost> interaction, String learnPath) {
        return new Lesson("Angle", topic, interaction, learnPath);
    }

    /**
     * This works because INSTANCE is declared above it and static fields initialize in source
     * order. The first two entries bind new factories to AngleDemoScreen.FACTORY, and the rest
     * reuse shared singletons.
     */
    private static final List<Lesson> lessons = kotlin.collections.CollectionsKt.listOf(
            INSTANCE.createLesson("Introduction", new AngleIntroductionFactory(AngleDemoScreen.FACTORY), "angle_introduction.html"),
            INSTANCE.createLesson("Types of angles", new AngleTypesFactory(AngleDemoScreen.FACTORY), "angle_types.html"),
            INSTANCE.createLesson("Vertical angles", VerticalAnglesFactory.INSTANCE, "angle_vertical.html"),
            INSTANCE.createLesson("Supplementary angles", SupplementaryAnglesFactory.INSTANCE, "angle_supplementary.html"),
            INSTANCE.createLesson("Complementary angles", ComplementaryAnglesFactory.INSTANCE, "angle_complementary.html")
    );

    public final List<Lesson> getLessons() {
        return lessons;
    }
}
