package app.chart.tags;

import androidx.lifecycle.n_2;

/**
 * Exposes the owner's props alongside the n_2 contract it extends.
 */
public interface PlotOwner extends n_2 {
    OwnerProps getProps();
}
