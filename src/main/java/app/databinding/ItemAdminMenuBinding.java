/*
 * View binding for the item_admin_menu layout, a row of fourteen child views: images, text labels,
 * a switch, click-area layouts, a Group and two plain views. inflate creates the row detached from
 * its parent, attaches it if asked, and passes the root to bind. bind resolves every child by id
 * in a fixed order. It either returns a binding holding them beside the ConstraintLayout root or
 * throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemAdminMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemClickArea;

  @NonNull
  public final FrameLayout flImage;

  /**
   * A ConstraintLayout Group draws nothing itself. It applies visibility and similar properties to
   * the views it references, yet it is found by id like any other child.
   */
  @NonNull
  public final Group groupDesc2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ConstraintLayout layoutSwitchClickArea;

  @NonNull
  public final SwitchCompat switchMenu;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvOverlay;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no subclass API without a cast.
   */
  @NonNull
  public final View viewAlphaWrapper;

  @NonNull
  public final View viewOptionDivider;

  public ItemAdminMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemClickArea, @NonNull FrameLayout flImage,
      @NonNull Group groupDesc2, @NonNull ImageView ivArrow, @NonNull ImageView ivMenu,
      @NonNull ConstraintLayout layoutSwitchClickArea, @NonNull SwitchCompat switchMenu,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc2, @NonNull TextView tvOverlay,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewAlphaWrapper,
      @NonNull View viewOptionDivider) {
    this.rootView = rootView;
    this.clItemClickArea = clItemClickArea;
    this.flImage = flImage;
    this.groupDesc2 = groupDesc2;
    this.ivArrow = ivArrow;
    this.ivMenu = ivMenu;
    this.layoutSwitchClickArea = layoutSwitchClickArea;
    this.switchMenu = switchMenu;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvOverlay = tvOverlay;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewAlphaWrapper = viewAlphaWrapper;
    this.viewOptionDivider = viewOptionDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row root gets no layout params from a list or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView. A RecyclerView adapter must pass
    // false, since the list attaches item views itself.
    View root = inflater.inflate(LayoutResourceIds.item_admin_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminMenuBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming that
    // view.
    missingId: {
      id = ViewIds.cl_item_click_area;
      ConstraintLayout clItemClickArea = ViewBindings.findChildViewById(rootView, id);
      if (clItemClickArea == null) {
        break missingId;
      }

      id = ViewIds.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      // The lookup searches below the root, so a Group nested deeper in the layout is still found.
      id = ViewIds.group_desc2;
      Group groupDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (groupDesc2 == null) {
        break missingId;
      }

      id = ViewIds.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = ViewIds.layout_switch_click_area;
      ConstraintLayout layoutSwitchClickArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchClickArea == null) {
        break missingId;
      }

      id = ViewIds.switch_menu;
      SwitchCompat switchMenu = ViewBindings.findChildViewById(rootView, id);
      if (switchMenu == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = ViewIds.tv_overlay;
      TextView tvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlay == null) {
        break missingId;
      }

      id = ViewIds.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.view_alpha_wrapper;
      View viewAlphaWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewAlphaWrapper == null) {
        break missingId;
      }

      // This is the fourteenth lookup; passing it means every view exists.
      id = ViewIds.view_option_divider;
      View viewOptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionDivider == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemAdminMenuBinding((ConstraintLayout) rootView, clItemClickArea, flImage,
          groupDesc2, ivArrow, ivMenu, layoutSwitchClickArea, switchMenu, tvDesc, tvDesc2,
          tvOverlay, tvSubTitle, tvTitle, viewAlphaWrapper, viewOptionDivider);
    }
    // For example, if tv_overlay is absent, the first nine lookups succeed and the message ends
    // with the resource name for tv_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
