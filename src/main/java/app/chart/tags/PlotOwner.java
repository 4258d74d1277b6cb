package app.chart.tags;

import androidx.lifecycle.LifecycleOwner;

/**
 * Exposes the owner's props alongside the LifecycleOwner contract it extends.
 */
public interface PlotOwner extends LifecycleOwner {
    OwnerProps getProps();
}
