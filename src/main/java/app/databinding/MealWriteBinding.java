/*
 * Declares the abstract binding for the meal entry screen. It holds a scroll view with five
 * ItemMealWriteView sections from morning to dinner, a confirm button, and two included
 * sub-bindings for the header and toolbar. The MealWriteViewModel is the only variable, and a
 * subclass applies it through setViewModel. The inflate overloads create activity_meal_write and
 * bind attaches to an already inflated copy; every overload lacking a component first obtains the
 * default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.meal.ItemMealWriteView;
import com.dradalia.talsaro.meal.MealWriteViewModel;

public abstract class MealWriteBinding extends ViewDataBinding {
   public final AppCompatButton btnConfirm;
   /**
    * Included layouts are exposed as their own binding objects rather than views, so their
    * children are reached through these fields.
    */
   public final MealListHeaderBinding includedHeader;
   public final ToolbarBinding includedToolbar;
   public final LinearLayout layoutMealWriteContainer;
   public final ItemMealWriteView mealWriteAfternoonSnack;
   public final ItemMealWriteView mealWriteDinner;
   public final ItemMealWriteView mealWriteLunch;
   public final ItemMealWriteView mealWriteMorning;
   public final ItemMealWriteView mealWriteMorningSnack;
   public final ScrollView svContent;
   public final View viewSupportScrollDummy;
   public MealWriteViewModel mViewModel;

   public MealWriteBinding(DataBindingComponent _bindingComponent, View _root, AppCompatButton btnConfirm, MealListHeaderBinding includedHeader, ToolbarBinding includedToolbar, LinearLayout layoutMealWriteContainer, ItemMealWriteView mealWriteAfternoonSnack, ItemMealWriteView mealWriteDinner, ItemMealWriteView mealWriteLunch, ItemMealWriteView mealWriteMorning, ItemMealWriteView mealWriteMorningSnack, ScrollView svContent, View viewSupportScrollDummy) {
      // Unlike the row bindings, this reserves one local observer slot, so one observable field
      // can be watched and trigger a rebind.
      super((Object)_bindingComponent, _root, 1);
      this.btnConfirm = btnConfirm;
      this.includedHeader = includedHeader;
      this.includedToolbar = includedToolbar;
      this.layoutMealWriteContainer = layoutMealWriteContainer;
      this.mealWriteAfternoonSnack = mealWriteAfternoonSnack;
      this.mealWriteDinner = mealWriteDinner;
      this.mealWriteLunch = mealWriteLunch;
      this.mealWriteMorning = mealWriteMorning;
      this.mealWriteMorningSnack = mealWriteMorningSnack;
      this.svContent = svContent;
      this.viewSupportScrollDummy = viewSupportScrollDummy;
   }

   /**
    * getViewModel returns mViewModel as stored; until setViewModel runs on a concrete subclass it
    * is null.
    */
   public abstract void setViewModel(MealWriteViewModel viewModel);

   public MealWriteViewModel getViewModel() {
      return this.mViewModel;
   }

   public static MealWriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static MealWriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // With attachToRoot true the inflated tree is added to root immediately; with false, root
      // only supplies layout params.
      return (MealWriteBinding)inflateInternal(inflater, LayoutResourceIds.activity_meal_write, root, attachToRoot, component);
   }

   public static MealWriteBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static MealWriteBinding inflate(LayoutInflater inflater, Object component) {
      return (MealWriteBinding)inflateInternal(inflater, LayoutResourceIds.activity_meal_write, (ViewGroup)null, false, component);
   }

   public static MealWriteBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static MealWriteBinding bind(View view, Object component) {
      return (MealWriteBinding)bind(component, view, LayoutResourceIds.activity_meal_write);
   }
}
