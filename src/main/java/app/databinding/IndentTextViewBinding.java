/*
 * View binding for an indent text view layout: a ConstraintLayout root holding two
 * AppCompatTextViews, tvNum and tvDesc. Both inflate overloads end in bind. bind looks up each
 * child by id and either builds the binding or throws, naming the first child it could not find.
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

public final class IndentTextViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvNum;

  public IndentTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndentTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndentTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when a parent is given, so the parent only
    // supplies layout params; attaching is done by hand below. attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.indent_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndentTextViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so when the block is left early it names
    // the view that was missing.
    int id;
    missingId: {
      id = ViewIds.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_num;
      AppCompatTextView tvNum = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new IndentTextViewBinding((ConstraintLayout) rootView, tvDesc, tvNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tv_num
    // gives a message ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
