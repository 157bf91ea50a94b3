/*
 * View binding for a report draft row whose only bound child is an included board layout. bind
 * finds that child by id and passes it to ItemBoardDraftBinding.bind, then stores the nested
 * binding next to the RelativeLayout root. inflate builds the layout and delegates to bind.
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

public final class ReportDraftItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the included layout; its views are reached through this object.
   */
  @NonNull
  public final ItemBoardDraftBinding layoutBoard;

  public ReportDraftItemBinding(@NonNull RelativeLayout rootView,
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
  public static ReportDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and must not be null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.item_report_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDraftItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing layout_board breaks out with id still set to it, so the exception names that view.
    missingId: {
      id = ViewIds.layout_board;
      View layoutBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoard == null) {
        break missingId;
      }
      // The nested binding is rooted at the included view, not at rootView.
      ItemBoardDraftBinding binding_layoutBoard = ItemBoardDraftBinding.bind(layoutBoard);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ReportDraftItemBinding((RelativeLayout) rootView, binding_layoutBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
