/*
 * Typed view binding for the activity_extra_service_empty_item layout: a LinearLayout root
 * containing a required LinearLayout with ID layout_iptv_none. inflate creates the tree,
 * optionally adds it to a parent, and hands it to bind. bind either returns the binding or throws
 * a NullPointerException carrying the missing ID's resource name.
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

public final class ExtraServiceEmptyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutIptvNone;

  public ExtraServiceEmptyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutIptvNone) {
    this.rootView = rootView;
    this.layoutIptvNone = layoutIptvNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraServiceEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraServiceEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root; adding it to the parent
    // is left to the check below.
    View root = inflater.inflate(LayoutResourceIds.activity_extra_service_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraServiceEmptyItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the failed lookup, which feeds the error
    // message.
    missingId: {
      id = ViewIds.layout_iptv_none;
      LinearLayout layoutIptvNone = ViewBindings.findChildViewById(rootView, id);
      if (layoutIptvNone == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout.
      return new ExtraServiceEmptyItemBinding((LinearLayout) rootView, layoutIptvNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
