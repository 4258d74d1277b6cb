package app.geometry.lessons;

import soldatec.AngleInteraction;
import s0.a_2;
import t0.j_2;

// Reference bound to the given AngleInteraction.Factory
final class AngleIntroductionFactory extends j_2 implements a_2<AngleInteraction> {
    /**
     * Binds to the receiver passed in. Each call to a() asks that same receiver for a new angle.
     */
    AngleIntroductionFactory(Object receiver) {
        super(0, receiver, AngleInteraction.Factory.class, "newAngle",
                "newAngle()Lkz/example/geominteractions/angle/AngleInteraction;", 0);
    }

    @Override
    public final AngleInteraction a() {
        return ((AngleInteraction.Factory) f).newAngle();
    }
}
