/*
 * Holds the integer resource IDs of four CardView styles as static fields; the class cannot be
 * instantiated.
 */
package app.style;

public final class CardViewStyleIds {

    public static int Base_CardView = 2132017193;

    public static int CardView = 2132017474;

    public static int CardView_Dark = 2132017475;

    public static int CardView_Light = 2132017476;

    private CardViewStyleIds() {
    }
}
