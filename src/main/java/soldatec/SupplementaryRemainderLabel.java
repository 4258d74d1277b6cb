/*
 * Label text for the arm angle: each call truncates the main angle's absolute degrees to an int
 * and formats 180 minus it, so 53.13 gives 180 - 53 = 127 and an exact 180 gives 0.
 */
package soldatec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SupplementaryRemainderLabel extends Lambda<String> implements Function0<String> {
    final Function1<Number, String> formatter;
    final SupplementaryAngleScreen screen;

    SupplementaryRemainderLabel(Function1<? super Number, String> formatter, SupplementaryAngleScreen screen) {
        super(0);
        this.formatter = (Function1<Number, String>) formatter;
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return this.formatter.invoke(180 - (int) SupplementaryAngleScreen.getAngle(this.screen).absoluteDegrees());
    }
}
