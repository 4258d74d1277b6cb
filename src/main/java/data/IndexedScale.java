package data;

/**
 * Maps a value at an index (IndexedDataset.transform).
 */
public interface IndexedScale {
    /**
     * Takes a float and returns a double; index is the value's position.
     */
    double apply(float value, int index);
}
