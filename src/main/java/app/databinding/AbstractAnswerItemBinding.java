/*
 * Binds one answer row layout (item_answer_multiple) to a QuizAnswerItem. It holds the row's
 * container and text view, plus a bindable item that a concrete subclass applies through setItem.
 * Instances come only from the static inflate and bind methods. Those methods pass the layout id
 * and a binding component to the base data binding helpers. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ads.custom.QuizAnswerItem;

public abstract class AbstractAnswerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout answerLayout;

  @NonNull
  public final AppCompatTextView tvAnswer;

  /**
   * getItem returns this field directly, so it stays null until a subclass assigns an item.
   */
  @Bindable
  public QuizAnswerItem mItem;

  public AbstractAnswerItemBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout answerLayout, AppCompatTextView tvAnswer) {
    // The count of 0 means the base class tracks no local observable fields for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.answerLayout = answerLayout;
    this.tvAnswer = tvAnswer;
  }

  public abstract void setItem(@Nullable QuizAnswerItem item);

  public QuizAnswerItem getItem() {
    return mItem;
  }

  @NonNull
  public static AbstractAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil holds as its default component, which is null if none was ever
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractAnswerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_answer_multiple through the base helper and returns the resulting binding
    // typed as this class.
    return ViewDataBinding.<AbstractAnswerItemBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.item_answer_multiple, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AbstractAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AbstractAnswerItemBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.item_answer_multiple, null, false, component);
  }

  @Deprecated
  public static AbstractAnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from item_answer_multiple, so
    // the helper yields this binding type.
    return (AbstractAnswerItemBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.item_answer_multiple);
  }
}
