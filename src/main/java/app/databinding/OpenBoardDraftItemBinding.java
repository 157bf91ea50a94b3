/*
 * Wraps a RelativeLayout draft item whose only required child is an included board layout, exposed
 * as its own ItemBoardDraftBinding. inflate builds the layout detached, optionally adds it to
 * parent, then calls bind; bind finds the included root and passes it to
 * ItemBoardDraftBinding.bind before constructing this holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class OpenBoardDraftItemBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ItemBoardDraftBinding layoutBoard;

  public OpenBoardDraftItemBinding(RelativeLayout root, ItemBoardDraftBinding layoutBoard) {
    this.root = root;
    this.layoutBoard = layoutBoard;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static OpenBoardDraftItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OpenBoardDraftItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root itself, which bind needs; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.item_open_board_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OpenBoardDraftItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.layout_board;
      View layoutBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoard == null) {
        break missingId;
      }
      // The nested bind runs before construction, so any exception it throws propagates out of
      // this bind and no holder is built.
      ItemBoardDraftBinding binding_layoutBoard = ItemBoardDraftBinding.bind(layoutBoard);

      return new OpenBoardDraftItemBinding((RelativeLayout) rootView, binding_layoutBoard);
    }
    // Reached only when layout_board is absent; the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
