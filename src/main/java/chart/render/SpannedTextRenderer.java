/*
 * Draws rich text for a StyledPointElement. It builds a SpannableString from the element's Style,
 * lays it out in a StaticLayout as wide as the canvas, and draws the layout with its top-left at
 * the element's position. The shared TextPaint gets size and color each call as the base style,
 * and spans override it per character.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.chart.StyledPointElement;
import app.chart.plot.DimensionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import range.Range;
import app.style.Style;

import java.util.Iterator;

public final class SpannedTextRenderer {
    private final TextPaint textPaint;

    /**
     * API 23 and later use StaticLayout.Builder; older versions use the constructor with normal
     * alignment, spacing multiplier 1 and extra 0. Both turn off font padding, so no extra space
     * is added above the first line or below the last.
     */
    private final StaticLayout createLayout(Spannable spannedLabel, Canvas canvas) {
        StaticLayout layout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout builtLayout = StaticLayout.Builder.obtain(spannedLabel, 0, spannedLabel.length(),
                            this.textPaint, canvas.getWidth())
                    .setIncludePad(false).build();
            Intrinsics.checkNotNullExpressionValue(builtLayout, "{\n      StaticLayout.Bui\u2026e)\n        .build()\n    }");
            layout = builtLayout;
        } else {
            layout = new StaticLayout(spannedLabel, this.textPaint, canvas.getWidth(),
                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        }

        return layout;
    }

    /**
     * Each span becomes a bold StyleSpan or a ForegroundColorSpan, and any other format throws
     * NoWhenBranchMatchedException. setSpan's end is exclusive, so a range 2..4 covering
     * characters 2, 3 and 4 is set as 2 to 5.
     */
    private final SpannableString buildSpannable(Style textStyle) {
        SpannableString spannable = new SpannableString(textStyle.getText());
        Iterator iterator = textStyle.getSpans().iterator();

        while (iterator.hasNext()) {
            Style.Span span = (Style.Span)iterator.next();
            Range<Integer> range = span.getRange();
            Style.SpanFormat format = span.getFormat();
            CharacterStyle spanStyle;
            if (format instanceof Style.SpanFormat.Bold) {
                spanStyle = new StyleSpan(Typeface.BOLD);
            } else {
                if (!(format instanceof Style.SpanFormat.Colored)) {
                    throw new NoWhenBranchMatchedException();
                }

                spanStyle = new ForegroundColorSpan(((Style.SpanFormat.Colored)format).getColor());
            }

            // The range end is inclusive.
            spannable.setSpan(spanStyle, range.getStart().intValue(), range.getEnd().intValue() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    public final void drawText(Canvas canvas, StyledPointElement model) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(model, "model");
        this.textPaint.setTextSize(DimensionsKt.spToPx(model.getProps().getTextSize()));
        this.textPaint.setColor(model.getProps().getColor());
        // save and restore keep the translate to this draw only.
        canvas.save();
        canvas.translate(model.getPosition().getX(), model.getPosition().getY());
        // The style getter is called on each draw and a new spannable and layout are built each
        // time, so the text is read again on every call.
        Spannable spannable = this.buildSpannable(model.getStyleGetter().invoke());
        this.createLayout(spannable, canvas).draw(canvas);
        canvas.restore();
    }

    public SpannedTextRenderer() {
        this.textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        this.textPaint.setTypeface(Typeface.DEFAULT);
    }
}
