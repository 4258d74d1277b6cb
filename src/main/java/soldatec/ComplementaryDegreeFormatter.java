/*
 * Stateless formatter that renders a Number as its intValue followed by the degree sign: 37.9
 * gives "37°" and -12 gives "-12°". Both labels of ComplementaryAngleScreen share the single
 * INSTANCE, and checkNotNullParameter rejects a null argument.
 */
package soldatec;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ComplementaryDegreeFormatter extends Lambda<String> implements Function1<Number, String> {
    public static final ComplementaryDegreeFormatter INSTANCE = new ComplementaryDegreeFormatter();

    ComplementaryDegreeFormatter() {
        super(1);
    }

    @Override
    public final String invoke(Number angle) {
        Intrinsics.checkNotNullParameter(angle, "angle");
        String format = String.format("%d%c", Arrays.copyOf(new Object[]{Integer.valueOf(angle.intValue()), (char) 176}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }
}
