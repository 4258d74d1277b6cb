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
    public final Style append(String text, TextAnchor... formats) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(formats, "formats");
        int start = this.text.length();
        this.text.append(text);
        if (!text.isEmpty()) {
            for (TextAnchor format : formats) {
                this.spans.add(new Span(new Range<>(start, this.text.length() - 1), format));
            }
        }
        return this;
    }

    public final void addText(String text, TextAnchor format) {
        this.append(text, format);
    }

    /**
     * Makes the first occurrence of the font's word bold.
     */
    public final Style withFont(TextFonts font) {
        Intrinsics.checkNotNullParameter(font, "font");
        int start = this.text.indexOf(font.getWord());
        if (start >= 0 && !font.getWord().isEmpty()) {
            this.spans.add(new Span(new Range<>(start, start + font.getWord().length() - 1), TextAnchor.TextAnchorDefault.INSTANCE));
        }
        return this;
    }

    /**
     * A format over the characters range.getStart() to range.getEnd(), both inclusive.
     */
    public static final class Span {
        private final Range<Integer> range;
        private final TextAnchor textAnchor;

        public Span(Range<Integer> range, TextAnchor textAnchor) {
            Intrinsics.checkNotNullParameter(range, "range");
            Intrinsics.checkNotNullParameter(textAnchor, "textAnchor");
            this.range = range;
            this.textAnchor = textAnchor;
        }

        public final Range<Integer> getRange() {
            return this.range;
        }

        public final TextAnchor getTextAnchor() {
            return this.textAnchor;
        }
    }

    /**
     * A span's format: TextAnchorDefault is bold, Colored a foreground colour.
     */
    public abstract static class TextAnchor {
        private TextAnchor() {
        }

        public static final class TextAnchorDefault extends TextAnchor {
            public static final TextAnchorDefault INSTANCE = new TextAnchorDefault();

            private TextAnchorDefault() {
            }
        }

        public static class Colored extends TextAnchor {
            private final int color;

            public Colored(int color) {
                this.color = color;
            }

            public final int getColor() {
                return this.color;
            }
        }
    }

    /**
     * Other spellings of the TextAnchor formats.
     */
    public static final class Format {
        private Format() {
        }

        public static final class TextColor extends TextAnchor.Colored {
            public TextColor(int color) {
                super(color);
            }
        }

        public static final class TextAnchorDefault {
            public static final TextAnchor.TextAnchorDefault INSTANCE = TextAnchor.TextAnchorDefault.INSTANCE;

            private TextAnchorDefault() {
            }
        }
    }
}
