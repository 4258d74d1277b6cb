package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument factory that creates the sector renderer for lazy
 * initialisation.
 */
final class SectorFactory extends Lambda<SectorRenderer> implements Function0<SectorRenderer> {

    /**
     * This instance is shared and stateless. Each invoke builds a new renderer.
     */
    public static final SectorFactory instance = new SectorFactory();

    SectorFactory() {
        // Arity 0 matches Function0 for the Kotlin Lambda base.
        super(0);
    }

    @Override
    public final SectorRenderer invoke() {
        return new SectorRenderer();
    }
}
