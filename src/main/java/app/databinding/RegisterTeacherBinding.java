/*
 * Binds activity_register_teacher to typed fields under a RelativeLayout root: a Button, an
 * EditText, several ImageViews and TextViews, two LinearLayouts, a ScrollView and a nested
 * ToolbarBinding. inflate builds the tree without attaching it, adds it to the parent if asked,
 * and hands the root to bind. bind looks up all twelve children by id in a fixed order and wraps
 * the included toolbar in its own binding. It builds the binding only when every child is found;
 * otherwise it throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class RegisterTeacherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView btnSelectClass;

  @NonNull
  public final ImageView centerDiv;

  @NonNull
  public final EditText edtTeacherName;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutJoinClass;

  @NonNull
  public final LinearLayout layoutSelectClass;

  @NonNull
  public final TextView lblCenterName;

  @NonNull
  public final TextView lblCentername;

  @NonNull
  public final TextView lblClassName;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Stores the given views without checking them; only bind verifies that each one was found.
   */
  public RegisterTeacherBinding(@NonNull RelativeLayout root, @NonNull Button btnOk,
      @NonNull ImageView btnSelectClass, @NonNull ImageView centerDiv,
      @NonNull EditText edtTeacherName, @NonNull ImageView imgThumb,
      @NonNull ToolbarBinding includedToolbar, @NonNull LinearLayout layoutJoinClass,
      @NonNull LinearLayout layoutSelectClass, @NonNull TextView lblCenterName,
      @NonNull TextView lblCentername, @NonNull TextView lblClassName,
      @NonNull ScrollView scrollView) {
    this.root = root;
    this.btnOk = btnOk;
    this.btnSelectClass = btnSelectClass;
    this.centerDiv = centerDiv;
    this.edtTeacherName = edtTeacherName;
    this.imgThumb = imgThumb;
    this.includedToolbar = includedToolbar;
    this.layoutJoinClass = layoutJoinClass;
    this.layoutSelectClass = layoutSelectClass;
    this.lblCenterName = lblCenterName;
    this.lblCentername = lblCentername;
    this.lblClassName = lblClassName;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RegisterTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps root as the layout's own top view
    // for bind. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(LayoutResourceIds.activity_register_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterTeacherBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A missing view breaks out here with id still set to it. For example, if every view up to
    // imgThumb is found but the included toolbar is not, the message names the included_toolbar
    // id.
    missingId: {
      id = ViewIds.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = ViewIds.btnSelectClass;
      ImageView btnSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectClass == null) {
        break missingId;
      }

      // The id constant is center_div while the field is centerDiv. The same holds for scroll_view
      // and scrollView further down.
      id = ViewIds.center_div;
      ImageView centerDiv = ViewBindings.findChildViewById(rootView, id);
      if (centerDiv == null) {
        break missingId;
      }

      id = ViewIds.edtTeacherName;
      EditText edtTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (edtTeacherName == null) {
        break missingId;
      }

      id = ViewIds.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = ViewIds.included_toolbar;
      // Looked up as a plain View. ToolbarBinding.bind then wraps the included tree, so its
      // children are reached through the nested binding.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = ViewIds.layoutJoinClass;
      LinearLayout layoutJoinClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinClass == null) {
        break missingId;
      }

      id = ViewIds.layoutSelectClass;
      LinearLayout layoutSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectClass == null) {
        break missingId;
      }

      id = ViewIds.lblCenterName;
      TextView lblCenterName = ViewBindings.findChildViewById(rootView, id);
      if (lblCenterName == null) {
        break missingId;
      }

      // lblCentername is a separate id and field from lblCenterName above, differing only in
      // letter case. Each must resolve on its own, or the lookup breaks out with that id.
      id = ViewIds.lblCentername;
      TextView lblCentername = ViewBindings.findChildViewById(rootView, id);
      if (lblCentername == null) {
        break missingId;
      }

      id = ViewIds.lblClassName;
      TextView lblClassName = ViewBindings.findChildViewById(rootView, id);
      if (lblClassName == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type.
      return new RegisterTeacherBinding((RelativeLayout) rootView, btnOk, btnSelectClass, centerDiv,
          edtTeacherName, imgThumb, binding_includedToolbar, layoutJoinClass, layoutSelectClass,
          lblCenterName, lblCentername, lblClassName, scrollView);
    }
    // getResourceName converts the numeric id to a package:type/entry string, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
