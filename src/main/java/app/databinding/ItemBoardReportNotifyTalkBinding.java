/*
 * Gives typed access to a divider view and an AppCompatTextView in the board report notify item
 * layout. inflate builds the layout and hands it to bind, which finds both children by id and
 * wraps the root. The root layout is stored in both root, which getRoot returns, and rootView, so
 * the two fields refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class ItemBoardReportNotifyTalkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View div;

  @NonNull
  public final AppCompatTextView imgKidPhoto;

  @NonNull
  public final ConstraintLayout rootView;

  public ItemBoardReportNotifyTalkBinding(@NonNull ConstraintLayout root, @NonNull View div,
      @NonNull AppCompatTextView imgKidPhoto, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.div = div;
    this.imgKidPhoto = imgKidPhoto;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBoardReportNotifyTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardReportNotifyTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_board_report_notify_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardReportNotifyTalkBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps out of this block while id still holds the missing id, which the
    // exception then names.
    missingId: {
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.imgKidPhoto;
      AppCompatTextView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. The same reference fills both the root and
      // rootView constructor parameters.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      return new ItemBoardReportNotifyTalkBinding(rootView2, div, imgKidPhoto, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
