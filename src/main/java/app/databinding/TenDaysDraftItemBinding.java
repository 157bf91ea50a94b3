/*
 * Wraps the item_draft_10_days layout, whose only bound view is its LinearLayout root, so bind
 * performs no child lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public final class TenDaysDraftItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TenDaysDraftItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TenDaysDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenDaysDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.item_draft_10_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenDaysDraftItemBinding bind(@NonNull View rootView) {
    // The explicit check means a null root fails here with a message naming the argument, despite
    // the annotation, rather than failing at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the root is not a LinearLayout.
    return new TenDaysDraftItemBinding((LinearLayout) rootView);
  }
}
