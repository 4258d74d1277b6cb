package app.geometry.lessons;

import soldatec.AngleDemoScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference bound to the given AngleDemoScreen.AngleDemoScreenFactory
final class AngleTypesFactory extends FunctionReferenceImpl implements Function0 {
    /**
     * Binds to the receiver passed in. Each call to invoke() forwards to newAngleByType on that
     * receiver.
     */
    AngleTypesFactory(Object receiver) {
        super(0, receiver, AngleDemoScreen.AngleDemoScreenFactory.class, "newAngleByType",
                "newAngleByType()Lkz/example/geominteractions/angle/AngleInteraction;", 0);
    }

    @Override
    public final AngleDemoScreen invoke() {
        return ((AngleDemoScreen.AngleDemoScreenFactory) receiver).createWithDescription();
    }
}
