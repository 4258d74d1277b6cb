package range;

/** Generic closed range with inclusive ends (e.g. a span's character indices). */
public final class Range<T> {
    private final T start;
    private final T end;

    /**
     * No order check; start after end is stored as given.
     */
    public Range(T start, T end) {
        this.start = start;
        this.end = end;
    }

    public final T getStart() { return start; }

    public final T getEnd() { return end; }
}
