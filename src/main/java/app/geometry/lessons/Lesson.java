package app.geometry.lessons;

import app.theme.SceneHost;
import s0.a_2;
import t0.k_2;

/**
 * One lesson entry: section, topic, a factory for its scene, and an optional page path. Equality
 * is by value over all four fields.
 */
public final class Lesson {


    private final String section;

    private final String topic;

    private final a_2<SceneHost> interaction;

    private final String learnPath;

    /**
     * section, topic and interaction are checked with k_2.e. learnPath is not checked and may be
     * null, as the trigonometry lessons pass it.
     */
    public Lesson(String section, String topic, a_2<? extends SceneHost> interaction, String learnPath) {
        k_2.e(section, "section");
        k_2.e(topic, "topic");
        k_2.e(interaction, "interaction");
        this.section = section;
        this.topic = topic;
        // The cast widens "? extends SceneHost" to SceneHost. This works because the factory only
        // produces values and is never given a SceneHost.
        this.interaction = (a_2<SceneHost>) interaction;
        this.learnPath = learnPath;
    }

    public final a_2<SceneHost> getInteraction() {
        return this.interaction;
    }

    public final String getLearnPath() {
        return this.learnPath;
    }

    public final String getSection() {
        return this.section;
    }

    public final String getTopic() {
        return this.topic;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Lesson)) return false;

        Lesson other = (Lesson) obj;
        if (!k_2.a(this.section, other.section)) return false;
        if (!k_2.a(this.topic, other.topic)) return false;
        if (!k_2.a(this.interaction, other.interaction)) return false;
        if (!k_2.a(this.learnPath, other.learnPath)) return false;
        return true;
    }

    /**
     * learnPath is the only field that may be null, so it alone contributes 0 when absent. The
     * other fields were checked in the constructor.
     */
    public int hashCode() {
        int result = section.hashCode();
        result = 31 * result + topic.hashCode();
        result = 31 * result + interaction.hashCode();
        result = 31 * result + (learnPath == null ? 0 : learnPath.hashCode());
        return result;
    }

    public String toString() {
        return "Repo(section=" + this.section + ", topic=" + this.topic + ", interaction=" + this.interaction + ", learnPath=" + this.learnPath + ")";
    }
}
