/*
 * Holds typed references to the views of an expandable list row for a class: two image views for
 * check and expanded state, labels for class, count and a no-kids message, and the root linear
 * layout. Instances come from inflate, which builds the row from item_expandablelist_class, or
 * from bind on a view already inflated from it. Short overloads fill in the default binding
 * component and delegate to deprecated overloads that make the actual base-class call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ExpandableListItemBinding extends ViewDataBinding {

      @NonNull
  public final ImageView imgCheck;

      @NonNull
  public final ImageView imgExpanded;

      @NonNull
  public final TextView lblClass;

      @NonNull
  public final TextView lblCount;

      @NonNull
  public final TextView lblNoKids;

      @NonNull
  public final LinearLayout rootLayout;

  /**
   * Parameters take the root first and the component last, and rootLayout comes before the labels,
   * unlike the field order, so a subclass must pass its arguments in exactly this sequence.
   */
  public ExpandableListItemBinding(View _root, ImageView imgCheck, ImageView imgExpanded,
      LinearLayout rootLayout, TextView lblClass, TextView lblCount, TextView lblNoKids,
      DataBindingComponent _bindingComponent) {
    // The 0 means no observable fields are tracked, so this binding only holds view references and
    // has no bound variables.
    super((Object) _bindingComponent, _root, 0);
    this.imgCheck = imgCheck;
    this.imgExpanded = imgExpanded;
    this.lblClass = lblClass;
    this.lblCount = lblCount;
    this.lblNoKids = lblNoKids;
    this.rootLayout = rootLayout;
  }

      @NonNull
  public static ExpandableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
      @NonNull
  public static ExpandableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the row's layout params are not resolved against a container.
    return ViewDataBinding.<ExpandableListItemBinding>inflateInternal(inflater, LayoutResourceIds.item_expandablelist_class, null, false, component);
  }

      @NonNull
  public static ExpandableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
      @NonNull
  public static ExpandableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, layout params come from the parent while the adapter
    // stays in charge of adding the row.
    return ViewDataBinding.<ExpandableListItemBinding>inflateInternal(inflater, LayoutResourceIds.item_expandablelist_class, root, attachToRoot, component);
  }

      @NonNull
  public static ExpandableListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
      @NonNull
  public static ExpandableListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed to item_expandablelist_class; the cast narrows the base-class result to
    // this binding.
    return (ExpandableListItemBinding)bind(component, view, LayoutResourceIds.item_expandablelist_class);
  }
}
