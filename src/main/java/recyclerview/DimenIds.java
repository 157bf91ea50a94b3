/*
 * Dimension resource IDs for fast-scroll sizing and for item touch helper drag and swipe limits,
 * held as mutable static ints rather than constants.
 */
package recyclerview;

/**
 * Dimension IDs.
 */
public abstract class DimenIds {
  public static int fastscroll_default_thickness = 2131165575;
  public static int fastscroll_margin = 2131165576;
  public static int fastscroll_minimum_range = 2131165577;
  public static int item_touch_helper_max_drag_scroll_per_frame =
      2131165597;
  public static int item_touch_helper_swipe_escape_max_velocity =
      2131165598;
  public static int item_touch_helper_swipe_escape_velocity =
      2131165599;
}
