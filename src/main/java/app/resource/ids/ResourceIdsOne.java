/*
 * Holds two integer resource id constants, each set once in a static initializer.
 */
package app.resource.ids;

public final class ResourceIdsOne {
    public static final int firstId;
    public static final int secondId;

    static {
        firstId    = 0x7f050028;
        secondId   = 0x7f050029;
    }
}
