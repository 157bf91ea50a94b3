/*
 * Wraps the poll item layout, a confirm button and a vote-list RecyclerView, with view binding:
 * inflate builds the views and bind looks up each required child, failing with the missing view's
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class BoardNoticePollBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView layoutVoteContainer;

  public BoardNoticePollBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull RecyclerView layoutVoteContainer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutVoteContainer = layoutVoteContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardNoticePollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardNoticePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters; attaching
    // is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.item_board_notice_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardNoticePollBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block while id still holds the view just sought,
    // so the exception names that view. For example, if btnConfirm exists but layoutVoteContainer
    // doesn't, the message names layoutVoteContainer.
    missingId: {
      id = ViewIds.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds.layoutVoteContainer;
      RecyclerView layoutVoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BoardNoticePollBinding((ConstraintLayout) rootView, btnConfirm,
          layoutVoteContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
