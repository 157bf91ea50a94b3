/*
 * View binding for layout_rw_stat_health: a LinearLayout root with a title TextView and three
 * TabButtonRectangle tabs numbered 0 to 2. The one-argument inflate delegates with no parent. The
 * three-argument form inflates unattached, optionally adds the view to the parent, and calls bind,
 * which resolves every child by id and throws if one is absent.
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

public final class HealthStatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TabButtonRectangle tabStatusHealth0;

  @NonNull
  public final TabButtonRectangle tabStatusHealth1;

  @NonNull
  public final TabButtonRectangle tabStatusHealth2;

  @NonNull
  public final TextView tvHealthTitle;

  /**
   * The title is the second parameter, ahead of the tabs, which differs from the field order; bind
   * passes its arguments in this order.
   */
  public HealthStatBinding(@NonNull LinearLayout root,
      @NonNull TextView tvHealthTitle,
      @NonNull TabButtonRectangle tabStatusHealth0,
      @NonNull TabButtonRectangle tabStatusHealth1,
      @NonNull TabButtonRectangle tabStatusHealth2) {
    this.root = root;
    this.tabStatusHealth0 = tabStatusHealth0;
    this.tabStatusHealth1 = tabStatusHealth1;
    this.tabStatusHealth2 = tabStatusHealth2;
    this.tvHealthTitle = tvHealthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HealthStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.layout_rw_stat_health, parent, false);
    if (attachToParent) {
      // Passing true here with a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthStatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run tab 0, tab 1, tab 2, then the title, so when several views are missing the
      // message names the earliest. For example, with tab 1 and the title both absent it reports
      // tabStatusHealth1.
      id = ViewIds.tabStatusHealth0;
      TabButtonRectangle tabStatusHealth0 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusHealth0 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusHealth1;
      TabButtonRectangle tabStatusHealth1 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusHealth1 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusHealth2;
      TabButtonRectangle tabStatusHealth2 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusHealth2 == null) {
        break missingId;
      }

      id = ViewIds.tv_health_title;
      TextView tvHealthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws.
      return new HealthStatBinding((LinearLayout) rootView, tvHealthTitle, tabStatusHealth0,
          tabStatusHealth1, tabStatusHealth2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
