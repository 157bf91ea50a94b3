/*
 * Holds typed references to every view of the profile screen layout. These cover a photo area with
 * an edit button, a name field, male and female toggle buttons, birthday and nickname rows, an
 * admission-management row, a delete label and an included toolbar, all inside a scroll view.
 * Instances come from the static inflate overloads, which inflate the profile layout, or from bind
 * on an existing view. The overloads without a component pass DataBindingUtil's default and
 * delegate to the deprecated Object-typed ones. Every field is assigned once in the constructor
 * and is final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView btnPhotoEdit;

  /**
   * chkFeMale and chkMale are two independent ToggleButtons; nothing in this type links their
   * checked states.
   */
  @NonNull
  public final ToggleButton chkFeMale;

  @NonNull
  public final ToggleButton chkMale;

  @NonNull
  public final EditText edtKidName;

  @NonNull
  public final ImageView imgAdmissionManagement;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final ImageView imgMore;

  /**
   * The toolbar is held as its own binding, giving access to the included toolbar's inner views
   * and not just its root.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final ConstraintLayout layoutAdmissionManagement;

  @NonNull
  public final LinearLayout layoutBirthDay;

  @NonNull
  public final LinearLayout layoutFeMale;

  @NonNull
  public final LinearLayout layoutKidName;

  @NonNull
  public final LinearLayout layoutMale;

  @NonNull
  public final ConstraintLayout layoutNickName;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final TextView lblAdmissionManagement;

  @NonNull
  public final TextView lblAdmissionManagementNew;

  @NonNull
  public final TextView lblBirthday;

  @NonNull
  public final TextView lblDeleteChild;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblNickName;

  @NonNull
  public final TextView lblUserNickName;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View viewProfileDivider;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass views in
   * exactly this order: many share a type, so swapping two of them would still type-check but wire
   * the wrong view.
   */
  public ProfileBinding2(DataBindingComponent _bindingComponent, View _root,
      TextView btnPhotoEdit, ToggleButton chkFeMale, ToggleButton chkMale, EditText edtKidName,
      ImageView imgAdmissionManagement, ImageView imgKidPhoto, ImageView imgMore,
      ToolbarBinding includedToolbar, ConstraintLayout layoutAdmissionManagement,
      LinearLayout layoutBirthDay, LinearLayout layoutFeMale, LinearLayout layoutKidName,
      LinearLayout layoutMale, ConstraintLayout layoutNickName, LinearLayout layoutPhoto,
      ConstraintLayout layoutProfile, LinearLayout layoutSex, TextView lblAdmissionManagement,
      TextView lblAdmissionManagementNew, TextView lblBirthday, TextView lblDeleteChild,
      TextView lblName, TextView lblNickName, TextView lblUserNickName, ScrollView scrollView,
      View viewProfileDivider) {
    // The trailing 0 declares no observable local fields, so this binding observes nothing itself.
    super((Object) _bindingComponent, _root, 0);
    this.btnPhotoEdit = btnPhotoEdit;
    this.chkFeMale = chkFeMale;
    this.chkMale = chkMale;
    this.edtKidName = edtKidName;
    this.imgAdmissionManagement = imgAdmissionManagement;
    this.imgKidPhoto = imgKidPhoto;
    this.imgMore = imgMore;
    this.includedToolbar = includedToolbar;
    this.layoutAdmissionManagement = layoutAdmissionManagement;
    this.layoutBirthDay = layoutBirthDay;
    this.layoutFeMale = layoutFeMale;
    this.layoutKidName = layoutKidName;
    this.layoutMale = layoutMale;
    this.layoutNickName = layoutNickName;
    this.layoutPhoto = layoutPhoto;
    this.layoutProfile = layoutProfile;
    this.layoutSex = layoutSex;
    this.lblAdmissionManagement = lblAdmissionManagement;
    this.lblAdmissionManagementNew = lblAdmissionManagementNew;
    this.lblBirthday = lblBirthday;
    this.lblDeleteChild = lblDeleteChild;
    this.lblName = lblName;
    this.lblNickName = lblNickName;
    this.lblUserNickName = lblUserNickName;
    this.scrollView = scrollView;
    this.viewProfileDivider = viewProfileDivider;
  }

  @NonNull
  public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component through to the Object-typed overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the profile layout into root, attaching it only when attachToRoot
    // is true, and returns the binding cast to this type.
    return ViewDataBinding.<ProfileBinding2>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and not attached; the caller decides where the root view goes.
    return ViewDataBinding.<ProfileBinding2>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_profile, null, false, component);
  }

  public static ProfileBinding2 bind(@NonNull View view) {
    // Same as the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProfileBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against the profile layout id, and the cast to this type depends on
    // that layout's binding being a ProfileBinding2.
    return (ProfileBinding2)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.activity_profile);
  }
}
