/*
 * Draws any chart element by dispatching on its runtime type to the matching renderer. The point
 * renderer is built eagerly. Every other renderer is built through a Kotlin lazy delegate from its
 * factory's shared instance, so it is created on first use and then reused. Each renderer keeps
 * its own mutable paints and paths, so one ElementRenderer reuses them across draws. Only label
 * drawing receives the coordinate converter.
 */
package chart.render;

import android.graphics.Canvas;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.chart.ArcView;
import app.chart.AngleElement;
import app.chart.CircleElement;
import app.chart.ChartElement;
import app.chart.ClippedPathElement;
import app.chart.CoordinateConverter;
import app.chart.LabelElement;
import app.chart.FunctionGraphElement;
import app.chart.PathElement;
import app.chart.PointElement;
import app.chart.PolylineView;
import app.chart.RayView;
import app.chart.SectorElement;
import app.chart.SegmentElement;
import app.chart.ShapeElement;
import app.chart.SliderElement;
import app.chart.StyledPointElement;

public final class ElementRenderer {

    /**
     * Created with the ElementRenderer itself, unlike the lazily built renderers below.
     */
    private final PointRenderer pointRenderer = new PointRenderer();
    /**
     * Each delegate calls its factory only on the first getValue; later calls return that same
     * renderer.
     */
    private final Lazy segmentRendererDelegate = LazyKt.lazy(SegmentFactory.instance);
    private final Lazy polygonRendererDelegate = LazyKt.lazy(PolygonFactory.instance);
    private final Lazy angleRendererDelegate = LazyKt.lazy(AngleFactory.instance);
    private final Lazy labelRendererDelegate = LazyKt.lazy(LabelFactory.instance);
    private final Lazy spannedTextRendererDelegate = LazyKt.lazy(SpannedTextFactory.instance);
    private final Lazy dashedLineRendererDelegate = LazyKt.lazy(DashedLineFactory.instance);
    private final Lazy circleRendererDelegate = LazyKt.lazy(CircleFactory.instance);
    private final Lazy sliderRendererDelegate = LazyKt.lazy(SliderFactory.instance);
    private final Lazy arcRendererDelegate = LazyKt.lazy(ArcFactory.instance);
    private final Lazy sectorRendererDelegate = LazyKt.lazy(SectorFactory.instance);
    private final Lazy dashedPathRendererDelegate = LazyKt.lazy(DashedPathFactory.instance);
    private final Lazy pathRendererDelegate = LazyKt.lazy(PathFactory.instance);
    private final Lazy areaRendererDelegate = LazyKt.lazy(AreaFactory.instance);
    private final Lazy graphRendererDelegate = LazyKt.lazy(GraphFactory.instance);

    /**
     * Each getter casts the delegate's value to its renderer type; the first call triggers
     * construction.
     */
    private final AngleRenderer getAngleRenderer() {
        return (AngleRenderer)this.angleRendererDelegate.getValue();
    }

    private final ArcRenderer getArcRenderer() {
        return (ArcRenderer)this.arcRendererDelegate.getValue();
    }

    private final CircleRenderer getCircleRenderer() {
        return (CircleRenderer)this.circleRendererDelegate.getValue();
    }

    private final PathRenderer getPathRenderer() {
        return (PathRenderer)this.pathRendererDelegate.getValue();
    }

    private final GraphRenderer getGraphRenderer() {
        return (GraphRenderer)this.graphRendererDelegate.getValue();
    }

    private final AreaRenderer getAreaRenderer() {
        return (AreaRenderer)this.areaRendererDelegate.getValue();
    }

    private final LabelRenderer getLabelRenderer() {
        return (LabelRenderer)this.labelRendererDelegate.getValue();
    }

    private final DashedLineRenderer getDashedLineRenderer() {
        return (DashedLineRenderer)this.dashedLineRendererDelegate.getValue();
    }

    private final PolygonRenderer getPolygonRenderer() {
        return (PolygonRenderer)this.polygonRendererDelegate.getValue();
    }

    private final DashedPathRenderer getDashedPathRenderer() {
        return (DashedPathRenderer)this.dashedPathRendererDelegate.getValue();
    }

    private final SectorRenderer getSectorRenderer() {
        return (SectorRenderer)this.sectorRendererDelegate.getValue();
    }

    private final SegmentRenderer getSegmentRenderer() {
        return (SegmentRenderer)this.segmentRendererDelegate.getValue();
    }

    private final SliderRenderer getSliderRenderer() {
        return (SliderRenderer)this.sliderRendererDelegate.getValue();
    }

    private final SpannedTextRenderer getSpannedTextRenderer() {
        return (SpannedTextRenderer)this.spannedTextRendererDelegate.getValue();
    }

    /**
     * The instanceof chain is checked top to bottom and the first match wins. Reordering branches
     * matters if one element type extends another. An element of any unmatched type is skipped and
     * nothing is drawn.
     */
    public final void drawElement(Canvas canvas, ChartElement elem, CoordinateConverter converter) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(elem, "elem");
        Intrinsics.checkNotNullParameter(converter, "converter");
        if (elem instanceof PointElement) {
            this.pointRenderer.drawPoint(canvas, (PointElement)elem);
        } else if (elem instanceof SegmentElement) {
            getSegmentRenderer().drawSegment(canvas, (SegmentElement)elem);
        } else if (elem instanceof PolylineView) {
            getPolygonRenderer().drawPolygon(canvas, (PolylineView)elem);
        } else if (elem instanceof AngleElement) {
            getAngleRenderer().draw(canvas, (AngleElement)elem);
        } else if (elem instanceof LabelElement) {
            // Label elements are the only case that takes the converter, which is passed through
            // unchanged.
            getLabelRenderer().drawLabel(canvas, (LabelElement)elem, converter);
        } else if (elem instanceof StyledPointElement) {
            getSpannedTextRenderer().drawText(canvas, (StyledPointElement)elem);
        } else if (elem instanceof ShapeElement) {
            getDashedLineRenderer().drawLine(canvas, (ShapeElement)elem);
        } else if (elem instanceof RayView) {
            getDashedPathRenderer().drawDashedPath(canvas, (RayView)elem);
        } else if (elem instanceof CircleElement) {
            getCircleRenderer().draw(canvas, (CircleElement)elem);
        } else if (elem instanceof SliderElement) {
            getSliderRenderer().drawSlider(canvas, (SliderElement)elem);
        } else if (elem instanceof ArcView) {
            getArcRenderer().draw(canvas, (ArcView)elem);
        } else if (elem instanceof SectorElement) {
            getSectorRenderer().drawSector(canvas, (SectorElement)elem);
        } else if (elem instanceof FunctionGraphElement) {
            // Function-graph elements are stroked by the path renderer, path elements by the area
            // renderer, and clipped-path elements by the graph renderer.
            getPathRenderer().draw(canvas, (FunctionGraphElement)elem);
        } else if (elem instanceof PathElement) {
            getAreaRenderer().draw(canvas, (PathElement)elem);
        } else if (elem instanceof ClippedPathElement) {
            getGraphRenderer().draw(canvas, (ClippedPathElement)elem);
        }
    }
}
