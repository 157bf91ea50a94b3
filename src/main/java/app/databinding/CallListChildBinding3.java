/*
 * Holds direct references to the views of the call list child layout and a view model field, for
 * use with data binding. The static inflate methods build the view tree from that layout, and the
 * bind methods attach to a tree that already exists. Each overload without a component argument
 * forwards with DataBindingUtil's default component. The concrete subclass supplies only
 * setViewModel and the binding logic, and the inflate and bind calls must return that subclass for
 * their casts to succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class CallListChildBinding3 extends ViewDataBinding {

    /**
     * Null by Java default until something assigns it; getViewModel returns whatever this field
     * holds at the time.
     */
    public CallListChildViewModel viewModel;


    public final ToolbarBinding includedToolbar;


    public final ImageView ivClassNameArrow;


    public final ConstraintLayout layoutClassFilter;


    public final LinearLayout layoutFilterContainer;


    public final ConstraintLayout layoutRoot;


    public final RecyclerView recyclerView;


    public final CustomSwipeRefreshLayout refreshLayout;


    public final AppCompatTextView tvClassName;


    public CallListChildBinding3(
            DataBindingComponent bindingComponent,
            View root,
            ToolbarBinding includedToolbar,
            ImageView ivClassNameArrow,
            ConstraintLayout layoutClassFilter,
            LinearLayout layoutFilterContainer,
            ConstraintLayout layoutRoot,
            RecyclerView recyclerView,
            CustomSwipeRefreshLayout refreshLayout,
            AppCompatTextView tvClassName) {
        // The third argument is the number of observable local fields the base class tracks; 0
        // means this binding watches none.
        super((Object) bindingComponent, root, 0);

        this.includedToolbar = includedToolbar;


        this.ivClassNameArrow = ivClassNameArrow;


        this.layoutClassFilter = layoutClassFilter;


        this.layoutFilterContainer = layoutFilterContainer;


        this.layoutRoot = layoutRoot;


        this.recyclerView = recyclerView;


        this.refreshLayout = refreshLayout;


        this.tvClassName = tvClassName;


    }








    /**
     * Left to the concrete binding; getViewModel only reads the field, so any assignment to it
     * must happen there.
     */
    public abstract void setViewModel(CallListChildViewModel viewModel);



    public CallListChildViewModel getViewModel() {
        return viewModel;
    }





    public static CallListChildBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallListChildBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the call list child layout against root; with attachToRoot false the tree is
        // not added to root, and the cast throws ClassCastException if the library returns another
        // binding type.
        return (CallListChildBinding3) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_call_list_child, root, attachToRoot, bindingComponent);
    }


    public static CallListChildBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallListChildBinding3 inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the returned tree has no parent and the caller must
        // add it to a container.
        return (CallListChildBinding3) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_call_list_child, null, false, bindingComponent);
    }

    public static CallListChildBinding3 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallListChildBinding3 bind(View view, Object bindingComponent) {
        // Binds to an already inflated view tree instead of inflating a new one; the view must
        // come from the call list child layout for the cast to hold.
        return (CallListChildBinding3) bind(bindingComponent, view, com.dradalia.talsaro.LayoutResourceIds.activity_call_list_child);
    }
}
