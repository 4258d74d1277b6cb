package app.chart.model;

/**
 * A value in [min, max] that a SliderElement shows and sets.
 */
public final class Slider {
    private final float min;
    private final float max;
    private float value;

    public Slider(float min, float max, float value) {
        this.min = min;
        this.max = max;
        // This goes through setValue so a start value outside the range is clamped. min and max
        // are assigned first because the clamp reads them.
        setValue(value);
    }

    public final float getMin() {
        return this.min;
    }

    public final float getRange() {
        return this.max - this.min;
    }

    /**
     * The distance of the value from min, in value units (the thumb's share of the track).
     */
    public final float getTrackLength() {
        return this.value - this.min;
    }

    public final float getValue() {
        return this.value;
    }

    /**
     * Clamps to [min, max].
     */
    public final void setValue(float value) {
        // With min 0 and max 10, a value of 15 becomes 10 and -3 becomes 0.
        this.value = Math.max(this.min, Math.min(this.max, value));
    }
}
