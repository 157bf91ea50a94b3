/*
 * Attribute array for RecyclerView with index constants into it. Entries 3 to 11 equal the AttrIds
 * values.
 */
package recyclerview;

/**
 * Styleable IDs.
 */
public abstract class RecyclerViewStyleable {
  /**
   * Order matters because each index constant points at a slot. For example,
   * RecyclerView_spanCount = 10 selects 2130970114, which is AttrIds.spanCount.
   */
  public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969352, 2130969353, 2130969354, 2130969355,
      2130969356, 2130969577, 2130969995, 2130970114, 2130970130};
  public static int RecyclerView_android_clipToPadding = 1;
  public static int RecyclerView_android_descendantFocusability = 2;
  /**
   * Has no initializer, so it defaults to 0 and selects the first entry.
   */
  public static int RecyclerView_android_orientation;
  public static int RecyclerView_fastScrollEnabled = 3;
  public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
  public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
  public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
  public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
  public static int RecyclerView_layoutManager = 8;
  public static int RecyclerView_reverseLayout = 9;
  public static int RecyclerView_spanCount = 10;
  public static int RecyclerView_stackFromEnd = 11;
}
