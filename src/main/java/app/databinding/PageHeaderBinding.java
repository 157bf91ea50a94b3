/*
 * Gives typed access to a page text view, a divider view, an empty view and the ConstraintLayout
 * root of the item_menu_icon_align_header layout. Both inflate overloads inflate the layout and
 * then call bind. bind finds the children by id in the order tv_page, view_divider, view_empty and
 * throws an exception naming the first id it cannot find.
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

public final class PageHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPage;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewEmpty;

  public PageHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvPage,
      @NonNull View viewDivider, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.tvPage = tvPage;
    this.viewDivider = viewDivider;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching by hand needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_icon_align_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labelled block with id still set to the missing view's id.
    missingId: {
      id = R.id.tv_page;
      AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, otherwise ClassCastException is thrown.
      return new PageHeaderBinding((ConstraintLayout) rootView, tvPage, viewDivider, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
