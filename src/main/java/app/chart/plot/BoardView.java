package app.chart.plot;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.chart.ChartElement;
import chart.render.AxesRenderer;
import chart.render.ElementRenderer;
import geometry.Point;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws a PlotModel and passes touches to it. The model's viewport is the view's size in px, so
 * screen points are view coordinates.
 */
public final class BoardView extends View implements PlotModel.ChangeListener {
    private final ElementRenderer elements = new ElementRenderer();
    private final AxesRenderer axes = new AxesRenderer();
    private PlotModel model;

    public BoardView(Context context) {
        this(context, null);
    }

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setModel(PlotModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The old model's listener is removed so its changes no longer redraw this view.
        if (this.model != null) {
            this.model.setListener(null);
        }
        this.model = model;
        model.setListener(this);
        // A view that is not laid out yet has zero size. onSizeChanged passes the real size later.
        if (getWidth() > 0 && getHeight() > 0) {
            model.setViewWidth(getWidth());
            model.setViewHeight(getHeight());
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Sizes that arrive before setModel are not stored; setModel reads getWidth and getHeight
        // itself.
        if (this.model != null) {
            this.model.setViewWidth(w);
            this.model.setViewHeight(h);
        }
    }

    /**
     * Axes and grids first, then the visible elements in list order, so later ones are on top
     * (selectAt picks the last one under a touch).
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PlotModel model = this.model;
        // Nothing is drawn until a model is set.
        if (model == null) {
            return;
        }
        this.axes.draw(canvas, model.getAxes());
        for (ChartElement element : model.getElements()) {
            if (element.getProps().isVisible()) {
                this.elements.drawElement(canvas, element, model.getViewport());
            }
        }
    }

    /**
     * A press that hits nothing returns false, so the gesture goes to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        PlotModel model = this.model;
        if (model == null) {
            return super.onTouchEvent(event);
        }
        Point point = new Point(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The result of selectAt decides whether this view keeps the gesture. If it is
                // false, the view gets no MOVE or UP events for it.
                return model.selectAt(point);
            case MotionEvent.ACTION_MOVE:
                return model.dragSelected(point);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return model.clearSelection();
            // Other actions, such as extra pointers, are consumed without changing the model.
            default:
                return true;
        }
    }

    @Override
    public void onChanged() {
        // The model calls this on every change. The view redraws on the next frame.
        invalidate();
    }
}
