/*
 * View-binding holder for the dialog_meal_write_exist_date layout, exposing its icon, title, list
 * RecyclerView and the LinearLayoutCompat named view. inflate creates the layout and passes its
 * root to bind. bind finds the four children by id and throws NullPointerException naming the
 * first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class DialogListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerviewDialogList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayoutCompat view;

  public DialogListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull RecyclerView recyclerviewDialogList,
      @NonNull TextView tvTitle, @NonNull LinearLayoutCompat view) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.recyclerviewDialogList = recyclerviewDialogList;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root itself. attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(LayoutResourceIds.dialog_meal_write_exist_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding2 bind(@NonNull View rootView) {
    int id;
    // Returns only when all four lookups succeed; any null breaks out with id still naming the
    // view that was not found.
    missingId: {
      id = ViewIds.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.recyclerview_dialog_list;
      RecyclerView recyclerviewDialogList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDialogList == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.view;
      LinearLayoutCompat view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout.
      return new DialogListBinding2((ConstraintLayout) rootView, ivIcon, recyclerviewDialogList,
          tvTitle, view);
    }
    // getResourceName gives a readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
