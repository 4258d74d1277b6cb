/*
 * Supplies the main angle's label text for SupplementaryAngleScreen: each call reads the angle's
 * current absolute degrees, truncates them to an int (127.9 becomes 127) and hands that to the
 * stored formatter.
 */
package soldatec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SupplementaryAngleLabel extends Lambda<String> implements Function0<String> {
    final Function1<Number, String> formatter;
    final SupplementaryAngleScreen screen;

    SupplementaryAngleLabel(Function1<? super Number, String> formatter, SupplementaryAngleScreen screen) {
        super(0);
        this.formatter = (Function1<Number, String>) formatter;
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return this.formatter.invoke((int) SupplementaryAngleScreen.getAngle(this.screen).absoluteDegrees());
    }
}
