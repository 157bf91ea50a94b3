/*
 * Declares the binding for a report board's header row. It holds typed fields for the weather
 * icon, the writer thumbnail and five text views, and three bindable variables: the header state
 * item, a Glide RequestManager and image options. The three setters are abstract, so a subclass
 * implements them, while the getters return the m-prefixed fields. Inflate overloads all reach
 * ViewDataBinding.inflateInternal with item_board_report_header, and bind overloads reach
 * ViewDataBinding's bind with the same layout. DataBindingUtil's default component is used when
 * none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import util.ImageOptions;
import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.report.ReportHeaderState;

public abstract class ItemBoardReportHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ImageView ivWriterThumb;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvBabyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoticeTalkScheduled;

  @NonNull
  public final TextView tvWriterName;

  /**
   * Null until setImageOption is called, so getImageOption returns null before then.
   */
  @Bindable
  public ImageOptions mImageOption;

  @Bindable
  public ReportHeaderState mItem;

  /**
   * Supplied by the caller rather than created here, and null until setRequestManager runs.
   */
  @Bindable
  public RequestManager mRequestManager;

  public ItemBoardReportHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivWeather, ImageView ivWriterThumb, TextView tvAlarm, TextView tvBabyName,
      TextView tvDate, TextView tvNoticeTalkScheduled, TextView tvWriterName) {
    // 12 is the number of observable-field slots ViewDataBinding reserves for this binding's
    // tracked values.
    super((Object) _bindingComponent, _root, 12);
    this.ivWeather = ivWeather;
    this.ivWriterThumb = ivWriterThumb;
    this.tvAlarm = tvAlarm;
    this.tvBabyName = tvBabyName;
    this.tvDate = tvDate;
    this.tvNoticeTalkScheduled = tvNoticeTalkScheduled;
    this.tvWriterName = tvWriterName;
  }

  public abstract void setImageOption(@Nullable ImageOptions imageOption);

  @Nullable
  public ImageOptions getImageOption() {
    return mImageOption;
  }

  public abstract void setItem(@Nullable ReportHeaderState item);

  @Nullable
  public ReportHeaderState getItem() {
    return mItem;
  }

  public abstract void setRequestManager(@Nullable RequestManager requestManager);

  @Nullable
  public RequestManager getRequestManager() {
    return mRequestManager;
  }

  /**
   * With no parent, the header root gets no container layout parameters. For a list row, the
   * three-argument overload with the parent and false takes layout parameters from that parent.
   */
  @NonNull
  public static ItemBoardReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoardReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoardReportHeaderBinding>inflateInternal(inflater, R.layout.item_board_report_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoardReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoardReportHeaderBinding>inflateInternal(inflater, R.layout.item_board_report_header, null, false, component);
  }

  /**
   * Binds an already inflated item_board_report_header tree through the default component.
   */
  @NonNull
  public static ItemBoardReportHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardReportHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoardReportHeaderBinding)bind(component, view, R.layout.item_board_report_header);
  }
}
