/*
 * Base for a labelled series of (position, value) points. It has a scale that maps raw values
 * through transform, and a toString that prints every point after the label.
 */
package data;

import java.text.DecimalFormat;
import java.util.ArrayList;

public abstract class Dataset {

    private Scale scale;
    private String label;
    private int index = 0;
    private String title = null;

    public int size = 0;

    ArrayList<Point> points = new ArrayList<>();

    static class Point {
        int position;
        float value;
    }

    static class Scale {
        public double apply(float value) {
            throw null;
        }
    }

    public float transform(float value) {
        return (float) scale.apply(value);
    }


    @Override
    public String toString() {
        String s = label;
        // The pattern "##.##" prints at most two decimals, so 3.14159 becomes 3.14. A null label
        // starts the result with "null", and a series with no points returns just the label.
        DecimalFormat df = new DecimalFormat("##.##");
        for (Point p : points) {
            s += "[" + p.position + " , " + df.format(p.value) + "] ";
        }
        return s;
    }

}
