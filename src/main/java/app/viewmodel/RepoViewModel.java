package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.g0_2;

import app.geometry.lessons.Lesson;
import app.theme.SceneHost;

import b0.a_2;

import t0.k_2;

/**
 * Keeps one Lesson and the SceneHost built from its interaction, so the scene lives as long as the
 * ViewModel rather than the screen.
 */
public final class RepoViewModel extends ViewModel {
    private final SceneHost content;
    private final Lesson repo;

    public RepoViewModel(Lesson repo) {
        k_2.e(repo, "repo");
        this.repo = repo;
        // Built once here; a failing cast or a null repo stops construction before the ViewModel
        // exists.
        this.content = (SceneHost) this.repo.getInteraction().a();
    }

    public final SceneHost getContent() {
        return this.content;
    }

    public final Lesson getRepo() {
        return this.repo;
    }

    /**
     * Needed because the ViewModel takes a constructor argument that the default factory cannot
     * supply.
     */
    public static final class RepoViewModelFactory implements ViewModelProvider.Factory {
        private final Lesson repo;

        public RepoViewModelFactory(Lesson repo) {
            k_2.e(repo, "repo");
            this.repo = repo;
        }

        @Override // androidx.lifecycle.ViewModelProvider.Factory
        public <T extends ViewModel> T create(Class<T> cls) {
            k_2.e(cls, "modelClass");
            // Always builds a RepoViewModel whatever class is asked for, so it should only be
            // requested for that class.
            return (T) new RepoViewModel(this.repo);
        }

        @Override // androidx.lifecycle.ViewModelProvider.Factory
        public ViewModel create(Class cls, a_2 extras) {
            // Routes the extras-based overload through g0_2.b with this factory.
            return g0_2.b(this, cls, extras);
        }
    }
}
