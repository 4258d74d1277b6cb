/*
 * Zero-argument factory whose invoke builds a new DashedLineRenderer; its shared instance serves
 * as a lazy initializer.
 */
package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DashedLineFactory extends Lambda<DashedLineRenderer> implements Function0<DashedLineRenderer> {

    public static final DashedLineFactory instance = new DashedLineFactory();

    DashedLineFactory() {
        super(0);
    }

    @Override
    public final DashedLineRenderer invoke() {
        return new DashedLineRenderer();
    }
}
