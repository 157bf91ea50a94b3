/*
 * Declares the typed view fields and entry points for the class registration layout, and leaves
 * setViewModel to a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, so the library picks the
 * concrete binding. The short overloads only add DataBindingUtil's default component. The view
 * model is kept in mViewModel, which getViewModel reads back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

public abstract class JoinRegisterClassNewBinding extends ViewDataBinding {
   public final View divider;
   public final ViewAdminAddClassBinding includeEdit;
   public final ToolbarBinding includedToolbar;
   public final CommonBottomSheetLinearLayout layoutBottomSheet;
   public final ConstraintLayout layoutRoot;
    public final RecyclerView rvJoinClass;
    public final AppCompatTextView tvAdd;
    /**
     * Nothing in this class assigns this field, so getViewModel returns whatever a subclass or
     * caller put here, and null before that.
     */
    public JoinRegisterClassNewViewModel mViewModel;
    public final View vAdd;
    public final View viewShadow;

    public JoinRegisterClassNewBinding(DataBindingComponent bindingComponent, View root, View divider, ViewAdminAddClassBinding includeEdit, ToolbarBinding includedToolbar, CommonBottomSheetLinearLayout layoutBottomSheet,
                                       ConstraintLayout layoutRoot, RecyclerView rvJoinClass, AppCompatTextView tvAdd, View vAdd, View viewShadow) {
      // The final 1 is the number of observable field slots the base class reserves for listener
      // registrations.
      super((Object) bindingComponent, root, 1);
      this.divider = divider;
      this.includeEdit = includeEdit;
      this.includedToolbar = includedToolbar;
      this.layoutBottomSheet = layoutBottomSheet;
      this.layoutRoot = layoutRoot;
      this.rvJoinClass = rvJoinClass;
      this.tvAdd = tvAdd;
      this.vAdd = vAdd;
      this.viewShadow = viewShadow;
    }

   public static JoinRegisterClassNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static JoinRegisterClassNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
      // inflateInternal inflates the layout with this id and returns the binding the library maps
      // to it, cast to this type.
      return ViewDataBinding.<JoinRegisterClassNewBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.fragment_join_register_class_new, root, attachToRoot, component);
   }
   public static JoinRegisterClassNewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static JoinRegisterClassNewBinding inflate(LayoutInflater inflater, Object component) {
      // Passes a null parent and false, so the view is not attached and gets no layout parameters
      // from a parent.
      return ViewDataBinding.<JoinRegisterClassNewBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.fragment_join_register_class_new, null, false, component);
   }

   public static JoinRegisterClassNewBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static JoinRegisterClassNewBinding bind(View view, Object component) {
      // Returns the binding the library creates for an already inflated view under this layout id.
      return (JoinRegisterClassNewBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.fragment_join_register_class_new);
   }

   public JoinRegisterClassNewViewModel getViewModel() {
      return mViewModel;
   }

   public abstract void setViewModel(JoinRegisterClassNewViewModel viewModel);
}
