/*
 * Holds typed references to an empty-record layout made of a ConstraintLayout, an image view and a
 * text view, for use with data binding. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this one layout id, substituting
 * DataBindingUtil's default component when the caller gives none. No bindable variables are
 * declared in this class, only the three view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class EmptyRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyRecordConstraintLayout;

  @NonNull
  public final ImageView hasNoAnyRecordImageView;

  @NonNull
  public final TextView hasNoAnyRecordTextView;

  /**
   * Parameters arrive in a different order from the fields, with the binding component last, so
   * callers must follow this signature rather than the field order; the 0 passed up means no
   * observable local fields.
   */
  public EmptyRecordBinding(View _root, ImageView hasNoAnyRecordImageView,
      TextView hasNoAnyRecordTextView, ConstraintLayout emptyRecordConstraintLayout,
      DataBindingComponent _bindingComponent) {
    super((Object) _bindingComponent, _root, 0);
    this.emptyRecordConstraintLayout = emptyRecordConstraintLayout;
    this.hasNoAnyRecordImageView = hasNoAnyRecordImageView;
    this.hasNoAnyRecordTextView = hasNoAnyRecordTextView;
  }

  @NonNull
  public static EmptyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root is returned unattached and without container layout
    // params.
    return ViewDataBinding.<EmptyRecordBinding>inflateInternal(inflater, LayoutResourceIds.view_empty_record, null, false, component);
  }

  @NonNull
  public static EmptyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Here the caller's root and attachToRoot flag are passed straight through to inflateInternal.
    return ViewDataBinding.<EmptyRecordBinding>inflateInternal(inflater, LayoutResourceIds.view_empty_record, root, attachToRoot, component);
  }

  public static EmptyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (EmptyRecordBinding)bind(component, view, LayoutResourceIds.view_empty_record);
  }
}
