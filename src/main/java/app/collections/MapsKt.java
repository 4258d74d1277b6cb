/*
 * Static forwarders to the Kotlin standard library map helpers; each method hands its argument
 * straight through and returns the library's result.
 */
package app.collections;

import java.util.Map;

public final class MapsKt {
   public MapsKt() {
   }

   public static final int mapCapacity(int expectedSize) {
      return kotlin.collections.MapsKt.mapCapacity(expectedSize);
   }

   public static final Map emptyMap() {
      return kotlin.collections.MapsKt.emptyMap();
   }

   public static final Map toMap(Iterable pairs) {
      return kotlin.collections.MapsKt.toMap(pairs);
   }

   public static final Map toMap(Map map) {
      return kotlin.collections.MapsKt.toMap(map);
   }
}
