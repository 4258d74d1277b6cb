/*
 * Base for a labelled series held in the parallel arrays values and weights, where index i pairs
 * one entry from each. Only the first count entries are printed.
 */
package data;

import java.text.DecimalFormat;

public abstract class IndexedDataset {

    private String label;
    protected int count;
    protected int[] values = new int[10];
    protected float[] weights = new float[10];

    public float transform(float value) {
        return (float)scale.apply(value, 0);
    }

    protected IndexedScale scale;

    @Override
    public String toString() {
        String s = label;
        DecimalFormat df = new DecimalFormat("##.##");
        // count must not exceed the current array lengths, which are 10 at construction, or
        // indexing throws.
        for (int i = 0; i < count; i++) {
            s += "[" + values[i] + " , " + df.format(weights[i]) + "] ";
        }
        return s;
    }
}
