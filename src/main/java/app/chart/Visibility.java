/*
 * Contract exposing whether a chart element's props mark it visible.
 */
package app.chart;

public interface Visibility {
    public boolean isVisible();
}
