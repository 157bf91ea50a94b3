/*
 * Binds the item_picture_share layout through the data binding library, exposing its image view
 * and menu-name text view as final fields alongside a nullable BelvoRaMenuItem variable. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, so inflated and bound instances map the same view tree. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent before delegating to the
 * deprecated forms that take the component explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.domain.model.belvora.BelvoRaMenuItem;
import com.dradalia.talsaro.LayoutResourceIds;

public abstract class BelvoRaItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView belvoRaImageView;

  @NonNull
  public final TextView belvoRaMenuName;

  /**
   * Null until setBelvoRaMenuItem is called and may stay null; readers must handle that case.
   */
  @Nullable
  public BelvoRaMenuItem mBelvoRaMenuItem;

  public BelvoRaItemBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull AppCompatImageView belvoRaImageView,
      @NonNull TextView belvoRaMenuName) {
    // The trailing 0 tells ViewDataBinding that this binding observes no local fields, so no
    // change listeners are registered at construction.
    super((Object) _bindingComponent, _root, 0);
    this.belvoRaImageView = belvoRaImageView;
    this.belvoRaMenuName = belvoRaMenuName;
  }

  /**
   * Subclasses supply the body; getBelvoRaMenuItem only returns the public field, so it reflects
   * an item only if the subclass stores it there.
   */
  public abstract void setBelvoRaMenuItem(@Nullable BelvoRaMenuItem belvoRaMenuItem);

  @Nullable
  public BelvoRaMenuItem getBelvoRaMenuItem() {
    return mBelvoRaMenuItem;
  }

  @NonNull
  public static BelvoRaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelvoRaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelvoRaItemBinding>inflateInternal(inflater, LayoutResourceIds.item_picture_share, root, attachToRoot, component);
  }

  @NonNull
  public static BelvoRaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelvoRaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no parent and the
    // caller must add it to a container.
    return ViewDataBinding.<BelvoRaItemBinding>inflateInternal(inflater, LayoutResourceIds.item_picture_share, null, false, component);
  }

  public static BelvoRaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelvoRaItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BelvoRaItemBinding)bind(component, view, LayoutResourceIds.item_picture_share);
  }
}
