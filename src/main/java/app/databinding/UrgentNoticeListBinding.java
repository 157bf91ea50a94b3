/*
 * Abstract data binding base for the urgent notice list layout. It holds typed references to the
 * write button, close image, guide and tip containers, tip label, swipe refresh layout and
 * recycler view, plus an UrgentNoticeViewModel variable. A concrete subclass implements
 * setViewModel, and getViewModel returns mViewModel. The static inflate and bind methods go
 * through ViewDataBinding.inflateInternal and ViewDataBinding.bind with the
 * layout_urgent_notice_list layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class UrgentNoticeListBinding extends ViewDataBinding {
  /**
   * Null until it is assigned; getViewModel returns whatever is held here.
   */
  public UrgentNoticeViewModel mViewModel;

  @NonNull
  public final FloatingActionButton fltWrite;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout layoutGuide;

  @NonNull
  public final CustomSwipeRefreshLayout layoutSwipe;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final TextView lblUrgentTip;

  @NonNull
  public final RecyclerView recyclerview;

  public UrgentNoticeListBinding(DataBindingComponent _bindingComponent, View _root,
      FloatingActionButton fltWrite, ImageView imgClose, FrameLayout layoutGuide,
      CustomSwipeRefreshLayout layoutSwipe, LinearLayout layoutTip, TextView lblUrgentTip,
      RecyclerView recyclerview) {
    // The trailing 0 is the local field count handed to ViewDataBinding.
    super((Object) _bindingComponent, _root, 0);
    this.fltWrite = fltWrite;
    this.imgClose = imgClose;
    this.layoutGuide = layoutGuide;
    this.layoutSwipe = layoutSwipe;
    this.layoutTip = layoutTip;
    this.lblUrgentTip = lblUrgentTip;
    this.recyclerview = recyclerview;
  }

  public abstract void setViewModel(@Nullable UrgentNoticeViewModel viewModel);

  @Nullable
  public UrgentNoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UrgentNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UrgentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere.
    return ViewDataBinding.<UrgentNoticeListBinding>inflateInternal(inflater, R.layout.layout_urgent_notice_list, null, false, component);
  }

  @NonNull
  public static UrgentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the deprecated overload below, but with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UrgentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<UrgentNoticeListBinding>inflateInternal(inflater, R.layout.layout_urgent_notice_list, parent, attachToParent, component);
  }

  public static UrgentNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UrgentNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is an UrgentNoticeListBinding, so the
    // view must come from layout_urgent_notice_list.
    return (UrgentNoticeListBinding) ViewDataBinding.bind(component, view, R.layout.layout_urgent_notice_list);
  }
}
