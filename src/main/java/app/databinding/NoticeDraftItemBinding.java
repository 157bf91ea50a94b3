/*
 * Plain view binding for the draft notice item: a RelativeLayout root holding one included board
 * layout, exposed as its own ItemBoardDraftBinding. inflate creates the view and hands it to bind,
 * which finds the included child and builds both bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class NoticeDraftItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ItemBoardDraftBinding layoutBoard;

  public NoticeDraftItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemBoardDraftBinding layoutBoard) {
    this.rootView = rootView;
    this.layoutBoard = layoutBoard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout parameters, then adds the view
   * explicitly. The parent must be non-null when attachToParent is true, or addView throws.
   */
  @NonNull
  public static NoticeDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.item_notice_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeDraftItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early when the child is absent, and falling out of it reports the
    // missing id. The root is cast to RelativeLayout, so a root of another type throws
    // ClassCastException.
    missingId: {
      id = ViewIds.layout_board;
      View layoutBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoard == null) {
        break missingId;
      }
      ItemBoardDraftBinding binding_layoutBoard = ItemBoardDraftBinding.bind(layoutBoard);

      return new NoticeDraftItemBinding((RelativeLayout) rootView, binding_layoutBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
