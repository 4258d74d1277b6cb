/*
 * Holds the fill colour a point currently draws, kept apart from its immutable props so a press
 * can tint it without building new props; equality and hashing depend on that colour alone.
 */
package app.chart;

public final class PointStates {
   private int fillColor;

   public PointStates(int fillColor) {
      this.fillColor = fillColor;
   }

   public final int getFillColor() {
      return this.fillColor;
   }

   /**
    * Mutated by PointElement on attach and press, while props changes replace the whole object.
    */
   public final void setFillColor(int fillColor) {
      this.fillColor = fillColor;
   }

   @Override
   public String toString() {
      return "PointStates(fillColor=" + this.fillColor + ")";
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.fillColor);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PointStates)) {
            return false;
         }

         PointStates otherStates = (PointStates)other;
         if (this.fillColor != otherStates.fillColor) {
            return false;
         }
      }

      return true;
   }
}
