/*
 * Point-change callback that SupplementaryAngleScreen.buildScene adds to the board. invoke casts
 * its argument to Point and forwards it through the static bridge to the stored screen's private
 * updatePoint, then returns Unit.
 */
package soldatec;

import geometry.Point;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class SupplementaryPointListener extends FunctionReference implements Function1 {
    SupplementaryPointListener(Object receiver) {
        super(1, receiver, SupplementaryAngleScreen.class, "update", "update(Lcom/example/geom/Point;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onPointChanged((Point) obj);
        return Unit.INSTANCE;
    }

    public final void onPointChanged(Point point) {
        SupplementaryAngleScreen.forwardPointUpdate((SupplementaryAngleScreen) this.receiver, point);
    }
}
