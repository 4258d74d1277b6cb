package app.fonts;

import kotlin.jvm.internal.Intrinsics;

/**
 * A font applied to one word of a Style (see Style.withFont).
 */
public final class TextFonts {
    private final String word;

    /**
     * The constructor is private, so instances come only from heading.
     */
    private TextFonts(String word) {
        this.word = word;
    }

    /**
     * Bold for the word.
     */
    public static TextFonts heading(String word) {
        Intrinsics.checkNotNullParameter(word, "word");
        return new TextFonts(word);
    }

    public final String getWord() {
        return this.word;
    }
}
