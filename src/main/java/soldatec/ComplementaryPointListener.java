/*
 * Point-change callback that ComplementaryAngleScreen.buildScene adds to the board. invoke casts
 * its argument to Point and forwards it through the static bridge to the stored screen's private
 * updatePoint, then returns Unit.
 */
package soldatec;

import geometry.Point;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class ComplementaryPointListener extends FunctionReference implements Function1 {
    ComplementaryPointListener(Object receiver) {
        super(1, receiver, ComplementaryAngleScreen.class, "update", "update(Lcom/example/geom/Point;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onPointChanged((Point) obj);
        return Unit.INSTANCE;
    }

    public final void onPointChanged(Point point) {
        ComplementaryAngleScreen.forwardPointUpdate((ComplementaryAngleScreen) this.receiver, point);
    }
}
