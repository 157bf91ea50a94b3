/*
 * Abstract data-binding base for the item_child_participate row, holding nine views and one
 * bindable NotificationMember. Each view arrives as a constructor argument from the concrete
 * subclass, which also implements setItem. getItem returns the stored member. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component. They then call
 * ViewDataBinding's inflateInternal or bind with this layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.data.model.notice.NotificationMember;
import com.dradalia.talsaro.R;

public abstract class NotificationItemBindingBase extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgKidPhoto;

  @NonNull
  public final AppCompatImageView imgSign;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvParentName;

  @NonNull
  public final View viewBlur;

  /**
   * Backing field for getItem; setItem is abstract, so the subclass decides how the member is
   * stored and when the views change, and until then getItem returns null.
   */
  @Bindable
  public NotificationMember mItem;

  public NotificationItemBindingBase(DataBindingComponent _bindingComponent, View _root,
      Barrier barrier, AppCompatImageView imgCheck, AppCompatImageView imgKidPhoto,
      AppCompatImageView imgSign, ConstraintLayout rootView, AppCompatTextView tvClassName,
      AppCompatTextView tvName, AppCompatTextView tvParentName, View viewBlur) {
    // Zero observable local fields, so no field-change listeners are allocated for this row.
    super((Object) _bindingComponent, _root, 0);
    this.barrier = barrier;
    this.imgCheck = imgCheck;
    this.imgKidPhoto = imgKidPhoto;
    this.imgSign = imgSign;
    // rootView is a constructor argument separate from _root, so it holds whatever
    // ConstraintLayout the subclass passes, not the view given to the superclass.
    this.rootView = rootView;
    this.tvClassName = tvClassName;
    this.tvName = tvName;
    this.tvParentName = tvParentName;
    this.viewBlur = viewBlur;
  }

  public abstract void setItem(@Nullable NotificationMember item);

  @Nullable
  public NotificationMember getItem() {
    return mItem;
  }

  @NonNull
  public static NotificationItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attachToRoot on to inflateInternal along with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent and unattached.
    return (NotificationItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_child_participate,
        null, false, component);
  }

  @Deprecated
  @NonNull
  public static NotificationItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NotificationItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_child_participate,
        root, attachToRoot, component);
  }

  public static NotificationItemBindingBase bind(@NonNull View view) {
    // The returned binding may be null, since this overload carries no NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemBindingBase bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library check that view came from item_child_participate
    // before the cast.
    return (NotificationItemBindingBase)bind(component, view, R.layout.item_child_participate);
  }
}
