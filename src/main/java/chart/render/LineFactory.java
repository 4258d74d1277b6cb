package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument factory that creates the segment renderer used for segment elements, for lazy
 * initialisation.
 */
final class LineFactory extends Lambda<SegmentRenderer> implements Function0<SegmentRenderer> {

    public static final LineFactory instance = new LineFactory();

    LineFactory() {
        super(0);
    }

    @Override
    public final SegmentRenderer invoke() {
        return new SegmentRenderer();
    }
}
