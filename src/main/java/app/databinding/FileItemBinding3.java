/*
 * Holds typed references to the views of the file-item layout: a root LinearLayout, two ImageViews
 * and a TextView. It is built either by inflating LayoutResourceIds.view_file or by binding a root
 * that is already inflated. bind looks up each required child by id and throws
 * NullPointerException naming the first id it does not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class FileItemBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView actionIconImageView;

  @NonNull
  public final ImageView fileIconImageView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final LinearLayout layoutItem;

  /**
   * The parameter order differs from the field order. bind passes the same root view as both
   * rootView and layoutItem.
   */
  public FileItemBinding3(@NonNull ImageView actionIconImageView,
      @NonNull ImageView fileIconImageView, @NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull TextView fileNameTextView) {
    this.rootView = rootView;
    this.actionIconImageView = actionIconImageView;
    this.fileIconImageView = fileIconImageView;
    this.layoutItem = layoutItem;
    this.fileNameTextView = fileNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the parent only supplies layout params, then adds
    // the view explicitly. With attachToParent true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.view_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemBinding3 bind(@NonNull View rootView) {
    int viewId;
    // viewId is set before each lookup, so breaking out leaves it holding the id that was missing.
    // Lookups run in order, so only the first missing view is reported.
    missingId: {
      viewId = ViewIds.action_icon_image_view;
      ImageView actionIconImageView = ViewBindings.findChildViewById(rootView, viewId);
      if (actionIconImageView == null) {
        break missingId;
      }

      viewId = ViewIds.file_icon_image_view;
      ImageView fileIconImageView = ViewBindings.findChildViewById(rootView, viewId);
      if (fileIconImageView == null) {
        break missingId;
      }

      viewId = ViewIds.file_name_text_view;
      TextView fileNameTextView = ViewBindings.findChildViewById(rootView, viewId);
      if (fileNameTextView == null) {
        break missingId;
      }

      // layoutItem is the root itself. A root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view error.
      LinearLayout layoutItem = (LinearLayout) rootView;

      return new FileItemBinding3(actionIconImageView, fileIconImageView, (LinearLayout) rootView,
          layoutItem, fileNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
