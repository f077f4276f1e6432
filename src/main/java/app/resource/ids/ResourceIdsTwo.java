/*
 * Holds a single integer resource id constant, set in a static initializer.
 */
package app.resource.ids;

public final class ResourceIdsTwo {
    public static final int resId;

    static {
        resId    = 0x7f060060;
    }
}
