/*
 * Base binding for the education topic header item, with three variables (image options, writer
 * info item, Glide request manager) and references to the writer thumbnail, date and writer name
 * views. Subclasses implement the setters, and the getters return the public fields, which nothing
 * in this class assigns. Every inflate and bind overload ends in ViewDataBinding with the
 * item_board_education_topic_header layout. The short forms fill in DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import util.ImageOptions;
import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.presentation.education.WriterInfoState;

public abstract class EducationTopicHeaderBinding extends ViewDataBinding {
  public ImageOptions mImageOption;

  public WriterInfoState mItem;

  public RequestManager mRequestManager;

  public final ImageView ivWriterThumb;

  public final TextView tvDate;

  public final TextView tvWriterName;

  public EducationTopicHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivWriterThumb, TextView tvDate, TextView tvWriterName) {
    // The 3 passed up is ViewDataBinding's count of local observable fields this binding tracks.
    super((Object) _bindingComponent, _root, 3);
    this.ivWriterThumb = ivWriterThumb;
    this.tvDate = tvDate;
    this.tvWriterName = tvWriterName;
  }

  public abstract void setImageOption(ImageOptions imageOption);

  /**
   * Returns null until something stores an ImageOptions in mImageOption.
   */
  public ImageOptions getImageOption() {
    return mImageOption;
  }

  public abstract void setItem(WriterInfoState item);

  public WriterInfoState getItem() {
    return mItem;
  }

  public abstract void setRequestManager(RequestManager requestManager);

  public RequestManager getRequestManager() {
    return mRequestManager;
  }

  public static EducationTopicHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload only to supply DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationTopicHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast holds only if the layout's binding class derives from this one, otherwise
    // ClassCastException.
    return (EducationTopicHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.item_board_education_topic_header, root, attachToRoot, bindingComponent);
  }

  public static EducationTopicHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationTopicHeaderBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (EducationTopicHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.item_board_education_topic_header, null, false, bindingComponent);
  }

  public static EducationTopicHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationTopicHeaderBinding bind(View view, Object bindingComponent) {
    // Resolves the binding for an already inflated view through ViewDataBinding's static bind,
    // keyed by the layout id.
    return (EducationTopicHeaderBinding)bind(bindingComponent, view, com.dradalia.talsaro.LayoutResourceIds.item_board_education_topic_header);
  }
}
