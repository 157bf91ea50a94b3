/*
 * Abstract data-binding holder for the album-write layout. It keeps final references to that
 * layout's views and to the bindings of five included layouts, and offers static factories that
 * either inflate the layout or attach to a view that is already inflated. Every inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. All paths therefore end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. A concrete subclass supplies the update logic,
 * while this type fixes the field set and the constructor contract.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.button.TabButtonHorizontal;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;

public abstract class ActionSheetBinder extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottomViews;

  @NonNull
  public final Barrier barrierTopViews;

  @NonNull
  public final TabButtonHorizontal btnCopy;

  @NonNull
  public final TabButtonHorizontal btnSpellCheck;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final SwitchCompat imgDeleteFile;

  @NonNull
  public final ImageView imgSelectKid;

  /**
   * Binding of an included layout; its own views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutHomepageBinding includedLayoutHomepage;

  @NonNull
  public final HomePageOptionBlurBinding includedLayoutHomepageOptionBlur;

  @NonNull
  public final HomePageOptionPushBinding includedLayoutHomepageOptionPush;

  @NonNull
  public final PhotoSelectorLayoutBinding includedLayoutPhotoSelector;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutAddView;

  @NonNull
  public final ConstraintLayout layoutDeleteFile;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final ConstraintLayout layoutSelectKid;

  @NonNull
  public final SendingTypeLayout layoutSendingTypeRoot;

  @NonNull
  public final TextView lblEctCount;

  @NonNull
  public final TextView lblSelectKid;

  @NonNull
  public final RecyclerView rvKidsPhoto;

  @NonNull
  public final TextView txtDeleteFile;

  /**
   * Every view arrives already located, and nothing is looked up here. Argument order must match
   * the parameter list exactly: several neighbours share a type (two Barriers, two EditTexts, two
   * TabButtonHorizontals, two ConstraintLayouts, two LinearLayouts), so a swap would still compile
   * but wire the wrong view to a field.
   */
  public ActionSheetBinder(DataBindingComponent _bindingComponent, View _root,
      Barrier barrierBottomViews, Barrier barrierTopViews, TabButtonHorizontal btnCopy,
      TabButtonHorizontal btnSpellCheck, EditText edtContent, EditText edtSubject,
      SwitchCompat imgDeleteFile, ImageView imgSelectKid,
      LayoutHomepageBinding includedLayoutHomepage,
      HomePageOptionBlurBinding includedLayoutHomepageOptionBlur,
      HomePageOptionPushBinding includedLayoutHomepageOptionPush,
      PhotoSelectorLayoutBinding includedLayoutPhotoSelector, ToolbarBinding includedToolbar,
      LinearLayout layoutAddView, ConstraintLayout layoutDeleteFile, LinearLayout layoutRoot,
      ScrollView layoutScroll, ConstraintLayout layoutSelectKid,
      SendingTypeLayout layoutSendingTypeRoot, TextView lblEctCount, TextView lblSelectKid,
      RecyclerView rvKidsPhoto, TextView txtDeleteFile) {
    // The last argument is the number of local field slots the base class keeps for observed
    // objects, so a subclass can register observables at indexes 0 to 2.
    super((Object) _bindingComponent, _root, 3);
    this.barrierBottomViews = barrierBottomViews;
    this.barrierTopViews = barrierTopViews;
    this.btnCopy = btnCopy;
    this.btnSpellCheck = btnSpellCheck;
    this.edtContent = edtContent;
    this.edtSubject = edtSubject;
    this.imgDeleteFile = imgDeleteFile;
    this.imgSelectKid = imgSelectKid;
    this.includedLayoutHomepage = includedLayoutHomepage;
    this.includedLayoutHomepageOptionBlur = includedLayoutHomepageOptionBlur;
    this.includedLayoutHomepageOptionPush = includedLayoutHomepageOptionPush;
    this.includedLayoutPhotoSelector = includedLayoutPhotoSelector;
    this.includedToolbar = includedToolbar;
    this.layoutAddView = layoutAddView;
    this.layoutDeleteFile = layoutDeleteFile;
    this.layoutRoot = layoutRoot;
    this.layoutScroll = layoutScroll;
    this.layoutSelectKid = layoutSelectKid;
    this.layoutSendingTypeRoot = layoutSendingTypeRoot;
    this.lblEctCount = lblEctCount;
    this.lblSelectKid = lblSelectKid;
    this.rvKidsPhoto = rvKidsPhoto;
    this.txtDeleteFile = txtDeleteFile;
  }

  @NonNull
  public static ActionSheetBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters it provides apply to this instance.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionSheetBinder inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container; the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionSheetBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass the component as an untyped Object straight to
    // inflateInternal; the layout id ties the returned instance to the album-write layout.
    return ViewDataBinding.<ActionSheetBinder>inflateInternal(inflater, LayoutResourceIds.activity_album_write, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActionSheetBinder inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActionSheetBinder>inflateInternal(inflater, LayoutResourceIds.activity_album_write, null, false, component);
  }

  public static ActionSheetBinder bind(@NonNull View view) {
    // Binds an existing hierarchy instead of inflating one; the view must come from the
    // album-write layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionSheetBinder bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout id is not an
    // ActionSheetBinder.
    return (ActionSheetBinder)bind(component, view, LayoutResourceIds.activity_album_write);
  }
}
