/*
 * Holds the immutable drawing settings for an angle mark: radius, fill colour and opacity, stroke
 * width, a label supplier, a point arrangement, several flags and sizes, and visibility. Instances
 * come from the full constructor, whose two object arguments must be non-null, or from the mask
 * constructor, which puts a built-in default in place of every parameter whose bit is set. The
 * set* methods never mutate anything. Each goes through copy$default, which takes a field from the
 * current instance where its mask bit is set and from the argument elsewhere, and then builds a
 * new object through copy. equals and hashCode cover all twelve fields in the same order, so equal
 * instances always hash equally.
 */
package app.chart;

import android.graphics.Color;

public final class AngleProps
        implements Visibility {
    private final float radius;
    private final int fillColor;
    private final float fillOpacity;
    private final float strokeWidth;
    /**
     * Supplier of the label text, called on demand rather than stored as a string; the default
     * supplier returns an empty string.
     */
    private final kotlin.jvm.functions.Function0<String> label;
    private final PointArrangement decoration;
    private final boolean nonReflex;
    private final float textSize;
    private final boolean degrees;
    private final float orthoSensitivity;
    private final boolean orthoLabelHidden;
    private final boolean visible;

    public AngleProps() {
        // 4095 is 0xFFF, all twelve default bits. Every placeholder here, the zeros and both
        // nulls, is replaced by its default before the full constructor's null checks run.
        this(0.0F, 0, 0.0F, 0.0F, null, null, false, 0.0F, false, 0.0F, false, false, 4095, null);
    }

    public AngleProps(final float radius, final int fillColor, final float fillOpacity, final float strokeWidth, final kotlin.jvm.functions.Function0<String> label, final PointArrangement decoration, final boolean nonReflex, final float textSize, final boolean degrees, final float orthoSensitivity, final boolean orthoLabelHidden, final boolean visible) {
        // Both object arguments must be non-null and a null fails right here, so callers that want
        // defaults must pass nulls through the mask constructor with the matching bits set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoration, "decoration");
        this.radius = radius;
        this.fillColor = fillColor;
        this.fillOpacity = fillOpacity;
        this.strokeWidth = strokeWidth;
        this.label = label;
        this.decoration = decoration;
        this.nonReflex = nonReflex;
        this.textSize = textSize;
        this.degrees = degrees;
        this.orthoSensitivity = orthoSensitivity;
        this.orthoLabelHidden = orthoLabelHidden;
        this.visible = visible;
    }

    /**
     * Bit n of mask, counting from 0x1, stands for the nth parameter in declaration order; a set
     * bit discards the passed value and uses the default. Example: mask 0x10 | 0x20 keeps every
     * given value except label and decoration, which become the empty label and NoTicks. The
     * marker argument is not read.
     */
    public AngleProps(float radius, int fillColor, float fillOpacity, float strokeWidth, kotlin.jvm.functions.Function0 label, PointArrangement decoration, boolean nonReflex, float textSize, boolean degrees, float orthoSensitivity, boolean orthoLabelHidden, boolean visible, final int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // The last test is written with == 0, unlike the others, but has the same effect: a set
        // bit 0x800 yields true.
        this((mask & 1) != 0 ? 20.0F : radius,
                (mask & 2) != 0 ? Color.parseColor("#751751") : fillColor,
                (mask & 4) != 0 ? 1.0F : fillOpacity,
                (mask & 8) != 0 ? 0.0F : strokeWidth,
                (mask & 0x10) != 0 ? EmptyLabel.instance : label,
                (mask & 0x20) != 0 ? PointArrangement.NoTicks.INSTANCE : decoration,
                (mask & 0x40) != 0 ? false : nonReflex,
                (mask & 0x80) != 0 ? 14.0F : textSize,
                (mask & 0x100) != 0 ? true : degrees,
                (mask & 0x200) != 0 ? 0.05F : orthoSensitivity,
                (mask & 0x400) != 0 ? true : orthoLabelHidden,
                (mask & 0x800) == 0 ? visible : true);
    }

    /**
     * For each bit set in mask the field comes from angleProps, otherwise from the argument, and
     * the result goes to copy, which null-checks label and decoration. A null for either is
     * therefore allowed only while its bit, 0x10 or 0x20, is set. The trailing Object argument is
     * not read.
     */
    public static AngleProps copy$default(AngleProps angleProps, float radius, int fillColor, float fillOpacity, float strokeWidth, kotlin.jvm.functions.Function0 label, PointArrangement decoration, boolean nonReflex, float textSize, boolean degrees, float orthoSensitivity, boolean orthoLabelHidden, boolean visible, int mask, Object object) {
        return angleProps.copy((mask & 1) != 0 ? angleProps.radius : radius, (mask & 2) != 0 ? angleProps.fillColor : fillColor, (mask & 4) != 0 ? angleProps.fillOpacity : fillOpacity, (mask & 8) != 0 ? angleProps.strokeWidth : strokeWidth, (mask & 0x10) != 0 ? angleProps.label : (kotlin.jvm.functions.Function0<String>)label, (mask & 0x20) != 0 ? angleProps.decoration : decoration, (mask & 0x40) != 0 ? angleProps.nonReflex : nonReflex, (mask & 0x80) != 0 ? angleProps.textSize : textSize, (mask & 0x100) != 0 ? angleProps.degrees : degrees, (mask & 0x200) != 0 ? angleProps.orthoSensitivity : orthoSensitivity, (mask & 0x400) != 0 ? angleProps.orthoLabelHidden : orthoLabelHidden, (mask & 0x800) != 0 ? angleProps.isVisible() : visible);
    }

    public AngleProps(float radius) {
        // 4094 is 0xFFE, so every bit but 0x1 is set: only radius comes from the argument and all
        // other fields take their defaults. Example: AngleProps(30f) equals new AngleProps()
        // except that its radius is 30 instead of 20.
        this(radius, 0, 0.0F, 0.0F, null, null, false, 0.0F, false, 0.0F, false, false, 4094, null);
    }

    // The withers below return a copy with one field changed (copy$default keeps every field whose
    // mask bit is set).
    public final AngleProps setColor(int fillColor) {
        // 0xFFD is all twelve bits with 0x2 cleared, so only fillColor comes from the argument;
        // the zeros and nulls in the other slots are ignored.
        return copy$default(this, 0.0F, fillColor, 0.0F, 0.0F, null, null, false, 0.0F, false, 0.0F, false, false, 0xFFD, null);
    }

    public final AngleProps setOpacity(float fillOpacity) {
        // 0xFFB clears only bit 0x4, the fillOpacity slot.
        return copy$default(this, 0.0F, 0, fillOpacity, 0.0F, null, null, false, 0.0F, false, 0.0F, false, false, 0xFFB, null);
    }

    public final AngleProps setWidth(float strokeWidth) {
        // 0xFF7 clears only bit 0x8, the strokeWidth slot.
        return copy$default(this, 0.0F, 0, 0.0F, strokeWidth, null, null, false, 0.0F, false, 0.0F, false, false, 0xFF7, null);
    }

    public final AngleProps setArrangement(PointArrangement decoration) {
        // 0xFDF clears only bit 0x20, so decoration comes from the argument, and because copy
        // null-checks it, it must not be null.
        return copy$default(this, 0.0F, 0, 0.0F, 0.0F, null, decoration, false, 0.0F, false, 0.0F, false, false, 0xFDF, null);
    }

    /**
     * Sets nonReflex: the mark is drawn on the angle's inner (under 180 degree) side.
     */
    public final AngleProps setRightAngle(boolean nonReflex) {
        // 0xFBF clears only bit 0x40, the nonReflex slot; no other field changes.
        return copy$default(this, 0.0F, 0, 0.0F, 0.0F, null, null, nonReflex, 0.0F, false, 0.0F, false, false, 0xFBF, null);
    }

    /**
     * Builds a fresh instance from all twelve values with no defaults applied; the receiver is
     * left untouched.
     */
    public final AngleProps copy(final float radius, final int fillColor, final float fillOpacity, final float strokeWidth, final kotlin.jvm.functions.Function0<String> label, final PointArrangement decoration, final boolean nonReflex, final float textSize, final boolean degrees, final float orthoSensitivity, final boolean orthoLabelHidden, final boolean visible) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoration, "decoration");
        return new AngleProps(radius, fillColor, fillOpacity, strokeWidth, label, decoration, nonReflex, textSize, degrees, orthoSensitivity, orthoLabelHidden, visible);
    }

    public final PointArrangement getDecoration() {
        return this.decoration;
    }

    public final boolean isDegrees() {
        return this.degrees;
    }

    public final int getFillColor() {
        return this.fillColor;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AngleProps)) {
            return false;
        }
        final AngleProps angleProps = (AngleProps) o;
        // The boxed float comparison follows Float.equals, so NaN matches NaN and 0.0 differs from
        // -0.0, consistent with the floatToIntBits values used in hashCode.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.radius, (Object) angleProps.radius)) {
            return false;
        }
        if (this.fillColor != angleProps.fillColor) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.fillOpacity, (Object) angleProps.fillOpacity)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.strokeWidth, (Object) angleProps.strokeWidth)) {
            return false;
        }
        // Label equality rests on the supplier object's equals, not on the text it returns.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, angleProps.label)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.decoration, angleProps.decoration)) {
            return false;
        }
        if (this.nonReflex != angleProps.nonReflex) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.textSize, (Object) angleProps.textSize)) {
            return false;
        }
        if (this.degrees != angleProps.degrees) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.orthoSensitivity, (Object) angleProps.orthoSensitivity)) {
            return false;
        }
        if (this.orthoLabelHidden != angleProps.orthoLabelHidden) {
            return false;
        }
        return this.isVisible() == angleProps.isVisible();
    }

    public final float getFillOpacity() {
        return this.fillOpacity;
    }

    public final kotlin.jvm.functions.Function0<String> getLabel() {
        return this.label;
    }

    public final boolean isNonReflex() {
        return this.nonReflex;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. Floats contribute their bit
        // patterns and booleans 1 or 0, which keeps the hash consistent with equals.
        int result = ((((31 * Float.floatToIntBits(this.radius) + this.fillColor) * 31 + Float.floatToIntBits(this.fillOpacity)) * 31 + Float.floatToIntBits(this.strokeWidth)) * 31 + this.label.hashCode()) * 31 + this.decoration.hashCode();
        result = (result * 31 + (this.nonReflex ? 1 : 0)) * 31 + Float.floatToIntBits(this.textSize);
        result = (result * 31 + (this.degrees ? 1 : 0)) * 31 + Float.floatToIntBits(this.orthoSensitivity);
        result = result * 31 + (this.orthoLabelHidden ? 1 : 0);
        return result * 31 + (this.isVisible() ? 1 : 0);
    }

    public final boolean isOrthoLabelHidden() {
        return this.orthoLabelHidden;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    public final float getOrthoSensitivity() {
        return this.orthoSensitivity;
    }

    public final float getRadius() {
        return this.radius;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AngleProps(radius=");
        sb.append(this.radius);
        sb.append(", fillColor=");
        sb.append(this.fillColor);
        sb.append(", fillOpacity=");
        sb.append(this.fillOpacity);
        sb.append(", strokeWidth=");
        sb.append(this.strokeWidth);
        sb.append(", label=");
        // Appending the supplier calls its toString, not invoke, so the label text itself is not
        // printed.
        sb.append(this.label);
        sb.append(", decoration=");
        sb.append(this.decoration);
        sb.append(", nonReflex=");
        sb.append(this.nonReflex);
        sb.append(", textSize=");
        sb.append(this.textSize);
        sb.append(", degrees=");
        sb.append(this.degrees);
        sb.append(", orthoSensitivity=");
        sb.append(this.orthoSensitivity);
        sb.append(", orthoLabelHidden=");
        sb.append(this.orthoLabelHidden);
        sb.append(", isVisible=");
        sb.append(this.isVisible());
        sb.append(')');
        return sb.toString();
    }
}
