/*
 * Draws chart axes from an axis layout: optional grid lines, axis lines ending in filled
 * arrowheads, and tick labels. The X and Y passes share four paints, one text-bounds Rect and one
 * arrow Path. Before each pass, draw resets every paint to that axis's color. The tick and gap
 * sizes are converted from dp once, when the renderer is built.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;

import kotlin.Pair;
import app.chart.plot.DimensionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.chart.AxisLayout;
import text.StringUtils;

public final class AxesRenderer {

    private final Paint axisPaint;
    private final Paint labelPaint;
    private final Paint arrowPaint;
    private final Paint gridPaint;
    private final Rect textBounds;
    private final Path arrowPath;
    /**
     * A label sits this far past its tick, and ticks are drawn at half this length.
     */
    private final float smallTick = DimensionsKt.dpNumberToPx(6);
    private final float mediumTick = DimensionsKt.dpNumberToPx(8);
    /**
     * This is the arrowhead length along the axis; mediumTick is its width across the axis.
     */
    private final float largeTick = DimensionsKt.dpNumberToPx(10);
    /**
     * The axis line stops this far short of its end point, and the arrow tip sits there.
     */
    private final float gap = DimensionsKt.dpNumberToPx(3);

    public AxesRenderer() {
        Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(Color.BLACK);
        axisPaint.setStrokeWidth(DimensionsKt.dpNumberToPx(1));
        this.axisPaint = axisPaint;
        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTypeface(Typeface.DEFAULT);
        this.labelPaint = labelPaint;
        Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowPaint.setStyle(Paint.Style.FILL);
        this.arrowPaint = arrowPaint;
        Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(Color.rgb(192, 192, 192));
        gridPaint.setStrokeWidth(DimensionsKt.dpNumberToPx(Double.valueOf(0.5d)));
        this.gridPaint = gridPaint;
        this.textBounds = new Rect();
        this.arrowPath = new Path();
    }

    /**
     * padding is the start x and size is the end x of the X line. The line runs from padding to
     * size minus gap and ends in an arrowhead pointing right.
     */
    private final void drawXAxis(float axisY, float padding, float size, Canvas canvas) {
        canvas.drawLine(padding, axisY, size - this.gap, axisY, this.axisPaint);
        float arrowLength = this.largeTick;
        float arrowHeight = this.mediumTick;
        this.arrowPath.reset();
        // The arrowhead is a closed triangle: its base is arrowLength behind the tip and spans
        // arrowHeight centered on the axis.
        this.arrowPath.moveTo((size - this.gap) - arrowLength, axisY - (arrowHeight / 2));
        this.arrowPath.lineTo(size - this.gap, axisY);
        this.arrowPath.lineTo((size - this.gap) - arrowLength, axisY + (arrowHeight / 2));
        this.arrowPath.close();
        canvas.drawPath(this.arrowPath, this.arrowPaint);
    }

    /**
     * Draws the vertical axis from padding up to size plus gap, with an arrowhead at the upper
     * end.
     */
    private final void drawYAxis(float axisX, float size, float padding, Canvas canvas) {
        canvas.drawLine(axisX, size + this.gap, axisX, padding, this.axisPaint);
        float arrowLength = this.largeTick;
        float arrowWidth = this.mediumTick;
        this.arrowPath.reset();
        // Screen y grows downward, so a base placed arrowLength below the tip makes the arrowhead
        // point up.
        this.arrowPath.moveTo(axisX - (arrowWidth / 2), (size + this.gap) + arrowLength);
        this.arrowPath.lineTo(axisX, size + this.gap);
        this.arrowPath.lineTo(axisX + (arrowWidth / 2), (size + this.gap) + arrowLength);
        this.arrowPath.close();
        canvas.drawPath(this.arrowPath, this.arrowPaint);
    }

    /**
     * Draws one vertical grid line at each X label position, spanning the Y line from its start y
     * to its end y.
     */
    private final void drawColumnGrid(Canvas canvas, AxisLayout axesModel) {
        this.gridPaint.setColor(axesModel.getXProps().getColor());
        for (Pair xLine : axesModel.getXLabels()) {
            float x = ((Number) xLine.getFirst()).floatValue();
            canvas.drawLine(x, axesModel.getYLine().getStart().getY(), x, axesModel.getYLine().getEnd().getY(), this.gridPaint);
        }
    }

    /**
     * Labels with empty text get neither a tick nor text. A tick is drawn only when grids are off,
     * because a grid line already marks the position.
     */
    private final void drawColumnLabels(Canvas canvas, AxisLayout axesModel) {
        for (Pair pair : axesModel.getXLabels()) {
            float x = ((Number) pair.getFirst()).floatValue();
            String label = (String) pair.getSecond();
            if (!StringUtils.isEmpty(label)) {
                float tickVerticalEnd = axesModel.getXLine().getStart().getY();
                if (!axesModel.getXProps().isGrids()) {
                    canvas.drawLine(x, tickVerticalEnd, x, tickVerticalEnd + (this.smallTick / 2), this.axisPaint);
                }
                this.labelPaint.setTextSize(DimensionsKt.spToPx(axesModel.getXProps().getTextSize()));
                this.labelPaint.getTextBounds(label, 0, label.length(), this.textBounds);
                // The text is centered on x, and its baseline is one text height plus smallTick
                // below the axis. For example, 20 px text with a 6 px smallTick puts the baseline
                // 26 px below the line.
                canvas.drawText(label, 0, label.length(), x - this.textBounds.exactCenterX(), (tickVerticalEnd + ((float) this.textBounds.height())) + this.smallTick, this.labelPaint);
            }
        }
    }

    /**
     * Draws one horizontal grid line at each Y label position, spanning the X line from its start
     * x to its end x.
     */
    private final void drawRowGrid(Canvas canvas, AxisLayout axesModel) {
        this.gridPaint.setColor(axesModel.getYProps().getColor());
        for (Pair yLine : axesModel.getYLabels()) {
            float y = ((Number) yLine.getFirst()).floatValue();
            canvas.drawLine(axesModel.getXLine().getStart().getX(), y, axesModel.getXLine().getEnd().getX(), y, this.gridPaint);
        }
    }

    private final void drawRowLabels(Canvas canvas, AxisLayout axesModel) {
        for (Pair pair : axesModel.getYLabels()) {
            float y = ((Number) pair.getFirst()).floatValue();
            String label = (String) pair.getSecond();
            if (!StringUtils.isEmpty(label)) {
                float tickHorizontalEnd = axesModel.getYLine().getStart().getX();
                if (!axesModel.getYProps().isGrids()) {
                    canvas.drawLine(tickHorizontalEnd, y, tickHorizontalEnd - (this.smallTick / 2), y, this.axisPaint);
                }
                if (!StringUtils.isEmpty(label)) {
                    this.labelPaint.setTextSize(DimensionsKt.spToPx(axesModel.getYProps().getTextSize()));
                    this.labelPaint.getTextBounds(label, 0, label.length(), this.textBounds);
                    // The text is right-aligned so that it ends smallTick left of the axis, and it
                    // is centered vertically on y using the bounds' exact center.
                    canvas.drawText(label, 0, label.length(), (tickHorizontalEnd - ((float) this.textBounds.width())) - this.smallTick, y - this.textBounds.exactCenterY(), this.labelPaint);
                }
            }
        }
    }

    /**
     * The paints are shared between the X and Y passes, so each pass sets all four colors first;
     * otherwise one axis would take the other's color.
     */
    private final void setAllColors(int color) {
        this.arrowPaint.setColor(color);
        this.axisPaint.setColor(color);
        this.gridPaint.setColor(color);
        this.labelPaint.setColor(color);
    }

    /**
     * Passes run in a fixed order: grids, then axis lines, then labels. Each later layer paints
     * over the earlier ones, so axis lines and labels are never hidden by grid lines.
     */
    public final void draw(Canvas canvas, AxisLayout axesModel) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(axesModel, "axesModel");
        if (axesModel.getXProps().isGrids()) {
            setAllColors(axesModel.getXProps().getColor());
            drawColumnGrid(canvas, axesModel);
        }
        if (axesModel.getYProps().isGrids()) {
            setAllColors(axesModel.getYProps().getColor());
            drawRowGrid(canvas, axesModel);
        }
        if (axesModel.getXProps().isEnabled()) {
            setAllColors(axesModel.getXProps().getColor());
            drawXAxis(axesModel.getXLine().getStart().getY(), axesModel.getXLine().getStart().getX(), axesModel.getXLine().getEnd().getX(), canvas);
        }
        if (axesModel.getYProps().isEnabled()) {
            setAllColors(axesModel.getYProps().getColor());
            drawYAxis(axesModel.getYLine().getStart().getX(), axesModel.getYLine().getEnd().getY(), axesModel.getYLine().getStart().getY(), canvas);
        }
        if (axesModel.getXProps().isEnabled()) {
            setAllColors(axesModel.getXProps().getColor());
            drawColumnLabels(canvas, axesModel);
        }
        if (axesModel.getYProps().isEnabled()) {
            setAllColors(axesModel.getYProps().getColor());
            drawRowLabels(canvas, axesModel);
        }
    }
}
