/*
 * Holds typed references to the views of the activity_register_child layout and supplies factories
 * to inflate that layout or bind a view built from it. The layout's views include entry fields,
 * two gender toggles, a class selector, labels, dividers, a recipient group and an included
 * toolbar. The overloads without a component forward DataBindingUtil's default component to the
 * overloads that take one. Those pass the activity_register_child id to the base class's
 * inflateInternal or bind. The constructor just stores each reference in a final field, so adding
 * or renaming a view in the layout means changing the constructor signature and the matching
 * assignment together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ActivityRegisterChildBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView btnSelectClass;

  /**
   * This class does not link this toggle to chkMale, so checking one leaves the other's state as
   * it was unless other code changes it.
   */
  @NonNull
  public final ToggleButton chkFeMale;

  @NonNull
  public final ToggleButton chkMale;

  @NonNull
  public final ImageView dividerView;

  @NonNull
  public final ImageView dividerView2;

  @NonNull
  public final ImageView dividerView3;

  @NonNull
  public final EditText edtKidName;

  @NonNull
  public final EditText etRecipientKey;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * recipient label and key field can be shown or hidden in one call.
   */
  @NonNull
  public final Group groupRecipient;

  @NonNull
  public final ImageView imgKidPhoto;

  /**
   * Nested binding for the included toolbar layout; its views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivDetailDescription;

  @NonNull
  public final LinearLayout layoutBirthDay;

  @NonNull
  public final LinearLayout layoutFeMale;

  @NonNull
  public final LinearLayout layoutJoinClass;

  @NonNull
  public final LinearLayout layoutMale;

  @NonNull
  public final ConstraintLayout layoutMemberRegisterConditionAgree;

  @NonNull
  public final LinearLayout layoutSelectClass;

  @NonNull
  public final TextView lblBirthday;

  /**
   * Distinct from lblCentername, which differs only in letter case; each holds its own view, so
   * the intended one must be picked when editing.
   */
  @NonNull
  public final TextView lblCenterName;

  @NonNull
  public final TextView lblCentername;

  @NonNull
  public final TextView lblClassName;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvConditionAgreeTitle;

  @NonNull
  public final TextView tvRecipientKey;

  @NonNull
  public final View viewBlur;

  public ActivityRegisterChildBinding(DataBindingComponent _bindingComponent, View _root, Button btnOk,
      ImageView btnSelectClass, ToggleButton chkFeMale, ToggleButton chkMale, ImageView dividerView,
      ImageView dividerView2, ImageView dividerView3, EditText edtKidName, EditText etRecipientKey,
      Group groupRecipient, ImageView imgKidPhoto, ToolbarBinding includedToolbar,
      ImageView ivArrowDown, ImageView ivDetailDescription, LinearLayout layoutBirthDay,
      LinearLayout layoutFeMale, LinearLayout layoutJoinClass, LinearLayout layoutMale,
      ConstraintLayout layoutMemberRegisterConditionAgree, LinearLayout layoutSelectClass,
      TextView lblBirthday, TextView lblCenterName, TextView lblCentername, TextView lblClassName,
      ScrollView scrollView, TextView tvConditionAgreeTitle, TextView tvRecipientKey, View viewBlur) {
    // The 0 means this layout observes no local fields, so the base class registers no listeners
    // for it.
    super((Object) _bindingComponent, _root, 0);
    this.btnOk = btnOk;
    this.btnSelectClass = btnSelectClass;
    this.chkFeMale = chkFeMale;
    this.chkMale = chkMale;
    this.dividerView = dividerView;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.edtKidName = edtKidName;
    this.etRecipientKey = etRecipientKey;
    this.groupRecipient = groupRecipient;
    this.imgKidPhoto = imgKidPhoto;
    this.includedToolbar = includedToolbar;
    this.ivArrowDown = ivArrowDown;
    this.ivDetailDescription = ivDetailDescription;
    this.layoutBirthDay = layoutBirthDay;
    this.layoutFeMale = layoutFeMale;
    this.layoutJoinClass = layoutJoinClass;
    this.layoutMale = layoutMale;
    this.layoutMemberRegisterConditionAgree = layoutMemberRegisterConditionAgree;
    this.layoutSelectClass = layoutSelectClass;
    this.lblBirthday = lblBirthday;
    this.lblCenterName = lblCenterName;
    this.lblCentername = lblCentername;
    this.lblClassName = lblClassName;
    this.scrollView = scrollView;
    this.tvConditionAgreeTitle = tvConditionAgreeTitle;
    this.tvRecipientKey = tvRecipientKey;
    this.viewBlur = viewBlur;
  }

  @NonNull
  public static ActivityRegisterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent, attaching only when attachToRoot
    // is true, and returns the binding the library maps to this layout id.
    return ViewDataBinding.<ActivityRegisterChildBinding>inflateInternal(inflater, LayoutResourceIds.activity_register_child, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root has default layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityRegisterChildBinding>inflateInternal(inflater, LayoutResourceIds.activity_register_child, null, false, component);
  }

  public static ActivityRegisterChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_register_child, since the base bind selects the
    // binding by that layout id.
    return (ActivityRegisterChildBinding)bind(component, view, LayoutResourceIds.activity_register_child);
  }
}
