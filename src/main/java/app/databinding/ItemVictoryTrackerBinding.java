/*
 * Binds the victory tracker item layout, a ConstraintLayout root holding a background
 * ConstraintLayout, a ProgressBar and an AppCompatTextView. inflate creates the view tree and
 * forwards its root to bind. bind finds the three children by id and returns a binding, or throws
 * a NullPointerException naming the first one missing. The fields hold references only; this class
 * sets no view properties.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVictoryTrackerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout layoutVictoryBg;

  @NonNull
  public final ProgressBar progressVictory;

  @NonNull
  public final AppCompatTextView tvRemainingCount;

  public ItemVictoryTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutVictoryBg, @NonNull ProgressBar progressVictory,
      @NonNull AppCompatTextView tvRemainingCount) {
    this.rootLayout = rootView;
    this.layoutVictoryBg = layoutVictoryBg;
    this.progressVictory = progressVictory;
    this.tvRemainingCount = tvRemainingCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVictoryTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root; use the three-argument overload to attach it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVictoryTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned View is the item root; when attachToParent
    // is true, parent must be non-null because it is dereferenced next.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.item_victory_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVictoryTrackerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups run in field order; a null result breaks out with id naming that child, and control
    // falls through to the exception below.
    missingId: {
      id = com.dradalia.talsaro.ViewIds.layout_victory_bg;
      ConstraintLayout layoutVictoryBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVictoryBg == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.progress_victory;
      ProgressBar progressVictory = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressVictory == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.tv_remaining_count;
      AppCompatTextView tvRemainingCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingCount == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ItemVictoryTrackerBinding((ConstraintLayout) rootView, layoutVictoryBg,
          progressVictory, tvRemainingCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
