/*
 * Abstract data binding for the board notice header layout, holding its views plus two bindable
 * variables: the NoticeItem shown and a Glide RequestManager. Subclasses must implement both
 * setters, while the getters here only return the stored fields. Static inflate and bind methods
 * resolve the binding for item_board_notice_header through ViewDataBinding. They use the default
 * DataBindingComponent unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.notice.NoticeItem;

public abstract class BoardNoticeHeaderBinding extends ViewDataBinding {
  /**
   * Backing field returned by getRequestManager.
   */
  public RequestManager mRequestManager;

  /**
   * Backing field returned by getItem.
   */
  public NoticeItem mItem;

  public final ImageView ivDeliveredMore;

  public final ImageView ivWriterThumb;

  public final LinearLayout layoutDeliveredCount;

  public final TextView tvDate;

  public final TextView tvDeliveredCount;

  public final TextView tvWriterName;

  public BoardNoticeHeaderBinding(View view, ImageView ivDeliveredMore, ImageView ivWriterThumb,
      LinearLayout layoutDeliveredCount, TextView tvDate, TextView tvDeliveredCount,
      TextView tvWriterName, DataBindingComponent component) {
    // 8 is the number of observable local fields passed to ViewDataBinding, which sizes its
    // listener array from it.
    super((Object) component, view, 8);
    this.ivDeliveredMore = ivDeliveredMore;
    this.ivWriterThumb = ivWriterThumb;
    this.layoutDeliveredCount = layoutDeliveredCount;
    this.tvDate = tvDate;
    this.tvDeliveredCount = tvDeliveredCount;
    this.tvWriterName = tvWriterName;
  }

  public abstract void setItem(NoticeItem item);

  public NoticeItem getItem() {
    return mItem;
  }

  public abstract void setRequestManager(RequestManager requestManager);

  public RequestManager getRequestManager() {
    return mRequestManager;
  }

  public static BoardNoticeHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoardNoticeHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; the cast
    // fails if that binding is not a BoardNoticeHeaderBinding.
    return (BoardNoticeHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_board_notice_header, root, attachToRoot, component);
  }

  public static BoardNoticeHeaderBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoardNoticeHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    return (BoardNoticeHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_board_notice_header, null, false, component);
  }

  public static BoardNoticeHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoardNoticeHeaderBinding bind(View view, Object component) {
    // Wraps an existing view tree inflated from item_board_notice_header instead of inflating a
    // new one.
    return (BoardNoticeHeaderBinding) ViewDataBinding.bind(component, view, R.layout.item_board_notice_header);
  }
}
