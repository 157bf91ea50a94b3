/*
 * Holds color resource ids as static ints, copied from R when the class initializes.
 */
package resources;

public abstract class ColorResources {
    public static int b600;
    public static int color_highlight = R.color.color_highlight;

    static {
        b600 = R.color.b600;
    }
}
