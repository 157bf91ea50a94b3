/*
 * Binds the dialog body layout, a root LinearLayout holding two nested LinearLayouts and eight
 * TextViews, to typed final fields. Both inflate overloads create the view tree and hand its root
 * to bind. bind resolves each child by id and either builds the binding or throws, naming the
 * first id it could not find. Callers then reach views through the fields and getRoot; the class
 * keeps nothing but these view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlreadyJoinedGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout layoutChildDup;

  @NonNull
  public final LinearLayout layoutExcludeJp;

  @NonNull
  public final TextView lblChildBirth;

  @NonNull
  public final TextView lblChildDupDesc1;

  @NonNull
  public final TextView lblChildDupDesc2;

  @NonNull
  public final TextView lblChildDupDesc3;

  @NonNull
  public final TextView lblChildName;

  @NonNull
  public final TextView lblDesc1;

  @NonNull
  public final TextView lblDesc2;

  @NonNull
  public final TextView lblTitle;

  public AlreadyJoinedGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChildDup, @NonNull LinearLayout layoutExcludeJp,
      @NonNull TextView lblChildBirth, @NonNull TextView lblChildDupDesc1,
      @NonNull TextView lblChildDupDesc2, @NonNull TextView lblChildDupDesc3,
      @NonNull TextView lblChildName, @NonNull TextView lblDesc1, @NonNull TextView lblDesc2,
      @NonNull TextView lblTitle) {
    // rootView is kept as rootLayout, which getRoot returns; every other argument goes to the
    // field of the same name.
    this.rootLayout = rootView;
    this.layoutChildDup = layoutChildDup;
    this.layoutExcludeJp = layoutExcludeJp;
    this.lblChildBirth = lblChildBirth;
    this.lblChildDupDesc1 = lblChildDupDesc1;
    this.lblChildDupDesc2 = lblChildDupDesc2;
    this.lblChildDupDesc3 = lblChildDupDesc3;
    this.lblChildName = lblChildName;
    this.lblDesc1 = lblDesc1;
    this.lblDesc2 = lblDesc2;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AlreadyJoinedGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyJoinedGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root view, not parent;
    // attaching, when asked for, is done separately below.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.view_body_already_joined_guide_dialog, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyJoinedGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A lookup that returns null breaks out of this block with id still holding that view's id,
    // which skips the constructor call.
    missingId: {
      id = com.dradalia.talsaro.ViewIds.layoutChildDup;
      // findChildViewById searches beneath rootView rather than rootView itself; the cast assumes
      // the layout declares this id on a LinearLayout.
      LinearLayout layoutChildDup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChildDup == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.layoutExcludeJp;
      LinearLayout layoutExcludeJp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutExcludeJp == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblChildBirth;
      TextView lblChildBirth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblChildBirth == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblChildDupDesc1;
      TextView lblChildDupDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblChildDupDesc1 == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblChildDupDesc2;
      TextView lblChildDupDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblChildDupDesc2 == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblChildDupDesc3;
      TextView lblChildDupDesc3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblChildDupDesc3 == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblChildName;
      TextView lblChildName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblChildName == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblDesc1;
      TextView lblDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDesc1 == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblDesc2;
      TextView lblDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDesc2 == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblTitle;
      TextView lblTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException.
      return new AlreadyJoinedGuideBinding((LinearLayout) rootView, layoutChildDup,
          layoutExcludeJp, lblChildBirth, lblChildDupDesc1, lblChildDupDesc2, lblChildDupDesc3,
          lblChildName, lblDesc1, lblDesc2, lblTitle);
    }
    // getResourceName turns the numeric id into package:type/name form; for example, if
    // lblChildName is absent, id still equals ViewIds.lblChildName and the message ends with that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
