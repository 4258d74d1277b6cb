package app.geometry.lessons;

import soldatec.AngleInteraction;
import s0.a_2;
import t0.j_2;

// Reference bound to the given AngleInteraction.Factory
final class AngleTypesFactory extends j_2 implements a_2<AngleInteraction> {
    /**
     * Binds to the receiver passed in. Each call to a() forwards to newAngleByType on that
     * receiver.
     */
    AngleTypesFactory(Object receiver) {
        super(0, receiver, AngleInteraction.Factory.class, "newAngleByType",
                "newAngleByType()Lkz/example/geominteractions/angle/AngleInteraction;", 0);
    }

    @Override
    public final AngleInteraction a() {
        return ((AngleInteraction.Factory) f).newAngleByType();
    }
}
