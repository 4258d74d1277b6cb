/*
 * Builds rich text step by step. append adds text and records one Span per format over the new
 * characters. withFont adds a bold Span over the first match of a word already in the text. Span
 * ends are inclusive character indices into the final string. They stay valid because append only
 * adds text at the end and withFont leaves the text unchanged.
 */
package app.style;

import app.fonts.TextFonts;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import range.Range;

/**
 * Rich text: a string plus spans that make parts of it bold or coloured (SpannedTextRenderer).
 */
public final class Style {
    private final StringBuilder text;
    /**
     * getSpans returns this list as it is, so callers see later additions and can change it.
     */
    private final ArrayList<Span> spans = new ArrayList<>();

    public Style(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = new StringBuilder(text);
    }

    public Style() {
        this("");
    }

    public final String getText() {
        return this.text.toString();
    }

    public final List<Span> getSpans() {
        return this.spans;
    }

    /**
     * Appends text with one span per format over it.
     */
    public final Style append(String text, SpanFormat... formats) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(formats, "formats");
        // The new text starts where the old text ended. With "ab" already held, append("cd", Bold)
        // records a span from 2 to 3, since the end is the new length minus one.
        int start = this.text.length();
        this.text.append(text);
        // Empty text adds no spans; otherwise each span would end at start - 1, before it begins.
        if (!text.isEmpty()) {
            for (SpanFormat format : formats) {
                this.spans.add(new Span(new Range<>(start, this.text.length() - 1), format));
            }
        }
        return this;
    }

    public final void addText(String text, SpanFormat format) {
        this.append(text, format);
    }

    /**
     * Makes the first occurrence of the font's word bold.
     */
    public final Style withFont(TextFonts font) {
        Intrinsics.checkNotNullParameter(font, "font");
        int start = this.text.indexOf(font.getWord());
        // indexOf returns 0 for an empty word, so the isEmpty check keeps an empty word from
        // adding a span that ends before it starts. A missing word gives -1 and adds nothing.
        if (start >= 0 && !font.getWord().isEmpty()) {
            this.spans.add(new Span(new Range<>(start, start + font.getWord().length() - 1), SpanFormat.Bold.INSTANCE));
        }
        return this;
    }

    /**
     * A format over the characters range.getStart() to range.getEnd(), both inclusive.
     */
    public static final class Span {
        private final Range<Integer> range;
        private final SpanFormat format;

        public Span(Range<Integer> range, SpanFormat format) {
            Intrinsics.checkNotNullParameter(range, "range");
            Intrinsics.checkNotNullParameter(format, "format");
            this.range = range;
            this.format = format;
        }

        public final Range<Integer> getRange() {
            return this.range;
        }

        public final SpanFormat getFormat() {
            return this.format;
        }
    }

    /**
     * A span's format: Bold, or Colored with a foreground colour.
     */
    public abstract static class SpanFormat {
        /**
         * The constructor is private, so only the nested classes can extend SpanFormat directly.
         */
        private SpanFormat() {
        }

        public static final class Bold extends SpanFormat {
            public static final Bold INSTANCE = new Bold();

            private Bold() {
            }
        }

        public static class Colored extends SpanFormat {
            private final int color;

            public Colored(int color) {
                this.color = color;
            }

            public final int getColor() {
                return this.color;
            }
        }
    }
}
