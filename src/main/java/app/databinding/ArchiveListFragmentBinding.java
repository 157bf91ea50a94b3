/*
 * Binds the archive list fragment's layout to typed view references, so callers reach its buttons,
 * empty-state views, list and refresh layout without repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves each required child by ID in a fixed
 * order and builds the instance, wrapping the nested upload-failed section in its own
 * UploadFailedPopupBinding. The fields are final and set once in the constructor, so each instance
 * keeps the views found at bind time, and getRoot returns the top ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public final class ArchiveListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView imgEmptyIcon;

  @NonNull
  public final LinearLayout layoutArchiveEmptyGuide;

  @NonNull
  public final LinearLayout layoutEdit;

  /**
   * Holds a nested binding rather than a raw view, so the popup's own children are reached through
   * it.
   */
  @NonNull
  public final UploadFailedPopupBinding layoutUploadFailedList;

  @NonNull
  public final TextView lblEmptyMessage;

  @NonNull
  public final TextView lblEmptyMessage2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  public ArchiveListFragmentBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView btnDelete,
      @NonNull TextView btnSend, @NonNull ImageView imgEmptyIcon,
      @NonNull LinearLayout layoutArchiveEmptyGuide, @NonNull LinearLayout layoutEdit,
      @NonNull UploadFailedPopupBinding layoutUploadFailedList, @NonNull TextView lblEmptyMessage,
      @NonNull TextView lblEmptyMessage2, @NonNull RecyclerView recyclerView,
      @NonNull CustomSwipeRefreshLayout swipeRefresh) {
    this.rootLayout = rootLayout;
    this.btnDelete = btnDelete;
    this.btnSend = btnSend;
    this.imgEmptyIcon = imgEmptyIcon;
    this.layoutArchiveEmptyGuide = layoutArchiveEmptyGuide;
    this.layoutEdit = layoutEdit;
    this.layoutUploadFailedList = layoutUploadFailedList;
    this.lblEmptyMessage = lblEmptyMessage;
    this.lblEmptyMessage2 = lblEmptyMessage2;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ArchiveListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root instead of the
    // parent; the parent is still given so its layout params apply to the root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutResourceIds.fragment_archive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveListFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last looked-up ID when a break
    // leaves the block.
    int id;
    // Each lookup breaks out on the first null, skipping the return and falling through to the
    // throw below. For example, if btnDelete and btnSend are found but imgEmptyIcon is not, id
    // equals ViewIds.imgEmptyIcon and the exception names that resource.
    missingId: {
      id = ViewIds.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = ViewIds.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = ViewIds.imgEmptyIcon;
      ImageView imgEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyIcon == null) {
        break missingId;
      }

      id = ViewIds.layoutArchiveEmptyGuide;
      LinearLayout layoutArchiveEmptyGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutArchiveEmptyGuide == null) {
        break missingId;
      }

      id = ViewIds.layoutEdit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = ViewIds.layoutUploadFailedList;
      // Only the included section's root is checked here; its inner views are resolved by
      // UploadFailedPopupBinding.bind.
      View layoutUploadFailedList = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadFailedList == null) {
        break missingId;
      }
      UploadFailedPopupBinding binding_layoutUploadFailedList = UploadFailedPopupBinding.bind(layoutUploadFailedList);

      id = ViewIds.lblEmptyMessage;
      TextView lblEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblEmptyMessage == null) {
        break missingId;
      }

      id = ViewIds.lblEmptyMessage2;
      TextView lblEmptyMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (lblEmptyMessage2 == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefresh;
      CustomSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other root type
      // raises ClassCastException.
      return new ArchiveListFragmentBinding((ConstraintLayout) rootView, btnDelete, btnSend,
          imgEmptyIcon, layoutArchiveEmptyGuide, layoutEdit, binding_layoutUploadFailedList,
          lblEmptyMessage, lblEmptyMessage2, recyclerView, swipeRefresh);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
