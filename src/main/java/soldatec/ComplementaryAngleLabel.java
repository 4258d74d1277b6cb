/*
 * Supplies the main angle's label text for ComplementaryAngleScreen: each call reads the angle's
 * current absolute degrees, truncates them to an int (37.9 becomes 37) and hands that to the
 * stored formatter.
 */
package soldatec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ComplementaryAngleLabel extends Lambda<String> implements Function0<String> {
    final Function1<Number, String> formatter;
    final ComplementaryAngleScreen screen;

    ComplementaryAngleLabel(Function1<? super Number, String> formatter, ComplementaryAngleScreen screen) {
        super(0);
        this.formatter = (Function1<Number, String>) formatter;
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return this.formatter.invoke((int) ComplementaryAngleScreen.getAngle(this.screen).absoluteDegrees());
    }
}
