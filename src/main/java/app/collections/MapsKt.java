package app.collections;

import java.util.Map;

/**
 * Every method here forwards to a sibling helper class, so this class adds no behaviour of its
 * own.
 */
public final class MapsKt extends MapsKtBase {
   public MapsKt() {
   }

   public static final int mapCapacity(int expectedSize) {
      return MapsKtJvm.mapCapacity(expectedSize);
   }

   public static final Map emptyMap() {
      return MapsKtCore.emptyMap();
   }

   public static final Map toMap(Iterable $this$toMap) {
      return MapsKtCore.toMapFromPairs($this$toMap);
   }

   public static final Map i(Map map) {
      return MapsKtCore.copyToMap(map);
   }
}
