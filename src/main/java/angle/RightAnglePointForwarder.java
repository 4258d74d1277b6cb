/*
 * Updater callback for the right-angle scene: invoke casts its argument to Point and passes it,
 * along with the stored scene, to the scene's static hook, which recomputes the figure.
 */
package angle;

import kotlin.Unit;

import geometry.Point;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RightAnglePointForwarder extends FunctionReferenceImpl implements Function1 {

    RightAnglePointForwarder(Object obj) {
        // The object passed here becomes the receiver that onPointMoved casts back to the scene.
        super(1, obj, RightAngleScene.class, "update", "update(Lcom/example/geom/Point;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onPointMoved((Point) obj);
        return Unit.INSTANCE;
    }

    public final void onPointMoved(Point point) {
        RightAngleScene.notifyPointMoved((RightAngleScene) receiver, point);
    }
}
