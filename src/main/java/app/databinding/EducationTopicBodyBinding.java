/*
 * Abstract data-binding class for the education topic body item layout. It exposes the root
 * LinearLayout, two TextViews and two bindable variables: an item state and a Linkify. All static
 * factories end in the deprecated overloads, which pass the layout id and a binding component to
 * ViewDataBinding and cast the result to this type. Data goes in through the abstract setItem and
 * setLinkify, which the generated subclass implements; the getters only read the stored fields.
 */
package app.databinding;

import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.education.ActivityReportItemState;

public abstract class EducationTopicBodyBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubject;

  /**
   * Holds the item as stored by the subclass's setItem; a field default of null means getItem
   * returns null before any item is bound.
   */
  public ActivityReportItemState mItem;

  public Linkify mLinkify;

  public EducationTopicBodyBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout layoutRoot, TextView tvContent, TextView tvSubject) {
    // The 3 is the number of observable local fields the base class tracks for this binding.
    super((Object) _bindingComponent, _root, 3);
    this.layoutRoot = layoutRoot;
    this.tvContent = tvContent;
    this.tvSubject = tvSubject;
  }

  @NonNull
  public static EducationTopicBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none was set. root supplies
    // layout params and, if attachToRoot is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EducationTopicBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EducationTopicBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EducationTopicBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout id maps to a binding class that extends this one.
    return (EducationTopicBodyBinding)ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_board_education_topic_body, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EducationTopicBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EducationTopicBodyBinding)ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_board_education_topic_body, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EducationTopicBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must be the root of this same layout for the mapping and the
    // cast to succeed.
    return (EducationTopicBodyBinding)bind(component, view, LayoutResourceIds.item_board_education_topic_body);
  }

  public abstract void setItem(@Nullable ActivityReportItemState item);

  @Nullable
  public ActivityReportItemState getItem() {
    return mItem;
  }

  public abstract void setLinkify(@Nullable Linkify linkify);

  @Nullable
  public Linkify getLinkify() {
    return mLinkify;
  }
}
