/*
 * Finds chart elements in a PlotModel by the exact object they wrap, then reads or replaces their
 * props. Each find method scans the model's elements, keeps one element type, and returns the
 * first whose wrapped geometry object or getter is the same reference as the argument. The get
 * methods return that element's props or null. The set methods replace the props and ask the model
 * to redraw. The set*Visible methods chain these steps: they read the current props, copy them
 * with only visibility changed, and write the copy back. A lookup that misses makes getters return
 * null and setters do nothing.
 */
package app.chart.plot;

import app.chart.AngleElement;
import app.chart.AngleProps;
import app.chart.FunctionGraphProps;
import app.chart.LabelElement;
import app.chart.LabelProps;
import app.chart.FunctionGraphElement;
import app.chart.PointElement;
import app.chart.PointProps;
import app.chart.RayView;
import app.chart.SegmentElement;
import app.chart.SegmentProps;
import app.chart.ShapeElement;
import app.chart.StyledPointElement;
import app.chart.StyledTextProps;

import java.util.ArrayList;

import geometry.Angle;
import geometry.Line;
import geometry.Point;
import geometry.Ray;
import geometry.Segment;

import kotlin.jvm.functions.Function0;

import app.chart.model.FunctionGraph;
import app.style.Style;

public final class ChartUtilsKt {
    /**
     * Null here means no AngleElement in the model wraps this exact angle instance; the other
     * getters follow the same rule for their own element type.
     */
    public static final AngleProps getAngleProps(PlotModel plotModel, Angle angle) {
        AngleElement angleElement = findAngle(plotModel, angle);
        if (angleElement != null) {
            return angleElement.getProps();
        }
        return null;
    }

    public static final FunctionGraphProps getGraphProps(PlotModel plotModel, FunctionGraph graph) {
        FunctionGraphElement graphElement = findGraph(plotModel, graph);
        if (graphElement != null) {
            return graphElement.getProps();
        }
        return null;
    }

    public static final LabelProps getLabelProps(PlotModel plotModel, Function0<String> labelGetter) {
        LabelElement label = findLabel(plotModel, labelGetter);
        if (label != null) {
            return label.getProps();
        }
        return null;
    }

    public static final PointProps getPointProps(PlotModel plotModel, Point point) {
        PointElement pointElement = findPoint(plotModel, point);
        if (pointElement != null) {
            return pointElement.getProps();
        }
        return null;
    }

    /**
     * The element found by findLine is a ShapeElement, yet its props are read as SegmentProps, the
     * same type that rays and segments use.
     */
    public static final SegmentProps getLineProps(PlotModel plotModel, Line line) {
        ShapeElement lineElement = findLine(plotModel, line);
        if (lineElement != null) {
            return lineElement.getProps();
        }
        return null;
    }

    public static final SegmentProps getRayProps(PlotModel plotModel, Ray ray) {
        RayView rayElement = findRay(plotModel, ray);
        if (rayElement != null) {
            return rayElement.getProps();
        }
        return null;
    }

    public static final SegmentProps getSegmentProps(PlotModel plotModel, Segment segment) {
        SegmentElement segmentElement = findSegment(plotModel, segment);
        if (segmentElement != null) {
            return segmentElement.getProps();
        }
        return null;
    }

    public static final StyledTextProps getStyledProps(PlotModel plotModel, Function0<Style> styledGetter) {
        StyledPointElement styled = findStyled(plotModel, styledGetter);
        if (styled != null) {
            return styled.getProps();
        }
        return null;
    }

    /**
     * The redraw happens only after a successful replacement. If the angle is not in the model,
     * nothing changes, no redraw is requested and the caller gets no signal of the miss.
     */
    public static final void setAngleProps(PlotModel plotModel, Angle angle, AngleProps angleProps) {
        AngleElement angleElement = findAngle(plotModel, angle);
        if (angleElement != null) {
            angleElement.setProps(angleProps);
            plotModel.redraw();
        }
    }

    public static final void setGraphProps(PlotModel plotModel, FunctionGraph graph, FunctionGraphProps functionGraphProps) {
        FunctionGraphElement graphElement = findGraph(plotModel, graph);
        if (graphElement != null) {
            graphElement.setProps(functionGraphProps);
            plotModel.redraw();
        }
    }

    public static final void setLabelProps(PlotModel plotModel, Function0<String> labelGetter, LabelProps labelProps) {
        LabelElement label = findLabel(plotModel, labelGetter);
        if (label != null) {
            label.setProps(labelProps);
            plotModel.redraw();
        }
    }

    public static final void setLineProps(PlotModel plotModel, Line line, SegmentProps segmentProps) {
        ShapeElement lineElement = findLine(plotModel, line);
        if (lineElement != null) {
            lineElement.setProps(segmentProps);
            plotModel.redraw();
        }
    }

