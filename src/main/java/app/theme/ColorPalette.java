/*
 * Holds a fixed set of colors, each parsed once from a hex string when the class loads and shared
 * through the single INSTANCE. Only coral and orange have getters, and the angle screens pass
 * orange when styling their main angle.
 */
package app.theme;

import android.graphics.Color;

public final class ColorPalette {

    public static final ColorPalette INSTANCE = new ColorPalette();

    /**
     * Color.parseColor returns a packed ARGB int; an unparseable string would throw and fail class
     * initialization.
     */
    private static final int NAVY = Color.parseColor("#000080");
    private static final int SKY_BLUE = Color.parseColor("#87CEEB");
    private static final int MAGENTA = Color.parseColor("#FF00FF");
    private static final int MAROON = Color.parseColor("#800000");
    private static final int CORAL = Color.parseColor("#FF7F50");
    private static final int ORANGE = Color.parseColor("#FF8000");
    private static final int POWDER_BLUE = Color.parseColor("#B0E0E6");
    private static final int LIGHT_CORAL = Color.parseColor("#F08080");

    private ColorPalette() {
    }

    public final int getCoral() {
        return CORAL;
    }

    public final int getOrange() {
        return ORANGE;
    }
}
