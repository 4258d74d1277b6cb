package app.chart;

import geometry.Angle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Both subclasses pass the marker to the private constructor, so this hierarchy cannot be extended
 * from elsewhere.
 */
public abstract class PointArrangement {
   private PointArrangement() {
   }

   public PointArrangement(DefaultConstructorMarker marker) {
      this();
   }

   public static final class LinearArrangement extends PointArrangement {
      private final int count;
      private final float spacing;
      /**
       * Set once when the class loads, as 15 degrees in radians, and used as the widest spread the
       * marks may take (offsetsFor gets the angle in radians).
       */
      private static final float MAX_SPREAD;
      public static final LinearArrangement.Companion Companion = new LinearArrangement.Companion(null);

      // Bit 2 of the mask selects the default spacing.
      public LinearArrangement(int count, float spacing, int mask, DefaultConstructorMarker marker) {
         this(count, (mask & 2) != 0 ? 8.0F : spacing);
      }

      public LinearArrangement(int count) {
         this(count, 0.0F, 2, null);
      }

      public final float getSpacing() {
         return this.spacing;
      }

      public LinearArrangement(int count, float spacing) {
         super(null);
         this.count = count;
         this.spacing = spacing;
      }

      /**
       * Returns count offsets across an angle of sweep; for a count of 0 the list is empty.
       */
      public final List<Float> offsetsFor(float sweep) {
         int count = this.count;
         float maxSpread = MAX_SPREAD;
         ArrayList<Float> offsets;
         // Spread the points evenly while they fit; otherwise use a fixed step centred on the middle.
         if ((count - 1.0D) / (count + 1.0D) * sweep < maxSpread) {
            Iterable<Integer> range = new IntRange(1, this.count);
            offsets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator<Integer> iterator = range.iterator();

            while(iterator.hasNext()) {
               offsets.add(((IntIterator)iterator).nextInt() / (this.count + 1.0F) * sweep);
            }
         } else {
            // With a count of 1 this divides by zero; the single offset is then the product of 0
            // and an infinite step.
            float step = maxSpread / (count - 1.0F);
            if (count % 2 == 1) {
               // An odd count puts one offset exactly at sweep/2, with the others at multiples
               // of step on either side.
               Iterable<Integer> range = new IntRange(-this.count / 2, this.count / 2);
               offsets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
               Iterator<Integer> iterator = range.iterator();

               while(iterator.hasNext()) {
                  offsets.add(((IntIterator)iterator).nextInt() * step + sweep / 2);
               }
            } else {
               Iterable<Integer> range = RangesKt.until(-count / 2, count / 2);
               offsets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
               Iterator<Integer> iterator = range.iterator();

               while(iterator.hasNext()) {
                  float shifted = ((IntIterator)iterator).nextInt() * step;
                  // An even count leaves out the middle position and shifts by half a step, so the
                  // offsets stay symmetric around sweep/2.
                  offsets.add(shifted + step / 2 + sweep / 2);
               }
            }
         }

         return offsets;
      }

      static {
         MAX_SPREAD = Angle.Companion.toRadians(15.0F);
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }
      }
   }

   /**
    * A shared singleton that adds no marks when an angle's decoration is drawn.
    */
   public static final class NoTicks extends PointArrangement {
      public static final NoTicks INSTANCE = new NoTicks();

      private NoTicks() {
         super(null);
      }
   }
}
