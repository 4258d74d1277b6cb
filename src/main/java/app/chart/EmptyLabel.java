/*
 * Supplies an empty string as a label; the single shared instance is the default label in
 * AngleProps.
 */
package app.chart;

final class EmptyLabel
        extends kotlin.jvm.internal.Lambda<String>
        implements kotlin.jvm.functions.Function0<String> {
    public static final EmptyLabel instance = new EmptyLabel();

    EmptyLabel() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "";
    }
}
