/*
 * Zero-argument factory whose invoke builds a new SpannedTextRenderer, which draws styled point
 * elements; its shared instance serves as a lazy initializer.
 */
package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SpannedTextFactory extends Lambda<SpannedTextRenderer> implements Function0<SpannedTextRenderer> {

    public static final SpannedTextFactory instance = new SpannedTextFactory();

    SpannedTextFactory() {
        super(0);
    }

    @Override
    public final SpannedTextRenderer invoke() {
        return new SpannedTextRenderer();
    }
}
