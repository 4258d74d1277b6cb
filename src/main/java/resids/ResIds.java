/*
 * Groups three fixed int constants in one final class so other code can refer to them by name.
 */
package resids;

public final class ResIds {
    public static final int idFirst = 2130903083;
    public static final int idSecond = 2130903296;
    public static final int idThird = 2130903417;
}
