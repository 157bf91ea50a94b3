/*
 * Finds and stores the views of the add/delete item row without data binding. inflate builds the
 * view tree and then calls bind. bind looks up each required child by ID and throws if any is
 * missing, naming its ID. The root view is cast to LinearLayout and returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class AddDeleteItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final TextView lblText;

  public AddDeleteItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView imgAdd, @NonNull AppCompatImageView imgDelete,
      @NonNull TextView lblText) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.lblText = lblText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false for attaching
    // keeps the returned view as the inflated root rather than the parent. Attaching is then done
    // by hand, so bind always receives that root.
    View root = inflater.inflate(LayoutResourceIds.add_delete_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeleteItemBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.imgAdd;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = ViewIds.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = ViewIds.lblText;
      TextView lblText = ViewBindings.findChildViewById(rootView, id);
      if (lblText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AddDeleteItemBinding((LinearLayout) rootView, divider, imgAdd, imgDelete,
          lblText);
    }
    // Example: if imgAdd is absent, the block breaks with id set to ViewIds.imgAdd, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
