/*
 * Abstract data binding for the daily meal item layout. It exposes barriers, a nested header
 * binding, an image RecyclerView, and a title and description TextView for each of Breakfast,
 * MorningSnak, Lunch, AfternoonSnak and Dinner. Its one bindable variable is a Linkify value: it
 * is stored in mLinkify and returned by getLinkify, while the setter is left to the subclass.
 * Static inflate and bind methods obtain the binding for item_meal_daily through ViewDataBinding.
 * They use the default DataBindingComponent unless one is passed in.
 */
package app.databinding;

import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;

public abstract class MealDailyBinding extends ViewDataBinding {
  /**
   * Backing field returned by getLinkify.
   */
  public Linkify mLinkify;

  /**
   * ConstraintLayout Barrier views; their positions come from the layout's constraints, and this
   * class only holds the references.
   */
  public final Barrier barrierAfternoonSnak;

  public final Barrier barrierBreakfast;

  public final Barrier barrierLunch;

  public final Barrier barrierMeal;

  public final Barrier barrierMorningSnak;

  public final ConstraintLayout layoutContentText;

  /**
   * A binding of the included header layout rather than a plain view, so the header's own views
   * are reached through this object.
   */
  public final MealListHeaderBinding layoutHeader;

  /**
   * Holds the image list; nothing in this class sets an adapter or layout manager on it.
   */
  public final RecyclerView recyclerviewImage;

  /**
   * The constructor takes all description views, then all title views, each group ordered
   * alphabetically by meal (AfternoonSnak, Breakfast, Dinner, Lunch, MorningSnak), so callers must
   * pass arguments in that order.
   */
  public final TextView tvDescriptionAfternoonSnak;

  public final TextView tvDescriptionBreakfast;

  public final TextView tvDescriptionDinner;

  public final TextView tvDescriptionLunch;

  public final TextView tvDescriptionMorningSnak;

  public final TextView tvTitleAfternoonSnak;

  public final TextView tvTitleBreakfast;

  public final TextView tvTitleDinner;

  public final TextView tvTitleLunch;

  public final TextView tvTitleMorningSnak;

  public MealDailyBinding(DataBindingComponent component, View view,
      Barrier barrierAfternoonSnak, Barrier barrierBreakfast, Barrier barrierLunch,
      Barrier barrierMeal, Barrier barrierMorningSnak, ConstraintLayout layoutContentText,
      MealListHeaderBinding layoutHeader, RecyclerView recyclerviewImage,
      TextView tvDescriptionAfternoonSnak, TextView tvDescriptionBreakfast,
      TextView tvDescriptionDinner, TextView tvDescriptionLunch,
      TextView tvDescriptionMorningSnak, TextView tvTitleAfternoonSnak,
      TextView tvTitleBreakfast, TextView tvTitleDinner, TextView tvTitleLunch,
      TextView tvTitleMorningSnak) {
    // 0 observable local fields, so ViewDataBinding allocates no field listeners for this binding.
    super((Object) component, view, 0);
    this.barrierAfternoonSnak = barrierAfternoonSnak;
    this.barrierBreakfast = barrierBreakfast;
    this.barrierLunch = barrierLunch;
    this.barrierMeal = barrierMeal;
    this.barrierMorningSnak = barrierMorningSnak;
    this.layoutContentText = layoutContentText;
    this.layoutHeader = layoutHeader;
    this.recyclerviewImage = recyclerviewImage;
    this.tvDescriptionAfternoonSnak = tvDescriptionAfternoonSnak;
    this.tvDescriptionBreakfast = tvDescriptionBreakfast;
    this.tvDescriptionDinner = tvDescriptionDinner;
    this.tvDescriptionLunch = tvDescriptionLunch;
    this.tvDescriptionMorningSnak = tvDescriptionMorningSnak;
    this.tvTitleAfternoonSnak = tvTitleAfternoonSnak;
    this.tvTitleBreakfast = tvTitleBreakfast;
    this.tvTitleDinner = tvTitleDinner;
    this.tvTitleLunch = tvTitleLunch;
    this.tvTitleMorningSnak = tvTitleMorningSnak;
  }

  /**
   * Implemented by the subclass; getLinkify below only reflects what that implementation stores in
   * mLinkify.
   */
  public abstract void setLinkify(Linkify linkify);

  public Linkify getLinkify() {
    return mLinkify;
  }

  public static MealDailyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MealDailyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_meal_daily, attaching it to root when attachToRoot is true, and returns the
    // binding tied to that layout.
    return (MealDailyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_meal_daily, root, attachToRoot, component);
  }

  public static MealDailyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MealDailyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same inflation with no parent, so the view stays detached.
    return (MealDailyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_meal_daily, null, false, component);
  }

  public static MealDailyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MealDailyBinding bind(View view, Object component) {
    // Wraps a view already inflated from item_meal_daily instead of inflating a new one.
    return (MealDailyBinding) ViewDataBinding.bind(component, view, R.layout.item_meal_daily);
  }
}
