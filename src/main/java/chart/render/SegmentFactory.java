/*
 * Zero-argument factory whose invoke builds a new SegmentRenderer; its shared instance serves as a
 * lazy initializer.
 */
package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SegmentFactory extends Lambda<SegmentRenderer> implements Function0<SegmentRenderer> {

    public static final SegmentFactory instance = new SegmentFactory();

    SegmentFactory() {
        super(0);
    }

    @Override
    public final SegmentRenderer invoke() {
        return new SegmentRenderer();
    }
}
