/*
 * Binds LayoutResourceIds.layout_rw_stat_feeling, which is a LinearLayout root holding a label and
 * three TabButtonRectangle views numbered 0 to 2. The inflate overloads inflate detached and then
 * delegate to bind. bind finds the four children in order and throws with the first missing
 * resource name. The finished binding only holds references and adds no behavior.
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
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public final class RwStatFeelingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView lblStatFeeling;

  /**
   * The three tabs are separate fields rather than an array, so code that walks them must name
   * tabStatusFeeling0, 1 and 2 one by one.
   */
  @NonNull
  public final TabButtonRectangle tabStatusFeeling0;

  @NonNull
  public final TabButtonRectangle tabStatusFeeling1;

  @NonNull
  public final TabButtonRectangle tabStatusFeeling2;

  public RwStatFeelingBinding(@NonNull LinearLayout root, @NonNull TextView lblStatFeeling,
      @NonNull TabButtonRectangle tabStatusFeeling0, @NonNull TabButtonRectangle tabStatusFeeling1,
      @NonNull TabButtonRectangle tabStatusFeeling2) {
    this.root = root;
    this.lblStatFeeling = lblStatFeeling;
    this.tabStatusFeeling0 = tabStatusFeeling0;
    this.tabStatusFeeling1 = tabStatusFeeling1;
    this.tabStatusFeeling2 = tabStatusFeeling2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RwStatFeelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RwStatFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated LinearLayout for bind. addView
    // below attaches it when asked, and in that case it requires a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.layout_rw_stat_feeling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RwStatFeelingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run the label first and then tabs 0, 1 and 2. The first null exits the labeled
      // block with id still set to that view's id.
      id = ViewIds.lblStatFeeling;
      TextView lblStatFeeling = ViewBindings.findChildViewById(rootView, id);
      if (lblStatFeeling == null) {
        break missingId;
      }

      id = ViewIds.tabStatusFeeling0;
      TabButtonRectangle tabStatusFeeling0 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusFeeling0 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusFeeling1;
      TabButtonRectangle tabStatusFeeling1 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusFeeling1 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusFeeling2;
      TabButtonRectangle tabStatusFeeling2 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusFeeling2 == null) {
        break missingId;
      }

      // This requires the inflated root to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new RwStatFeelingBinding((LinearLayout) rootView, lblStatFeeling, tabStatusFeeling0,
          tabStatusFeeling1, tabStatusFeeling2);
    }
    // Only one missing view is ever reported, because the checks after the first failure never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
