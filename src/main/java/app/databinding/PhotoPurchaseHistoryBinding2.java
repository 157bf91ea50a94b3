/*
 * Base binding for the photo purchase history screen: an included toolbar and a ListView inside a
 * custom swipe-refresh layout, with a PhotoPurchaseHistoryViewModel as its one variable. A
 * subclass implements setViewModel, and getViewModel reads mViewModel back. All inflate and bind
 * overloads resolve through ViewDataBinding with the activity_photopurchasehistoy layout. The
 * short forms use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class PhotoPurchaseHistoryBinding2 extends ViewDataBinding {
  /**
   * Null until a setter stores a model; nothing in this class writes it.
   */
  public PhotoPurchaseHistoryViewModel mViewModel;

  /**
   * Binding of the included toolbar layout rather than a plain View.
   */
  public final ToolbarBinding includedToolbar;

  public final ListView listView;

  public final CustomSwipeRefreshLayout swipeRefresh;

  public PhotoPurchaseHistoryBinding2(DataBindingComponent _bindingComponent, View _root,
      ToolbarBinding includedToolbar, ListView listView,
      CustomSwipeRefreshLayout swipeRefresh) {
    // Reserves one local observable field slot in ViewDataBinding.
    super((Object) _bindingComponent, _root, 1);
    this.includedToolbar = includedToolbar;
    this.listView = listView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Implementations store the model in the mViewModel field, which getViewModel returns.
   */
  public abstract void setViewModel(PhotoPurchaseHistoryViewModel viewModel);

  public PhotoPurchaseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public static PhotoPurchaseHistoryBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Defers to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoPurchaseHistoryBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The returned binding must derive from this class or the cast throws ClassCastException.
    return (PhotoPurchaseHistoryBinding2) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_photopurchasehistoy, root, attachToRoot, bindingComponent);
  }

  public static PhotoPurchaseHistoryBinding2 inflate(LayoutInflater inflater) {
    // Same as a null root with no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoPurchaseHistoryBinding2 inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (PhotoPurchaseHistoryBinding2) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_photopurchasehistoy, null, false, bindingComponent);
  }

  public static PhotoPurchaseHistoryBinding2 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoPurchaseHistoryBinding2 bind(View view, Object bindingComponent) {
    // Looks up the binding of an already inflated view by the layout id.
    return (PhotoPurchaseHistoryBinding2)bind(bindingComponent, view, com.dradalia.talsaro.LayoutResourceIds.activity_photopurchasehistoy);
  }
}
