package chart.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument factory that creates the connector renderer used for slider elements, for lazy
 * initialisation.
 */
final class MarkerFactory extends Lambda<ConnectorRenderer> implements Function0<ConnectorRenderer> {

    public static final MarkerFactory instance = new MarkerFactory();

    MarkerFactory() {
        super(0);
    }

    @Override
    public final ConnectorRenderer invoke() {
        return new ConnectorRenderer();
    }
}
