/*
 * View-binding holder for a bottom-sheet list item. inflate loads the item layout and hands its
 * root to bind, which finds the two required children by id and either builds the holder or
 * throws, naming the first id it could not find. The root LinearLayout is exposed twice, as root
 * and as layoutItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class BottomSheetItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final AppCompatTextView lblName;

  public BottomSheetItemBinding(@NonNull LinearLayout root, @NonNull ImageView imgMenu,
      @NonNull LinearLayout layoutItem, @NonNull AppCompatTextView lblName) {
    this.root = root;
    this.imgMenu = imgMenu;
    this.layoutItem = layoutItem;
    this.lblName = lblName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand afterwards, so attachToParent true
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.item_main_bottom_sheet_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // holding the missing view's id for the message below.
    missingId: {
      id = ViewIds.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      // layoutItem is the root view itself rather than a child lookup, so it needs no null check.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = ViewIds.lbl_name;
      AppCompatTextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      return new BottomSheetItemBinding((LinearLayout) rootView, imgMenu, layoutItem, lblName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
