/*
 * Holds one lesson entry: its section, its topic, a zero-argument function that builds the
 * lesson's SceneHost, and an optional page path. The section lists create these entries,
 * LessonCatalog finds them by section and topic, and callers call getInteraction() to build the
 * scene. Equality and hashing cover all four fields.
 */
package app.geometry.lessons;

import app.theme.SceneHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Lesson {


    private final String section;

    private final String topic;

    private final Function0<SceneHost> interaction;

    private final String learnPath;

    /**
     * section, topic and interaction are checked with Intrinsics.checkNotNullParameter. learnPath is not checked and may be
     * null, as the trigonometry lessons pass it.
     */
    public Lesson(String section, String topic, Function0<? extends SceneHost> interaction, String learnPath) {
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        this.section = section;
        this.topic = topic;
        // The cast drops the wildcard so getInteraction can return Function0<SceneHost>. A
        // Function0 only returns values, so any stored factory still yields a SceneHost.
        this.interaction = (Function0<SceneHost>) interaction;
        this.learnPath = learnPath;
    }

    public final Function0<SceneHost> getInteraction() {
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
        if (!Intrinsics.areEqual(this.section, other.section)) return false;
        if (!Intrinsics.areEqual(this.topic, other.topic)) return false;
        // Interactions are compared through the function objects' own equals, so lessons with the
        // same texts but different factories are not equal.
        if (!Intrinsics.areEqual(this.interaction, other.interaction)) return false;
        if (!Intrinsics.areEqual(this.learnPath, other.learnPath)) return false;
        return true;
    }

    public int hashCode() {
        int result = section.hashCode();
        result = 31 * result + topic.hashCode();
        result = 31 * result + interaction.hashCode();
        // After the constructor checks, only learnPath can be null here, and a null path adds 0 to
        // the hash.
        result = 31 * result + (learnPath == null ? 0 : learnPath.hashCode());
        return result;
    }

    public String toString() {
        return "Repo(section=" + this.section + ", topic=" + this.topic + ", interaction=" + this.interaction + ", learnPath=" + this.learnPath + ")";
    }
}
