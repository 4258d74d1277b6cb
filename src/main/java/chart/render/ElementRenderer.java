package chart.render;

import android.graphics.Canvas;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.chart.ArcView;
import app.chart.ArrangedPointElement;
import app.chart.CircleElement;
import app.chart.ChartElement;
import app.chart.ClippedPathElement;
import app.chart.CoordinateConverter;
import app.chart.LabelElement;
import app.chart.MarkerElement;
import app.chart.PathElement;
import app.chart.PointElement;
import app.chart.PolylineView;
import app.chart.RayView;
import app.chart.SectorElement;
import app.chart.SegmentElement;
import app.chart.ShapeElement;
import app.chart.SliderElement;
import app.chart.StyledPointElement;

/**
 * Dispatches each chart element to a renderer by its runtime type, creating most renderers lazily
 * on first use.
 */
public final class ElementRenderer {

    /**
     * Created eagerly, unlike the other renderers.
     */
    private final PointRenderer segmentRenderer = new PointRenderer();
    /**
     * Each delegate builds its renderer on first getValue and returns the same instance
     * afterwards.
     */
    private final Lazy lineRendererDelegate = LazyKt.lazy(SegmentFactory.instance);
    private final Lazy markerRendererDelegate = LazyKt.lazy(PolygonFactory.instance);
    private final Lazy angleRendererDelegate = LazyKt.lazy(AngleFactory.instance);
    private final Lazy barRendererDelegate = LazyKt.lazy(LabelFactory.instance);
    private final Lazy ribbonRendererDelegate = LazyKt.lazy(SpannedTextFactory.instance);
    private final Lazy candleRendererDelegate = LazyKt.lazy(DashedLineFactory.instance);
    private final Lazy circleRendererDelegate = LazyKt.lazy(CircleFactory.instance);
    private final Lazy gridRendererDelegate = LazyKt.lazy(SliderFactory.instance);
    private final Lazy arcRendererDelegate = LazyKt.lazy(ArcFactory.instance);
    private final Lazy tickRendererDelegate = LazyKt.lazy(SectorFactory.instance);
    private final Lazy labelRendererDelegate = LazyKt.lazy(DashedPathFactory.instance);
    private final Lazy pathRendererDelegate = LazyKt.lazy(PathFactory.instance);
    private final Lazy areaRendererDelegate = LazyKt.lazy(AreaFactory.instance);
    private final Lazy graphRendererDelegate = LazyKt.lazy(GraphFactory.instance);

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

    private final LabelRenderer getBarRenderer() {
        return (LabelRenderer)this.barRendererDelegate.getValue();
    }

    private final DashedLineRenderer getCandleRenderer() {
        return (DashedLineRenderer)this.candleRendererDelegate.getValue();
    }

    private final PolygonRenderer getGridRenderer() {
        return (PolygonRenderer)this.markerRendererDelegate.getValue();
    }

    private final DashedPathRenderer getLabelRenderer() {
        return (DashedPathRenderer)this.labelRendererDelegate.getValue();
    }

    private final SectorRenderer getTickRenderer() {
        return (SectorRenderer)this.tickRendererDelegate.getValue();
    }

    private final SegmentRenderer getLineRenderer() {
        return (SegmentRenderer)this.lineRendererDelegate.getValue();
    }

    private final SliderRenderer getMarkerRenderer() {
        return (SliderRenderer)this.gridRendererDelegate.getValue();
    }

    private final SpannedTextRenderer getRibbonRenderer() {
        return (SpannedTextRenderer)this.ribbonRendererDelegate.getValue();
    }

    /**
     * Order of the instanceof checks matters: an element matching several types goes to the first
     * matching branch. Unmatched types draw nothing.
     */
    public final void drawElement(Canvas canvas, ChartElement elem, CoordinateConverter converter) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(elem, "elem");
        Intrinsics.checkNotNullParameter(converter, "converter");
        ChartElement chartElement = elem;
        if (elem instanceof PointElement) {
            this.segmentRenderer.drawPoint(canvas, (PointElement)chartElement);
        } else if (elem instanceof SegmentElement) {
            getLineRenderer().drawSegment(canvas, (SegmentElement)chartElement);
        } else if (elem instanceof PolylineView) {
            getGridRenderer().drawPolygon(canvas, (PolylineView)chartElement);
        } else if (elem instanceof ArrangedPointElement) {
            getAngleRenderer().draw(canvas, (ArrangedPointElement)chartElement);
        } else if (elem instanceof LabelElement) {
            // Only this renderer receives the converter; the rest draw from screen geometry
            // already in the element.
            getBarRenderer().drawLabel(canvas, (LabelElement)chartElement, converter);
        } else if (elem instanceof StyledPointElement) {
            getRibbonRenderer().drawText(canvas, (StyledPointElement)chartElement);
        } else if (elem instanceof ShapeElement) {
            getCandleRenderer().drawLine(canvas, (ShapeElement)chartElement);
        } else if (elem instanceof RayView) {
            getLabelRenderer().drawDashedPath(canvas, (RayView)chartElement);
        } else if (elem instanceof CircleElement) {
            getCircleRenderer().draw(canvas, (CircleElement)chartElement);
        } else if (elem instanceof SliderElement) {
            getMarkerRenderer().drawSlider(canvas, (SliderElement)chartElement);
        } else if (elem instanceof ArcView) {
            getArcRenderer().draw(canvas, (ArcView)chartElement);
        } else if (elem instanceof SectorElement) {
            getTickRenderer().drawSector(canvas, (SectorElement)chartElement);
        } else if (elem instanceof MarkerElement) {
            getPathRenderer().draw(canvas, (MarkerElement)chartElement);
        } else if (elem instanceof PathElement) {
            getAreaRenderer().draw(canvas, (PathElement)chartElement);
        } else if (elem instanceof ClippedPathElement) {
            getGraphRenderer().draw(canvas, (ClippedPathElement)chartElement);
        }
    }
}
