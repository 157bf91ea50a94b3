/*
 * Holds the answer row views of the item_answer_ox layout, together with the QuizAnswerItem they
 * show, on top of the data-binding base class. Callers obtain an instance through inflate or bind,
 * and each of those resolves the layout id and casts the base class's result to this type. Data
 * then arrives through setItem. That method is abstract, so the concrete subclass the library
 * returns decides how the item reaches the views. getItem only reads back mItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ads.custom.QuizAnswerItem;

public abstract class AnswerOxItemBinding extends ViewDataBinding {
  public final ConstraintLayout answerLayout;

  public final AppCompatImageView ivAnswer;

  public final AppCompatTextView tvAnswer;

  /**
   * Backing value for getItem; it stays null by Java default until a subclass assigns it.
   */
  public QuizAnswerItem mItem;

  public AnswerOxItemBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout answerLayout, AppCompatImageView ivAnswer, AppCompatTextView tvAnswer) {
    // The third argument is the number of observable local fields the base class tracks for this
    // binding; 0 means it registers no change listeners.
    super((Object) _bindingComponent, _root, 0);
    this.answerLayout = answerLayout;
    this.ivAnswer = ivAnswer;
    this.tvAnswer = tvAnswer;
  }

  public abstract void setItem(QuizAnswerItem item);

  public QuizAnswerItem getItem() {
    return mItem;
  }

  public static AnswerOxItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default binding component, which is null when none was registered, so
    // callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerOxItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates item_answer_ox and returns the binding the library maps to that
    // layout. The cast throws ClassCastException if that mapping is not an AnswerOxItemBinding.
    return (AnswerOxItemBinding)inflateInternal(inflater, LayoutResourceIds.item_answer_ox, root, attachToRoot, component);
  }

  public static AnswerOxItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerOxItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated views get no container layout params and are not attached
    // anywhere.
    return (AnswerOxItemBinding)inflateInternal(inflater, LayoutResourceIds.item_answer_ox, null, false, component);
  }

  public static AnswerOxItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerOxItemBinding bind(View view, Object component) {
    // Wraps views that already exist instead of inflating new ones. The view passed in must have
    // been inflated from item_answer_ox for the cast to succeed.
    return (AnswerOxItemBinding)bind(component, view, LayoutResourceIds.item_answer_ox);
  }
}
