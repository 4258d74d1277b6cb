/*
 * Label text for the arm angle: each call truncates the main angle's absolute degrees to an int
 * and formats 90 minus it, so 53.13 gives 90 - 53 = 37 and 120 gives -30.
 */
package soldatec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ComplementaryRemainderLabel extends Lambda<String> implements Function0<String> {
    final Function1<Number, String> formatter;
    final ComplementaryAngleScreen screen;

    ComplementaryRemainderLabel(Function1<? super Number, String> formatter, ComplementaryAngleScreen screen) {
        super(0);
        this.formatter = (Function1<Number, String>) formatter;
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return this.formatter.invoke(90 - (int) ComplementaryAngleScreen.getAngle(this.screen).absoluteDegrees());
    }
}
