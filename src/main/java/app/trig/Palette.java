/*
 * Singleton holding three colors, each parsed once from a hex string when the class loads.
 */
package app.trig;

import android.graphics.Color;

public final class Palette {

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final Palette INSTANCE = new Palette();

    private static final int PURPLE = Color.parseColor("#9000D0");
    private static final int ORANGE = Color.parseColor("#EC8439");
    private static final int GREEN = Color.parseColor("#4E894E");

    private Palette() {}

    public final int getGreen() {
        return GREEN;
    }

    public final int getPurple() {
        return PURPLE;
    }

    public final int getOrange() {
        return ORANGE;
    }
}
