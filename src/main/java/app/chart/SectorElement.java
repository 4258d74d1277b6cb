/*
 * Chart element for a sector that keeps its data-space Sector and a screen-space one refreshed by
 * updateGeometry; every input hook falls through to the ChartElement defaults, so it reports no
 * hits.
 */
package app.chart;

import geometry.Point;
import geometry.Sector;
import kotlin.jvm.internal.Intrinsics;

public final class SectorElement implements ChartElement {
    private final Sector sector;
    private SectorProps props;
    private Sector screenSector;

    public SectorElement(Sector sector, SectorProps props) {
        Intrinsics.checkNotNullParameter(sector, "sector");
        Intrinsics.checkNotNullParameter(props, "props");
        this.sector = sector;
        this.props = props;
        // screenSector is a blank Sector until updateGeometry first runs.
        this.screenSector = new Sector();
    }

    @Override
    public void onAttach() {
        ChartElement.ChartElementDefaults.onAttach(this);
    }

    @Override
    public void onDrag(Point point, CoordinateConverter converter) {
        ChartElement.ChartElementDefaults.onDrag(this, point, converter);
    }

    @Override
    public boolean hitTest(Point point) {
        return ChartElement.ChartElementDefaults.hitTest(this, point);
    }

    @Override
    public boolean updateGeometry(CoordinateConverter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        // Each call swaps in whatever convertSector returns, and the result is true whether or not
        // the shape changed.
        this.screenSector = converter.convertSector(this.sector);
        return true;
    }

    @Override
    public void onPress() {
        ChartElement.ChartElementDefaults.onPress(this);
    }

    @Override
    public void onRelease() {
        ChartElement.ChartElementDefaults.onRelease(this);
    }

    @Override
    public SectorProps getProps() {
        return this.props;
    }

    public final Sector getScreenSector() {
        // Reflects the data sector only as of the last updateGeometry call.
        return this.screenSector;
    }
}
