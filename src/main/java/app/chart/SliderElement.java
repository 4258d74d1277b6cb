/*
 * Interactive slider shown as a track segment plus a thumb point. updateGeometry places the track
 * from the props position and length and the thumb from the slider's state; onDrag clamps a touch
 * to that track, moves the thumb and writes the matching value into the Slider. SliderStates holds
 * the thumb's outer ring, reset in onAttach and enlarged in onPress. hitTest and onDrag read
 * geometry and point, so they depend on updateGeometry having run.
 */
package app.chart;

import androidx.core.graphics.ColorUtils;
import app.chart.model.Slider;
import app.chart.plot.DimensionsKt;
import geometry.Point;
import geometry.Segment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SliderElement implements ChartElement {
    private final Slider slider;
    private SliderProps props;
    private SliderStates states;
    private Segment geometry;
    private Point point;

    public SliderElement(Slider slider, SliderProps props) {
        Intrinsics.checkNotNullParameter(slider, "slider");
        Intrinsics.checkNotNullParameter(props, "props");
        this.slider = slider;
        this.props = props;
        this.states = new SliderStates(0.0f, 0, 3, null);
        this.geometry = new Segment();
        this.point = new Point();
    }

    private final Point offsetPoint(Point base, float distance) {
        // Horizontal moves right by distance; vertical subtracts it from y, so on a
        // downward-growing screen y axis a positive distance moves up.
        switch (this.getProps().getOrientation()) {
            case HORIZONTAL: {
                return new Point(base.getX() + distance, base.getY());
            }
            case VERTICAL: {
                return new Point(base.getX(), base.getY() - distance);
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onAttach() {
        this.states.setOuterColor(this.getProps().getColor());
        this.states.setOuterRadius(0.0f);
    }

    @Override
    public void onDrag(Point screenPoint, CoordinateConverter converter) {
        float fraction;
        Intrinsics.checkNotNullParameter(screenPoint, "screenPoint");
        Intrinsics.checkNotNullParameter(converter, "converter");
        switch (this.getProps().getOrientation()) {
            case HORIZONTAL: {
                float left = this.geometry.getStart().getX();
                float right = this.geometry.getEnd().getX();
                // Clamps to [left, right]: with left 100 and right 300, a touch at x 350 becomes
                // 300, giving fraction 1 and a value of min plus the full range.
                float position = Math.max(left, Math.min(right, screenPoint.getX()));
                this.point.setX(position);
                fraction = (position - left) / (right - left);
                this.slider.setValue(fraction * this.slider.getRange() + this.slider.getMin());
                break;
            }
            case VERTICAL: {
                float top = this.geometry.getStart().getY();
                float bottom = this.geometry.getEnd().getY();
                // With a positive length the start y is the larger top and the end y the smaller
                // bottom; with top 500 and bottom 300, a touch at y 400 gives fraction 0.5 and
                // value min + 0.5 × range.
                float position = Math.max(bottom, Math.min(top, screenPoint.getY()));
                this.point.setY(position);
                fraction = (top - position) / (top - bottom);
                this.slider.setValue(fraction * this.slider.getRange() + this.slider.getMin());
                break;
            }
        }
    }

    @Override
    public boolean hitTest(Point screenPoint) {
        Intrinsics.checkNotNullParameter(screenPoint, "screenPoint");
        // A hit is anywhere within the larger of a 25dp touch radius and the drawn radius, so the
        // default 7dp thumb still gets the 25dp target.
        float touchRadius = DimensionsKt.dpToPx(25);
        float visualRadius = DimensionsKt.dpToPx(this.getProps().getRadius());
        return screenPoint.distanceTo(this.point) <= Math.max(visualRadius, touchRadius);
    }

    @Override
    public boolean updateGeometry(CoordinateConverter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        Point trackStart = converter.convertPoint(this.getProps().getPosition().invoke());
        Point trackEnd = this.offsetPoint(trackStart, converter.dataXLengthToScreen(this.getProps().getLength()));
        // The thumb offset is the slider's track length over its range, times the props length;
        // track length 5 over range 10 puts it halfway.
        Point thumb = this.offsetPoint(trackStart, converter.dataXLengthToScreen(this.slider.getTrackLength() / this.slider.getRange() * this.getProps().getLength()));
        Point oldStart = this.geometry.getStart();
        Point oldEnd = this.geometry.getEnd();
        // When both track ends and the thumb match the last values nothing is reassigned; either
        // way true is returned.
        if (Intrinsics.areEqual(trackStart, oldStart) && Intrinsics.areEqual(trackEnd, oldEnd) && Intrinsics.areEqual(thumb, this.point)) {
            return true;
        }
        this.point = thumb;
        this.geometry.set(trackStart, trackEnd);
        return true;
    }

    @Override
    public void onPress() {
        // Pressing doubles the ring radius, for example 7 to 14, and tints it with the props
        // colour at alpha 50 out of 255.
        this.states.setOuterRadius(this.getProps().getRadius() * 2);
        this.states.setOuterColor(ColorUtils.setAlphaComponent(this.getProps().getColor(), 50));
    }

    @Override
    public void onRelease() {
        // Does nothing, so the ring keeps the pressed radius and colour until onAttach runs again.
        ChartElement.ChartElementDefaults.onRelease(this);
    }

    @Override
    public SliderProps getProps() {
        return this.props;
    }

    public final Segment getGeometry() {
        return this.geometry;
    }

    public final Point getPoint() {
        return this.point;
    }

    public final SliderStates getStates() {
        return this.states;
    }
}
