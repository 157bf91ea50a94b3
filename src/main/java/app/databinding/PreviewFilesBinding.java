/*
 * Keeps typed references to a file preview section in a ConstraintLayout: a count label, a title
 * label, a RecyclerView for the files and a divider view. inflate builds the layout detached,
 * optionally adds it to the parent, and passes the root to bind. bind looks up the four children
 * in order and throws with the resource name of the first one missing. The root is stored twice,
 * as rootView and as layoutPreviewFiles.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class PreviewFilesBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind takes it from the cast root instead of searching for it.
   */
  public final ConstraintLayout layoutPreviewFiles;

  public final TextView previewFilesCountTextView;

  public final RecyclerView previewFilesRecyclerView;

  public final TextView previewFilesTitleTextView;

  /**
   * Typed as plain View, so any view class with this id satisfies it.
   */
  public final View topDividerView;

  public PreviewFilesBinding(ConstraintLayout rootView, ConstraintLayout layoutPreviewFiles,
      TextView previewFilesCountTextView, RecyclerView previewFilesRecyclerView,
      TextView previewFilesTitleTextView, View topDividerView) {
    this.rootView = rootView;
    this.layoutPreviewFiles = layoutPreviewFiles;
    this.previewFilesCountTextView = previewFilesCountTextView;
    this.previewFilesRecyclerView = previewFilesRecyclerView;
    this.previewFilesTitleTextView = previewFilesTitleTextView;
    this.topDividerView = topDividerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PreviewFilesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PreviewFilesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the section root itself; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(LayoutResourceIds.layout_preview_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PreviewFilesBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view exception; the compiler still accepts the
      // later use of id because every break follows an assignment.
      ConstraintLayout layoutPreviewFiles = (ConstraintLayout) rootView;

      id = ViewIds.preview_files_count_text_view;
      TextView previewFilesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (previewFilesCountTextView == null) {
        break missingId;
      }

      id = ViewIds.preview_files_recycler_view;
      RecyclerView previewFilesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (previewFilesRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.preview_files_title_text_view;
      TextView previewFilesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (previewFilesTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.top_divider_view;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      // rootView is passed twice, once for each root field.
      return new PreviewFilesBinding((ConstraintLayout) rootView, layoutPreviewFiles, previewFilesCountTextView, previewFilesRecyclerView, previewFilesTitleTextView, topDividerView);
    }
    // Reached only through a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
