/*
 * Wraps an inflated guide-pager layout whose root is a LinearLayout and gives typed fields for its
 * page indicator, its ViewPager, a horizontal button row, and the cancel and confirm labels.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind. Both routes end in bind, which resolves every child by id. It then either
 * builds the binding or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.IconPageIndicator;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class GuidePagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final IconPageIndicator indicator;

  @NonNull
  public final LinearLayout layoutButtonHorizontal;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvCancelHorizontal;

  @NonNull
  public final TextView tvConfirmHorizontal;

  public GuidePagerBinding(@NonNull LinearLayout rootView,
      @NonNull IconPageIndicator indicator,
      @NonNull LinearLayout layoutButtonHorizontal, @NonNull LinearLayout layoutRoot,
      @NonNull ViewPager pager, @NonNull TextView tvCancelHorizontal,
      @NonNull TextView tvConfirmHorizontal) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layoutButtonHorizontal = layoutButtonHorizontal;
    this.layoutRoot = layoutRoot;
    this.pager = pager;
    this.tvCancelHorizontal = tvCancelHorizontal;
    this.tvConfirmHorizontal = tvConfirmHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it only supplies layout params and the view is
    // added separately below. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(LayoutResourceIds.layout_user_guide_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id holding the first child that was not found.
    missingId: {
      id = ViewIds.indicator;
      IconPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.layout_button_horizontal;
      LinearLayout layoutButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonHorizontal == null) {
        break missingId;
      }

      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = ViewIds.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel_horizontal;
      TextView tvCancelHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelHorizontal == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm_horizontal;
      TextView tvConfirmHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmHorizontal == null) {
        break missingId;
      }

      return new GuidePagerBinding((LinearLayout) rootView, indicator, layoutButtonHorizontal,
          layoutRoot, pager, tvCancelHorizontal, tvConfirmHorizontal);
    }
    // This turns that id into its resource name. For example, a missing pager yields a message
    // ending in the pager's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
