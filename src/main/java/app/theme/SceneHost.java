package app.theme;

import app.chart.plot.PlotModel;

import settings.GeomSettings;

/**
 * Screens expose a plot board and a settings panel; the default panel is a new GeomSettings on
 * each call.
 */
public interface SceneHost {
    PlotModel getBoard();
    GeomSettings getPanel();
    final class DefaultImpls {
        public static GeomSettings createPanel(SceneHost host) {
            return new GeomSettings();
        }
    }
}
