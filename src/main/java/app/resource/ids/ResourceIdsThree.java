/*
 * Holds three integer resource id constants with consecutive values, each set once in a static
 * initializer.
 */
package app.resource.ids;

public final class ResourceIdsThree {
    public static final int firstId;
    public static final int secondId;
    public static final int thirdId;

    static {
        firstId    = 0x7f0b0039;
        secondId   = 0x7f0b003a;
        thirdId    = 0x7f0b003b;
    }
}
