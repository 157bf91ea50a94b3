/*
 * Declares the typed views and entry points for the simple attendance class detail layout,
 * including a binding for an included tab container. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the library returns the
 * concrete subclass that implements setViewModel. The shorter overloads only add DataBindingUtil's
 * default component. The view model lives in the viewModel field, which getViewModel returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class SimpleAttdClassDetailBinding extends ViewDataBinding {
   public final AppCompatTextView btnAllAttdendnace;
   public final AppCompatTextView btnClassEnd;
   public final CustomTabContainerBinding includedCustomTabLayout;
   public final AppCompatImageView ivEmptyImage;
   public final LinearLayoutCompat layoutButton;
   public final ConstraintLayout layoutDate;
   public final ConstraintLayout layoutEmptyView;
   public final RecyclerView rvChildList;
   public final CustomSwipeRefreshLayout swipeRefresh;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvEmptyText;

    /**
     * Nothing in this class sets this field. It holds null until a subclass or a direct assignment
     * fills it, and getViewModel returns it as is.
     */
    public SimpleAttdClassDetailViewModel viewModel;

   public SimpleAttdClassDetailBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView btnAllAttdendnace, AppCompatTextView btnClassEnd, CustomTabContainerBinding includedCustomTabLayout, AppCompatImageView ivEmptyImage,
                                       LinearLayoutCompat layoutButton, ConstraintLayout layoutDate, ConstraintLayout layoutEmptyView, RecyclerView rvChildList, CustomSwipeRefreshLayout swipeRefresh, AppCompatTextView tvDate, AppCompatTextView tvEmptyText) {
      // Reserves 4 observable field slots in the base class for listener registrations.
      super((Object) bindingComponent, root, 4);
      this.btnAllAttdendnace = btnAllAttdendnace;
      this.btnClassEnd = btnClassEnd;
      this.includedCustomTabLayout = includedCustomTabLayout;
      this.ivEmptyImage = ivEmptyImage;
      this.layoutButton = layoutButton;
      this.layoutDate = layoutDate;
      this.layoutEmptyView = layoutEmptyView;
      this.rvChildList = rvChildList;
      this.swipeRefresh = swipeRefresh;
      this.tvDate = tvDate;
      this.tvEmptyText = tvEmptyText;
    }
    /**
     * Uses the default component, and attachToRoot true adds the inflated tree to root.
     */
    public static SimpleAttdClassDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleAttdClassDetailBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_simple_attd_class_detail and returns the binding
        // mapped to it, cast to this type.
        return ViewDataBinding.<SimpleAttdClassDetailBinding>inflateInternal(inflater, LayoutResourceIds.fragment_simple_attd_class_detail, root, attachToRoot, component);
    }

    public static SimpleAttdClassDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleAttdClassDetailBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach, so the returned root has no layout parameters from a parent
        // until a caller adds it.
        return ViewDataBinding.<SimpleAttdClassDetailBinding>inflateInternal(inflater, LayoutResourceIds.fragment_simple_attd_class_detail, null, false, component);
    }

    public static SimpleAttdClassDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleAttdClassDetailBinding bind(View view, Object component) {
        // Returns the binding the library creates for an already inflated view under this layout
        // id.
        return (SimpleAttdClassDetailBinding)bind(component, view, LayoutResourceIds.fragment_simple_attd_class_detail);
    }

    public SimpleAttdClassDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each concrete binding decides how the model reaches the views; this class only declares the
     * method.
     */
    public abstract void setViewModel(SimpleAttdClassDetailViewModel viewModel);
}
