/*
 * Gives typed access to the views of the notification-sending layout, with no data variable. These
 * are an included toolbar, a choose-all row with its check image and label, guide, send and
 * uncompleted-count labels, and a recycler view in a swipe-refresh layout. The static factories
 * pass the activity_sending_notification layout id to the data binding library. They use the
 * default component unless a deprecated overload receives one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class SendingNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  /**
   * The included toolbar appears as its own binding, so its views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutChooseAll;

  @NonNull
  public final TextView lblChooseAll;

  @NonNull
  public final TextView lblGuide;

  @NonNull
  public final TextView lblSendNotification;

  @NonNull
  public final TextView lblUnCompletedCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public SendingNotificationBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imgCheck, ToolbarBinding includedToolbar, LinearLayout layoutChooseAll,
      TextView lblChooseAll, TextView lblGuide, TextView lblSendNotification,
      TextView lblUnCompletedCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    // Zero observable local fields are tracked for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.imgCheck = imgCheck;
    this.includedToolbar = includedToolbar;
    this.layoutChooseAll = layoutChooseAll;
    this.lblChooseAll = lblChooseAll;
    this.lblGuide = lblGuide;
    this.lblSendNotification = lblSendNotification;
    this.lblUnCompletedCount = lblUnCompletedCount;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static SendingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the deprecated overload only to supply the default component, which is null when
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflateInternal(inflater, LayoutResourceIds.activity_sending_notification, root, attachToRoot, component);
  }

  @NonNull
  public static SendingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return inflateInternal(inflater, LayoutResourceIds.activity_sending_notification, null, false, component);
  }

  public static SendingNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendingNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's general binding for the view is cast to this type.
    return (SendingNotificationBinding)bind(component, view, LayoutResourceIds.activity_sending_notification);
  }
}
