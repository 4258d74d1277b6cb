/*
 * Holds immutable settings for one chart axis: whether it is enabled, whether grid lines are
 * shown, its colour and text size, and the tick generator that supplies tick positions and the
 * axis offset. A mask constructor fills defaults bit by bit, and equals, hashCode and toString
 * cover all five fields.
 */
package app.chart;

public final class AxisProps {
    private final int color;
    private final boolean enabled;
    private TickGenerator generator;
    private final boolean grids;
    private final float textSize;

    public AxisProps() {
        // Mask 31 sets all five bits, so every argument is replaced by its default, including the
        // null generator.
        this(false, false, 0, 0.0F, null, 31, null);
    }

    public AxisProps(final boolean enabled, final boolean grids, final int color, final float textSize, final TickGenerator tickGenerator) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tickGenerator, "generator");
        this.enabled = enabled;
        this.grids = grids;
        this.color = color;
        this.textSize = textSize;
        this.generator = tickGenerator;
    }

    /**
     * Bits 0x1 to 0x10 map to enabled, grids, color, textSize and generator in that order. The
     * grids test is written with == 0 but still yields false when its bit is set. A defaulted
     * generator is a new AxisTickGenerator built with all of its own defaults (mask 15), so each
     * default instance holds a separate generator object.
     */
    public AxisProps(boolean enabled, boolean grids, int color, float textSize, TickGenerator tickGenerator, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : enabled,
                (mask & 2) == 0 ? grids : false,
                (mask & 4) != 0 ? android.graphics.Color.BLACK : color,
                (mask & 8) != 0 ? 14.0f : textSize,
                (mask & 16) != 0 ? new AxisTickGenerator(false, 0, false, 0.0f, 15, null) : tickGenerator);
    }

    public final int getColor() {
        return this.color;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final TickGenerator getGenerator() {
        return this.generator;
    }

    public final boolean isGrids() {
        return this.grids;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AxisProps)) {
            return false;
        }
        final AxisProps axisProps = (AxisProps) o;
        if (this.enabled != axisProps.enabled) {
            return false;
        }
        if (this.grids != axisProps.grids) {
            return false;
        }
        if (this.color != axisProps.color) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.textSize, (Object) axisProps.textSize)) {
            return false;
        }
        // Generator equality rests on the generator's own equals, so settings holding distinct
        // generator objects compare equal only if that equals says so.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.generator, axisProps.generator)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int multiplier = 31;
        final int enabledHash = this.enabled ? 1 : 0;
        final int gridsHash = this.grids ? 1 : 0;
        // Folds enabled, grids, the colour and the text size's bit pattern with multiplier 31,
        // then adds the generator's hash; the generator cannot be null because the constructor
        // rejects null.
        return (multiplier * (multiplier * (multiplier * (multiplier * enabledHash + gridsHash) + this.color) + Float.floatToIntBits(this.textSize))) + this.generator.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AxisProps(enabled=");
        sb.append(this.enabled);
        sb.append(", grids=");
        sb.append(this.grids);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", textSize=");
        sb.append(this.textSize);
        sb.append(", generator=");
        sb.append(this.generator);
        sb.append(')');
        return sb.toString();
    }
}
