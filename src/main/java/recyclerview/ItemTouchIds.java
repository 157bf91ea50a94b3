/*
 * Copies one view ID from the androidx RecyclerView R class when the class is initialized.
 */
package recyclerview;

import androidx.recyclerview.R;

/**
 * ItemTouch helper IDs
 */
public abstract class ItemTouchIds {
  public static int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
}
