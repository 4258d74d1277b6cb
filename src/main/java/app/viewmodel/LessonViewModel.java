package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.geometry.lessons.Lesson;
import app.theme.SceneHost;

import settings.GeomSettingsItem;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps one Lesson and the SceneHost built from its interaction, so the scene lives as long as the
 * ViewModel rather than the screen.
 */
public final class LessonViewModel extends ViewModel {
    private final SceneHost content;
    private final Lesson lesson;

    public LessonViewModel(Lesson lesson) {
        // The lesson is stored and used only to build the scene below.
        Intrinsics.checkNotNullParameter(lesson, "repo");
        this.lesson = lesson;
        // Built once here; a failing cast or a null lesson stops construction before the ViewModel
        // exists.
        this.content = this.lesson.getInteraction().invoke();
        // Each toggle's starting value is applied once, now that the scene's shapes exist.
        for (GeomSettingsItem item : this.content.getPanel().getItems()) {
            ((GeomSettingsItem.BoolItem) item).setValue(((GeomSettingsItem.BoolItem) item).getValue());
        }
    }

    public final SceneHost getContent() {
        // This is the same instance for the ViewModel's whole life, so a recreated screen reuses
        // the scene.
        return this.content;
    }

    public final Lesson getLesson() {
        return this.lesson;
    }

    /**
     * Needed because the ViewModel takes a constructor argument that the default factory cannot
     * supply.
     */
    public static final class LessonViewModelFactory implements ViewModelProvider.Factory {
        private final Lesson lesson;

        public LessonViewModelFactory(Lesson lesson) {
            Intrinsics.checkNotNullParameter(lesson, "repo");
            // The lesson is kept and passed to each ViewModel this factory creates.
            this.lesson = lesson;
        }

        @Override // androidx.lifecycle.ViewModelProvider.Factory
        public <T extends ViewModel> T create(Class<T> cls) {
            Intrinsics.checkNotNullParameter(cls, "modelClass");
            // Always builds a LessonViewModel whatever class is asked for, so it should only be
            // requested for that class.
            return (T) new LessonViewModel(this.lesson);
        }

        @Override // androidx.lifecycle.ViewModelProvider.Factory
        public ViewModel create(Class cls, CreationExtras extras) {
            // Routes the extras-based overload through the default create with this factory.
            return ViewModelProvider.Factory.super.create(cls, extras);
        }
    }
}
