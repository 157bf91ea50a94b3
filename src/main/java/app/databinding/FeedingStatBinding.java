/*
 * Wraps the inflated stat-detail feeding layout in a view-binding holder with typed references to
 * its root LinearLayout, a shadow image and two inner LinearLayouts. Both inflate overloads
 * inflate R.layout.layout_rw_stat_detail_feeding detached and may then add it to the parent. They
 * then pass the root to bind, which looks up each child by id and either builds the holder or
 * throws on the first absent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class FeedingStatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatFeedingShadow;

  @NonNull
  public final LinearLayout layoutAddStatFeeding;

  @NonNull
  public final LinearLayout layoutStatFeedingList;

  public FeedingStatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatFeedingShadow, @NonNull LinearLayout layoutAddStatFeeding,
      @NonNull LinearLayout layoutStatFeedingList) {
    this.rootView = rootView;
    this.imgStatFeedingShadow = imgStatFeedingShadow;
    this.layoutAddStatFeeding = layoutAddStatFeeding;
    this.layoutStatFeedingList = layoutStatFeedingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedingStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and its layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedingStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the feeding layout itself rather than
    // the parent, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_rw_stat_detail_feeding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedingStatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgStatFeedingShadow;
      ImageView imgStatFeedingShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgStatFeedingShadow == null) {
        break missingId;
      }

      id = R.id.layoutAddStatFeeding;
      LinearLayout layoutAddStatFeeding = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddStatFeeding == null) {
        break missingId;
      }

      id = R.id.layoutStatFeedingList;
      LinearLayout layoutStatFeedingList = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatFeedingList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a view of any other type passed to bind fails this cast
      // with ClassCastException.
      return new FeedingStatBinding((LinearLayout) rootView, imgStatFeedingShadow,
          layoutAddStatFeeding, layoutStatFeedingList);
    }
    // id still holds the lookup that failed, so the message names that resource; for example, a
    // layout lacking only layoutAddStatFeeding passes the first check, stops at the second and
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
