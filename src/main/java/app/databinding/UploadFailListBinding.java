/*
 * Abstract data-binding base for an upload-failure list item that holds eight views: four action
 * icons, a thumbnail, a progress bar and two text labels. Every bind and inflate overload ends in
 * the library's bind or inflateInternal for item_upload_fail_list, so the concrete class returned
 * is the one the library maps to that layout. The overloads without a component pass in the
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class UploadFailListBinding extends ViewDataBinding {
   public final AppCompatImageView ivDelete;
   public final AppCompatImageView ivEdit;
   public final AppCompatImageView ivRetry;
   public final AppCompatImageView ivStop;
   public final ImageView ivThumb;
   public final ProgressBar progressbar;
   public final TextView tvStartTime;
   public final TextView tvTitle;

   public UploadFailListBinding(DataBindingComponent component, View view, AppCompatImageView ivDelete, AppCompatImageView ivEdit, AppCompatImageView ivRetry, AppCompatImageView ivStop, ImageView ivThumb, ProgressBar progressbar, TextView tvStartTime, TextView tvTitle) {
      // The 0 tells the base class that this binding observes no fields.
      super((Object)component, view, 0);
      this.ivDelete = ivDelete;
      this.ivEdit = ivEdit;
      this.ivRetry = ivRetry;
      this.ivStop = ivStop;
      this.ivThumb = ivThumb;
      this.progressbar = progressbar;
      this.tvStartTime = tvStartTime;
      this.tvTitle = tvTitle;
   }

   public static UploadFailListBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static UploadFailListBinding bind(View view, Object component) {
      return (UploadFailListBinding)bind(component, view, LayoutResourceIds.item_upload_fail_list);
   }

   public static UploadFailListBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static UploadFailListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static UploadFailListBinding inflate(LayoutInflater inflater, Object component) {
      // No parent and no attachment, so the caller must add the returned root to a container
      // itself.
      return (UploadFailListBinding)inflateInternal(inflater, LayoutResourceIds.item_upload_fail_list, (ViewGroup)null, false, component);
   }

   @Deprecated
   public static UploadFailListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (UploadFailListBinding)inflateInternal(inflater, LayoutResourceIds.item_upload_fail_list, parent, attachToParent, component);
   }
}