    public static final void setPointProps(PlotModel plotModel, Point point, PointProps pointProps) {
        PointElement pointElement = findPoint(plotModel, point);
        if (pointElement != null) {
            pointElement.setProps(pointProps);
            plotModel.redraw();
        }
    }

    public static final void setRayProps(PlotModel plotModel, Ray ray, SegmentProps segmentProps) {
        RayView rayElement = findRay(plotModel, ray);
        if (rayElement != null) {
            rayElement.setProps(segmentProps);
            plotModel.redraw();
        }
    }

    public static final void setSegmentProps(PlotModel plotModel, Segment segment, SegmentProps segmentProps) {
        SegmentElement segmentElement = findSegment(plotModel, segment);
        if (segmentElement != null) {
            segmentElement.setProps(segmentProps);
            plotModel.redraw();
        }
    }

    public static final void setStyledProps(PlotModel plotModel, Function0<Style> styledGetter, StyledTextProps styledTextProps) {
        StyledPointElement styled = findStyled(plotModel, styledGetter);
        if (styled != null) {
            styled.setProps(styledTextProps);
            plotModel.redraw();
        }
    }

    public static final void setAngleVisible(PlotModel plotModel, Angle angle, boolean visible) {
        AngleProps props = getAngleProps(plotModel, angle);
        if (props != null) {
            // Bits set in the mask mark which arguments are taken from the existing props. 2047
            // sets the low eleven bits, so the first eleven placeholder arguments keep their
            // current values and only the twelfth, visible, changes. Unlike setPointVisible, this
            // writes and redraws even when the visibility already has the requested value.
            setAngleProps(plotModel, angle, AngleProps.copy$default(props, 0.0f, 0, 0.0f, 0.0f, null, null, false, 0.0f, false, 0.0f, false, visible, 2047, null));
        }
    }

    public static final void setGraphVisible(PlotModel plotModel, FunctionGraph graph, boolean visible) {
        FunctionGraphProps props = getGraphProps(plotModel, graph);
        if (props != null) {
            // Mask 6 (2 + 4) keeps the second and third values. Bit 0 is clear, so the first
            // argument, visible, is the one replaced.
            setGraphProps(plotModel, graph, FunctionGraphProps.copy$default(props, visible, 0, 0.0f, 6, null));
        }
    }

    public static final void setLabelVisible(PlotModel plotModel, Function0<String> labelGetter, boolean visible) {
        LabelProps props = getLabelProps(plotModel, labelGetter);
        if (props != null) {
            // Mask 15 keeps the first four values and replaces only the fifth argument, visible.
            setLabelProps(plotModel, labelGetter, LabelProps.copy$default(props, null, 0.0f, 0, 0.0f, visible, 15, null));
        }
    }

    public static final void setLineVisible(PlotModel plotModel, Line line, boolean visible) {
        SegmentProps props = getLineProps(plotModel, line);
        if (props != null) {
            // Mask 15 keeps the first four SegmentProps values and replaces only the fifth,
            // visible. setRayVisible and setSegmentVisible build the same copy.
            setLineProps(plotModel, line, SegmentProps.copy$default(props, 0, 0.0f, false, null, visible, 15, null));
        }
    }

    public static final void setPointVisible(PlotModel plotModel, Point point, boolean visible) {
        PointProps props = getPointProps(plotModel, point);
        // only redraw when the visibility actually changes
        if (props == null || props.isVisible() == visible) {
            return;
        }
        // Mask 255 keeps the first eight values and replaces only the ninth, visible.
        setPointProps(plotModel, point, PointProps.copy$default(props, 0.0f, 0, null, false, 0.0f, 0, false, 0.0f, visible, 255, null));
    }

    public static final void setRayVisible(PlotModel plotModel, Ray ray, boolean visible) {
        SegmentProps props = getRayProps(plotModel, ray);
        if (props != null) {
            setRayProps(plotModel, ray, SegmentProps.copy$default(props, 0, 0.0f, false, null, visible, 15, null));
        }
    }

    public static final void setSegmentVisible(PlotModel plotModel, Segment segment, boolean visible) {
        SegmentProps props = getSegmentProps(plotModel, segment);
        if (props != null) {
            setSegmentProps(plotModel, segment, SegmentProps.copy$default(props, 0, 0.0f, false, null, visible, 15, null));
        }
    }

    public static final void setStyledVisible(PlotModel plotModel, Function0<Style> styledGetter, boolean visible) {
        StyledTextProps props = getStyledProps(plotModel, styledGetter);
        if (props != null) {
            // Mask 7 keeps the first three values and replaces only the fourth, visible.
            setStyledProps(plotModel, styledGetter, StyledTextProps.copy$default(props, null, 0.0f, 0, visible, 7, null));
        }
    }

