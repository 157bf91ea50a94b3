/*
 * Wraps an inflated item_date_section view tree in typed references. The inflate overloads inflate
 * the layout and hand the root to bind, which resolves each required child by id and fails fast if
 * one is absent. The root LinearLayout is exposed twice, as rootView and layoutSection, and
 * getRoot returns it to satisfy the ViewBinding contract.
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

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class DateSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSection;

  @NonNull
  public final TextView lblDateMonth;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewMargin;

  public DateSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSection,
      @NonNull TextView lblDateMonth, @NonNull View viewDivider, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.layoutSection = layoutSection;
    this.lblDateMonth = lblDateMonth;
    this.viewDivider = viewDivider;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters and attaching is done by hand
    // below; a true attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(LayoutResourceIds.item_date_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block the id still
    // names the missing view; for example, if viewDivider is absent the message carries the
    // resource name of ViewIds.viewDivider and viewMargin is never checked.
    missingId: {
      // The root is cast rather than looked up because the child search runs beneath it; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutSection = (LinearLayout) rootView;

      id = ViewIds.lblDateMonth;
      TextView lblDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (lblDateMonth == null) {
        break missingId;
      }

      id = ViewIds.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = ViewIds.viewMargin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      return new DateSectionBinding((LinearLayout) rootView, layoutSection, lblDateMonth,
          viewDivider, viewMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
