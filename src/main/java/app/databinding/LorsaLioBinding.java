/*
 * Binds the fragment_alarm_center layout to typed fields: a CustomSwipeRefreshLayout, a
 * LinearLayout and a RecyclerView under a RelativeLayout root. inflate builds the tree detached,
 * adds it to the parent if asked, and then calls bind. bind looks up each child by id in field
 * order and either builds the binding or throws a NullPointerException naming the first id not
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public final class LorsaLioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CustomSwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final RecyclerView recyclerview;

  public LorsaLioBinding(@NonNull RelativeLayout root,
      @NonNull CustomSwipeRefreshLayout SwipeRefresh, @NonNull LinearLayout layoutGuide,
      @NonNull RecyclerView recyclerview) {
    this.root = root;
    this.SwipeRefresh = SwipeRefresh;
    this.layoutGuide = layoutGuide;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LorsaLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorsaLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own top view for bind. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(LayoutResourceIds.fragment_alarm_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorsaLioBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups run in a fixed order. So if both layoutGuide and recyclerview are missing, the
    // error reports layoutGuide's id, since that lookup fails first.
    missingId: {
      id = ViewIds.SwipeRefresh;
      CustomSwipeRefreshLayout SwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (SwipeRefresh == null) {
        break missingId;
      }

      id = ViewIds.layoutGuide;
      LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = ViewIds.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new LorsaLioBinding((RelativeLayout) rootView, SwipeRefresh, layoutGuide,
          recyclerview);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
