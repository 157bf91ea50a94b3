/*
 * Declares the abstract binding for the teacher call-list row layout. It holds the kid photo, name
 * and call views, plus the position and view-model variables that a concrete subclass applies. The
 * static inflate overloads build a fresh tree from view_call_list_teacher, either under a parent
 * or detached, while bind wraps a tree that already exists. Each overload without a component
 * argument delegates with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;

public abstract class CallListTeacherBinding3 extends ViewDataBinding {
   public final AppCompatImageView imgKidPhoto;
   public final AppCompatTextView tvName;
   public final View vCall;
   public Integer mPosition;
   public CallListTeacherViewModel mViewModel;

   public CallListTeacherBinding3(DataBindingComponent _bindingComponent, View _root, AppCompatImageView imgKidPhoto, AppCompatTextView tvName, View vCall) {
      // Zero local observer slots: this binding registers no observable fields of its own.
      super((Object)_bindingComponent, _root, 0);
      this.imgKidPhoto = imgKidPhoto;
      this.tvName = tvName;
      this.vCall = vCall;
   }

   /**
    * Left to the concrete subclass; getPosition only reads mPosition, so it returns null until
    * something assigns that field.
    */
   public abstract void setPosition(Integer position);

   public Integer getPosition() {
      return this.mPosition;
   }

   public abstract void setViewModel(CallListTeacherViewModel viewModel);

   public CallListTeacherViewModel getViewModel() {
      return this.mViewModel;
   }

   public static CallListTeacherBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CallListTeacherBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (CallListTeacherBinding3)inflateInternal(inflater, LayoutResourceIds.view_call_list_teacher, root, attachToRoot, component);
   }

   public static CallListTeacherBinding3 inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CallListTeacherBinding3 inflate(LayoutInflater inflater, Object component) {
      // A null parent with attachToRoot false returns a detached tree, so the root's layout params
      // are not applied until the caller adds it to a parent.
      return (CallListTeacherBinding3)inflateInternal(inflater, LayoutResourceIds.view_call_list_teacher, (ViewGroup)null, false, component);
   }

   public static CallListTeacherBinding3 bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CallListTeacherBinding3 bind(View view, Object component) {
      return (CallListTeacherBinding3)bind(component, view, LayoutResourceIds.view_call_list_teacher);
   }
}
