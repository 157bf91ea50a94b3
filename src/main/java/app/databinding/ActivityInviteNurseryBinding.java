/*
 * Gives typed access to the invite-nursery layout's invite button, list containers, label, scroll
 * view and included toolbar through View Binding, with no layout variables. inflate builds the
 * tree from LayoutResourceIds.activity_invite_nursery and passes its root to bind, which finds
 * each child by id in a fixed order and stops at the first one that is missing. getRoot returns
 * the RelativeLayout under which the children were found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * Final and implementing ViewBinding, so it has no observable state: every field is assigned once
 * in the constructor.
 */
public final class ActivityInviteNurseryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutPlus;

  @NonNull
  public final LinearLayout layoutUserList;

  @NonNull
  public final TextView lblMeasage;

  @NonNull
  public final ScrollView scroll1;

  public ActivityInviteNurseryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInvite,
      @NonNull ToolbarBinding includedToolbar, @NonNull LinearLayout layoutPlus,
      @NonNull LinearLayout layoutUserList, @NonNull TextView lblMeasage,
      @NonNull ScrollView scroll1) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.includedToolbar = includedToolbar;
    this.layoutPlus = layoutPlus;
    this.layoutUserList = layoutUserList;
    this.lblMeasage = lblMeasage;
    this.scroll1 = scroll1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteNurseryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteNurseryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets parent supply the root's LayoutParams;
    // attaching is done by hand next, and parent must be non-null when attachToParent is true or
    // addView throws NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.activity_invite_nursery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view still throws even though the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInviteNurseryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = ViewIds.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = ViewIds.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The included root is checked before ToolbarBinding.bind runs on it, so a missing toolbar
      // reports included_toolbar instead of failing inside that call.
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = ViewIds.layoutPlus;
      LinearLayout layoutPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlus == null) {
        break missingId;
      }

      id = ViewIds.layoutUserList;
      LinearLayout layoutUserList = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserList == null) {
        break missingId;
      }

      id = ViewIds.lblMeasage;
      TextView lblMeasage = ViewBindings.findChildViewById(rootView, id);
      if (lblMeasage == null) {
        break missingId;
      }

      id = ViewIds.scroll1;
      ScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown.
      return new ActivityInviteNurseryBinding((RelativeLayout) rootView, btnInvite,
          binding_includedToolbar, layoutPlus, layoutUserList, lblMeasage, scroll1);
    }
    // id still holds the lookup that failed: for example, if btnInvite and the toolbar are found
    // but layoutPlus is not, the message names layoutPlus's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
