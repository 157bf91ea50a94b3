/*
 * Declares the abstract binding for the picture-in-picture call layout, holding the timer, user
 * name and user picture views and a single ConnectingViewModel variable. Callers obtain it through
 * the inflate overloads for view_kinolink_pip, or through bind on an existing view. The overloads
 * without a component argument fill in DataBindingUtil's default component before delegating.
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
import com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel;

public abstract class KinolinkPipBinding extends ViewDataBinding {
   public final AppCompatTextView timerTextView;
   public final AppCompatTextView userNameTextView;
   public final AppCompatImageView userPictureImageView;
   public ConnectingViewModel mViewModel;

   public KinolinkPipBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView timerTextView, AppCompatTextView userNameTextView, AppCompatImageView userPictureImageView) {
      // No local observer slots are reserved, so this binding watches no observable fields itself.
      super((Object)_bindingComponent, _root, 0);
      this.timerTextView = timerTextView;
      this.userNameTextView = userNameTextView;
      this.userPictureImageView = userPictureImageView;
   }

   /**
    * This is the only bindable variable; getViewModel returns mViewModel, which stays null until a
    * subclass setter stores it.
    */
   public abstract void setViewModel(ConnectingViewModel viewModel);

   public ConnectingViewModel getViewModel() {
      return this.mViewModel;
   }

   public static KinolinkPipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static KinolinkPipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (KinolinkPipBinding)inflateInternal(inflater, LayoutResourceIds.view_kinolink_pip, root, attachToRoot, component);
   }

   public static KinolinkPipBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static KinolinkPipBinding inflate(LayoutInflater inflater, Object component) {
      return (KinolinkPipBinding)inflateInternal(inflater, LayoutResourceIds.view_kinolink_pip, (ViewGroup)null, false, component);
   }

   public static KinolinkPipBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static KinolinkPipBinding bind(View view, Object component) {
      // bind reuses the given view tree rather than inflating, so the view must come from
      // view_kinolink_pip for the cast to succeed.
      return (KinolinkPipBinding)bind(component, view, LayoutResourceIds.view_kinolink_pip);
   }
}
