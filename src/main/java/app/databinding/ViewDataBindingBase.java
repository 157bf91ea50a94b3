/*
 * Abstract data-binding base for the activity_attd_man_reader screen. It holds twelve final views,
 * one of which is a nested ToolbarBinding, and a mutable view model that a subclass assigns
 * through setViewModel. The inflate and bind helpers all resolve to that layout, and overloads
 * without a component argument use the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ViewDataBindingBase extends ViewDataBinding {
    /**
     * Non-final and public: subclasses write it in setViewModel, and getViewModel reads it back,
     * returning null until a model is set.
     */
    public com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel mViewModel;
    public final com.dradalia.talsaro.widget.CustomSwipeRefreshLayout SwipeRefresh;
    public final android.widget.TextView btnConfirm;
    public final android.widget.EditText edtLocatedReader;
    /**
     * A nested binding for an included layout rather than a plain view, so its views are reached
     * through it.
     */
    public final ToolbarBinding includedToolbar;
    public final com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout layoutBottomSheet;
    public final android.widget.FrameLayout layoutFrame;
    public final android.widget.LinearLayout layoutReaderNone;
    public final android.widget.LinearLayout layoutRoot;
    public final android.widget.TextView lblLocatedReader;
    public final android.widget.TextView lblPartnerName;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.view.View viewShadow;

    public ViewDataBindingBase(DataBindingComponent _bindingComponent, View _root,
        com.dradalia.talsaro.widget.CustomSwipeRefreshLayout SwipeRefresh,
        android.widget.TextView btnConfirm,
        android.widget.EditText edtLocatedReader,
        ToolbarBinding includedToolbar,
        com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout layoutBottomSheet,
        android.widget.FrameLayout layoutFrame,
        android.widget.LinearLayout layoutReaderNone,
        android.widget.LinearLayout layoutRoot,
        android.widget.TextView lblLocatedReader,
        android.widget.TextView lblPartnerName,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.view.View viewShadow
    ) {
        // Four local field slots are reserved for observable registrations made by the subclass.
        super((Object) _bindingComponent, _root, 4);
        this.SwipeRefresh = SwipeRefresh;
        this.btnConfirm = btnConfirm;
        this.edtLocatedReader = edtLocatedReader;
        this.includedToolbar = includedToolbar;
        this.layoutBottomSheet = layoutBottomSheet;
        this.layoutFrame = layoutFrame;
        this.layoutReaderNone = layoutReaderNone;
        this.layoutRoot = layoutRoot;
        this.lblLocatedReader = lblLocatedReader;
        this.lblPartnerName = lblPartnerName;
        this.recyclerView = recyclerView;
        this.viewShadow = viewShadow;
    }
    /**
     * The subclass must store the model in mViewModel for getViewModel to see it, and is expected
     * to mark the bindings dirty.
     */
    public abstract void setViewModel(com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel ViewModel);

    public com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel getViewModel() {
        return mViewModel;
    }

    public static ViewDataBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewDataBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Every inflate path uses activity_attd_man_reader, so a view from any other layout will
        // not produce this binding.
        return ViewDataBinding.<ViewDataBindingBase>inflateInternal(inflater, LayoutResourceIds.activity_attd_man_reader, root, attachToRoot, bindingComponent);
    }
    public static ViewDataBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewDataBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment; the caller attaches the root.
        return ViewDataBinding.<ViewDataBindingBase>inflateInternal(inflater, LayoutResourceIds.activity_attd_man_reader, null, false, bindingComponent);
    }
    public static ViewDataBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewDataBindingBase bind(View view, Object bindingComponent) {
        // Binds an already inflated view; the cast requires the view to come from
        // activity_attd_man_reader.
        return (ViewDataBindingBase)bind(bindingComponent, view, LayoutResourceIds.activity_attd_man_reader);
    }
}
