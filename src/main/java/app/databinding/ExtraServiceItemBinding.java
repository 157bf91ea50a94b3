/*
 * Declares the abstract binding for the extra-service item layout, exposing its IPTV id setting
 * container and two text views along with the task and view-model variables. The task is an
 * IptvDeviceData and the view model an ExtraServiceSettingViewModel; both setters are abstract and
 * their getters only return the stored fields. Instances come from the inflate overloads, which
 * build activity_extra_service_item anew, or from bind, which attaches to a view already inflated
 * from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.data.model.iptv.IptvDeviceData;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel;

public abstract class ExtraServiceItemBinding extends ViewDataBinding {
   public final LinearLayout layoutIptvIdSetting;
   public final TextView tvSaid;
   public final TextView tvStatus;
   public IptvDeviceData mTask;
   public ExtraServiceSettingViewModel mViewmodel;

   public ExtraServiceItemBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout layoutIptvIdSetting, TextView tvSaid, TextView tvStatus) {
      super((Object)_bindingComponent, _root, 0);
      this.layoutIptvIdSetting = layoutIptvIdSetting;
      this.tvSaid = tvSaid;
      this.tvStatus = tvStatus;
   }

   /**
    * Until a subclass setter assigns mTask, getTask returns null, so code that reads it before
    * binding must handle null.
    */
   public abstract void setTask(IptvDeviceData task);

   public IptvDeviceData getTask() {
      return this.mTask;
   }

   public abstract void setViewmodel(ExtraServiceSettingViewModel viewmodel);

   public ExtraServiceSettingViewModel getViewmodel() {
      return this.mViewmodel;
   }

   public static ExtraServiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ExtraServiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast holds only if this layout resource yields a binding of this type; routing another
      // layout through here would end in a ClassCastException.
      return (ExtraServiceItemBinding)inflateInternal(inflater, LayoutResourceIds.activity_extra_service_item, root, attachToRoot, component);
   }

   public static ExtraServiceItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ExtraServiceItemBinding inflate(LayoutInflater inflater, Object component) {
      return (ExtraServiceItemBinding)inflateInternal(inflater, LayoutResourceIds.activity_extra_service_item, (ViewGroup)null, false, component);
   }

   public static ExtraServiceItemBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ExtraServiceItemBinding bind(View view, Object component) {
      return (ExtraServiceItemBinding)bind(component, view, LayoutResourceIds.activity_extra_service_item);
   }
}
