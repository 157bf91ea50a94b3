/*
 * Binds the open-board body layout (item_board_openboard_body) to three bindable inputs: a
 * WriteFormState item, a Linkify instance and a TranslationState. It exposes the board container,
 * three text views and a nested translate-view binding. Concrete subclasses implement the three
 * setters, and the getters return the stored fields unchanged. The static inflate and bind
 * overloads supply DataBindingUtil's default component when none is given. They then funnel into
 * the deprecated overloads, which call the base inflation and bind helpers with this layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.presentation.openboard.WriteFormState;
import com.dradalia.talsaro.presentation.widget.TranslationState;

public abstract class AbstractOpenBoardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBoard;

  /**
   * The included translate view is held as its own binding object rather than a plain view, so its
   * child views are reached through it.
   */
  @NonNull
  public final LayoutTranslateViewBinding layoutTranslate;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubject;

  @Bindable
  public WriteFormState mItem;

  /**
   * getLinkify returns this field as stored; it is null until a subclass assigns a Linkify.
   */
  @Bindable
  public Linkify mLinkify;

  /**
   * Translation state kept beside the item; getTranslateItem returns it directly, so it is null
   * before assignment.
   */
  @Bindable
  public TranslationState mTranslateItem;

  public AbstractOpenBoardBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout layoutBoard, LayoutTranslateViewBinding layoutTranslate, TextView tvClassName,
      TextView tvContent, TextView tvSubject) {
    // Six local observable fields are tracked for this layout, and the base class sizes its
    // observer bookkeeping from this count.
    super((Object) _bindingComponent, _root, 6);
    this.layoutBoard = layoutBoard;
    this.layoutTranslate = layoutTranslate;
    this.tvClassName = tvClassName;
    this.tvContent = tvContent;
    this.tvSubject = tvSubject;
  }

  public abstract void setItem(@Nullable WriteFormState item);

  public WriteFormState getItem() {
    return mItem;
  }

  public abstract void setLinkify(@Nullable Linkify linkify);

  public Linkify getLinkify() {
    return mLinkify;
  }

  public abstract void setTranslateItem(@Nullable TranslationState translateItem);

  public TranslationState getTranslateItem() {
    return mTranslateItem;
  }

  @NonNull
  public static AbstractOpenBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant; root and attachToRoot are passed unchanged to the overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractOpenBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractOpenBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractOpenBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_board_openboard_body through the base helper and returns its binding typed as
    // this class.
    return ViewDataBinding.<AbstractOpenBoardBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.item_board_openboard_body, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AbstractOpenBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AbstractOpenBoardBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.item_board_openboard_body, null, false, component);
  }

  @Deprecated
  public static AbstractOpenBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view, so the view must have been inflated from
    // item_board_openboard_body.
    return (AbstractOpenBoardBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.item_board_openboard_body);
  }
}
