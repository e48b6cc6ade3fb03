/*
 * Int identifiers for list-view attributes, such as fast-scroll drawables, layout manager, span
 * count and the reverse and stack-from-end flags, held as static constants.
 */
package unnamed;

public abstract class AttrIds {
    public static final int fastScrollEnabled = 2130969094;
    public static final int fastScrollHorizontalThumbDrawable = 2130969095;
    public static final int fastScrollHorizontalTrackDrawable = 2130969096;
    public static final int fastScrollVerticalThumbDrawable = 2130969097;
    public static final int fastScrollVerticalTrackDrawable = 2130969098;
    public static final int layoutManager = 2130969267;
    public static final int reverseLayout = 2130969619;
    /**
     * Because this value is assigned in the static block, it is not a compile-time constant, so
     * other classes read it when the class loads instead of inlining it.
     */
    public static final int recyclerViewStyle;
    public static final int spanCount = 2130969699;
    public static final int stackFromEnd = 2130969715;

    static {
        recyclerViewStyle = 2130969607;
    }
}
