/*
 * View binding for the activity rate stat layout, whose LinearLayout root holds three
 * TabButtonRectangle tabs. inflate creates the view tree and hands it to bind. bind looks each tab
 * up by id and builds the binding only if all three are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public final class ActivityRateStatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TabButtonRectangle tabStatusActivityRate0;

  @NonNull
  public final TabButtonRectangle tabStatusActivityRate1;

  @NonNull
  public final TabButtonRectangle tabStatusActivityRate2;

  public ActivityRateStatBinding(@NonNull LinearLayout root,
      @NonNull TabButtonRectangle tabStatusActivityRate0,
      @NonNull TabButtonRectangle tabStatusActivityRate1,
      @NonNull TabButtonRectangle tabStatusActivityRate2) {
    this.root = root;
    this.tabStatusActivityRate0 = tabStatusActivityRate0;
    this.tabStatusActivityRate1 = tabStatusActivityRate1;
    this.tabStatusActivityRate2 = tabStatusActivityRate2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRateStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it.
    // The root is added separately when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(LayoutResourceIds.layout_rw_stat_activity_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateStatBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported.
    int id;
    // Any null lookup breaks out of this labeled block to the error path, with id still holding
    // the failed id. Because lookups go in order 0, 1, 2, the first missing tab is the one
    // reported.
    missingId: {
      id = ViewIds.tabStatusActivityRate0;
      TabButtonRectangle tabStatusActivityRate0 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusActivityRate0 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusActivityRate1;
      TabButtonRectangle tabStatusActivityRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusActivityRate1 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusActivityRate2;
      TabButtonRectangle tabStatusActivityRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusActivityRate2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view whose root is another type fails here with a
      // ClassCastException.
      return new ActivityRateStatBinding((LinearLayout) rootView, tabStatusActivityRate0,
          tabStatusActivityRate1, tabStatusActivityRate2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
