/*
 * Gives typed access to a row layout whose ConstraintLayout root holds a SwitchCompat plus title
 * and description TextViews. Both inflate overloads end in bind, which resolves switch_menu,
 * tv_desc and tv_title in that order and throws naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class SwitchMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A SwitchCompat, so its state is read with isChecked and changes arrive through
   * setOnCheckedChangeListener.
   */
  @NonNull
  public final SwitchCompat switchMenu;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public SwitchMenuItemBinding(@NonNull ConstraintLayout root, @NonNull SwitchCompat switchMenu,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.root = root;
    this.switchMenu = switchMenu;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SwitchMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating; the optional addView below keeps the return value the row
    // itself.
    View root = inflater.inflate(LayoutResourceIds.item_simple_attd_notification_setting, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchMenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = ViewIds.switch_menu;
      SwitchCompat switchMenu = ViewBindings.findChildViewById(rootView, id);
      // The switch is looked up first, so if every child is absent the error names switch_menu.
      if (switchMenu == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with all three children found; the root must be a ConstraintLayout for the
      // cast.
      return new SwitchMenuItemBinding((ConstraintLayout) rootView, switchMenu, tvDesc, tvTitle);
    }
    // Converts the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
