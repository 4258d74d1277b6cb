package app.chart.tags;

/**
 * Holds resource-style ids used as keys for View tags.
 */
public final class ViewTagIds {
    // View tag key under which the owner is stored
    public static final int ownerTag = 2131231028;
}
