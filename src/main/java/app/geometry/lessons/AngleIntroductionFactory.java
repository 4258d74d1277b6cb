package app.geometry.lessons;

import soldatec.AngleDemoScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference bound to the given AngleDemoScreen.AngleDemoScreenFactory
final class AngleIntroductionFactory extends FunctionReferenceImpl implements Function0 {
    /**
     * Binds to the receiver passed in. Each call to invoke() asks that same receiver for a new angle.
     */
    AngleIntroductionFactory(Object receiver) {
        super(0, receiver, AngleDemoScreen.AngleDemoScreenFactory.class, "newAngle",
                "newAngle()Lkz/example/geominteractions/angle/AngleInteraction;", 0);
    }

    @Override
    public final AngleDemoScreen invoke() {
        return ((AngleDemoScreen.AngleDemoScreenFactory) receiver).create();
    }
}
