package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument factory that creates the slider renderer for lazy
 * initialisation.
 */
final class SliderFactory extends Lambda<SliderRenderer> implements Function0<SliderRenderer> {

    /**
     * This instance is shared and stateless. Each invoke builds a new renderer.
     */
    public static final SliderFactory instance = new SliderFactory();

    SliderFactory() {
        // Arity 0 matches Function0 for the Kotlin Lambda base.
        super(0);
    }

    @Override
    public final SliderRenderer invoke() {
        return new SliderRenderer();
    }
}
