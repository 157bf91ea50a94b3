/*
 * View binding for a class row layout with a ConstraintLayout root and two text views, one for the
 * class name and one for the member count. Inflation feeds bind, which resolves both children by
 * id and builds the binding, or throws naming the first missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemSimpleAttdClassRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvClassMemberCnt;

  @NonNull
  public final AppCompatTextView tvClassName;

  public ItemSimpleAttdClassRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvClassMemberCnt, @NonNull AppCompatTextView tvClassName) {
    this.rootView = rootView;
    this.tvClassMemberCnt = tvClassMemberCnt;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleAttdClassRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleAttdClassRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attaching is done separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.item_simple_attd_class_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleAttdClassRowBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id set to the failed lookup. tv_class_member_cnt
    // is checked first, so if both views are missing, that is the one named.
    missingId: {
      id = ViewIds.tv_class_member_cnt;
      AppCompatTextView tvClassMemberCnt = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvClassMemberCnt == null) {
        break missingId;
      }

      id = ViewIds.tv_class_name;
      AppCompatTextView tvClassName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      // The cast assumes the root element of item_simple_attd_class_row is a ConstraintLayout.
      return new ItemSimpleAttdClassRowBinding((ConstraintLayout) rootView, tvClassMemberCnt,
          tvClassName);
    }
    // The message carries the full resource name of the missing id, such as one ending in
    // id/tv_class_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