    public static final void addGraph(PlotModel plotModel, FunctionGraph graph, FunctionGraphProps functionGraphProps) {
        // Builds a new wrapper on every call. findGraph and the graph getters and setters later
        // find it by this same graph reference.
        plotModel.addElement(new FunctionGraphElement(graph, functionGraphProps));
    }

    // Returns the first angle element that wraps the given angle, or null.
    public static final AngleElement findAngle(PlotModel plotModel, Angle angle) {
        // Works in two passes: it first gathers elements of the wanted type, then compares wrapped
        // objects with ==. An equal but distinct Angle instance therefore does not match. If
        // several elements wrap the same angle, the earliest in the model's iteration order wins.
        // The other find methods repeat this pattern with their own element type and accessor.
        Iterable elements = plotModel.getElements();
        ArrayList arrayList = new ArrayList();
        for (Object obj : elements) {
            if (obj instanceof AngleElement) {
                arrayList.add(obj);
            }
        }
        for (Object obj : arrayList) {
            if (((AngleElement) obj).getElem() == angle) {
                return (AngleElement) obj;
            }
        }
        return null;
    }

    public static final FunctionGraphElement findGraph(PlotModel plotModel, FunctionGraph graph) {
        Iterable elements = plotModel.getElements();
        ArrayList arrayList = new ArrayList();
        for (Object obj : elements) {
            if (obj instanceof FunctionGraphElement) {
                arrayList.add(obj);
            }
        }
        for (Object obj : arrayList) {
            // Matched by reference, so the FunctionGraph must be the same instance that was passed
            // to addGraph.
            if (((FunctionGraphElement) obj).getElement() == graph) {
                return (FunctionGraphElement) obj;
            }
        }
        return null;
    }

    public static final LabelElement findLabel(PlotModel plotModel, Function0<String> labelGetter) {
        Iterable elements = plotModel.getElements();
        ArrayList arrayList = new ArrayList();
        for (Object obj : elements) {
            if (obj instanceof LabelElement) {
                arrayList.add(obj);
            }
        }
        for (Object obj : arrayList) {
            // Labels are keyed by their getter function object, not by the text it returns. The
            // caller must pass the very Function0 instance the LabelElement holds; a fresh lambda
            // with the same body does not match.
            if (((LabelElement) obj).getLabelGetter() == labelGetter) {
                return (LabelElement) obj;
            }
        }
        return null;
    }

    public static final ShapeElement findLine(PlotModel plotModel, Line line) {
        Iterable elements = plotModel.getElements();
        ArrayList arrayList = new ArrayList();
        for (Object obj : elements) {
            if (obj instanceof ShapeElement) {
                arrayList.add(obj);
            }
        }
        for (Object obj : arrayList) {
            // Only ShapeElement entries reach this check, and one is returned only if it wraps
            // this exact Line instance.
            if (((ShapeElement) obj).getElement() == line) {
                return (ShapeElement) obj;
            }
        }
        return null;
    }

    public static final PointElement findPoint(PlotModel plotModel, Point point) {
        Iterable elements = plotModel.getElements();
        ArrayList arrayList = new ArrayList();
        for (Object obj : elements) {
            if (obj instanceof PointElement) {
                arrayList.add(obj);
            }
        }
        for (Object obj : arrayList) {
            if (((PointElement) obj).getElem() == point) {
                return (PointElement) obj;
            }
        }
        return null;
    }

    public static final RayView findRay(PlotModel plotModel, Ray ray) {
        Iterable elements = plotModel.getElements();
        ArrayList arrayList = new ArrayList();
        for (Object obj : elements) {
            if (obj instanceof RayView) {
                arrayList.add(obj);
            }
        }
        for (Object obj : arrayList) {
            // RayView exposes its wrapped ray through getRay rather than getElem or getElement.
            if (((RayView) obj).getRay() == ray) {
                return (RayView) obj;
            }
        }
        return null;
    }

    public static final SegmentElement findSegment(PlotModel plotModel, Segment segment) {
        Iterable elements = plotModel.getElements();
        ArrayList arrayList = new ArrayList();
        for (Object obj : elements) {
            if (obj instanceof SegmentElement) {
                arrayList.add(obj);
            }
        }
        for (Object obj : arrayList) {
            if (((SegmentElement) obj).getElement() == segment) {
                return (SegmentElement) obj;
            }
        }
        return null;
    }

    public static final StyledPointElement findStyled(PlotModel plotModel, Function0<Style> styledGetter) {
        Iterable elements = plotModel.getElements();
        ArrayList arrayList = new ArrayList();
        for (Object obj : elements) {
            if (obj instanceof StyledPointElement) {
                arrayList.add(obj);
            }
        }
        for (Object obj : arrayList) {
            // As with labels, the Style getter must be the same Function0 instance the element
            // holds.
            if (((StyledPointElement) obj).getStyleGetter() == styledGetter) {
                return (StyledPointElement) obj;
            }
        }
        return null;
    }
}
