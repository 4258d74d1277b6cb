package app.chart.tags;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * Exposes the owner's saved-state registry alongside the LifecycleOwner contract it extends.
 */
public interface PlotOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
