/*
 * Attribute resource IDs for RecyclerView options such as fast scroll, layout manager and span
 * count.
 */
package recyclerview;

/**
 * Attribute IDs.
 */
public abstract class AttrIds {
  /**
   * These fields are static but not final, so they are not compile-time constants and can be
   * reassigned.
   */
  public static int fastScrollEnabled = 2130969352;
  public static int fastScrollHorizontalThumbDrawable = 2130969353;
  public static int fastScrollHorizontalTrackDrawable = 2130969354;
  public static int fastScrollVerticalThumbDrawable = 2130969355;
  public static int fastScrollVerticalTrackDrawable = 2130969356;
  public static int layoutManager = 2130969577;
  public static int recyclerViewStyle = 2130969981;
  public static int reverseLayout = 2130969995;
  public static int spanCount = 2130970114;
  public static int stackFromEnd = 2130970130;
}
