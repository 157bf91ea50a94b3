/*
 * Keeps final references to three buttons, a page indicator and a ViewPager from the fragment
 * layout. Static factories either inflate that layout or bind to a copy that is already inflated.
 * The overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component, and every factory casts the library's result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.UnderlinePageIndicator;

public abstract class FragmentLayoutBinding extends ViewDataBinding {

    public final Button btnApproval;


    public final Button btnInviting;


    public final Button btnMember;


    public final UnderlinePageIndicator indicator;


    public final ViewPager pager;


    public FragmentLayoutBinding(
            DataBindingComponent bindingComponent,
            View root,
            Button btnApproval,
            Button btnInviting,
            Button btnMember,
            UnderlinePageIndicator indicator,
            ViewPager pager) {
        // Zero observable local fields are tracked, which fits a binding that declares no variable
        // to watch.
        super((Object) bindingComponent, root, 0);

        this.btnApproval = btnApproval;


        this.btnInviting = btnInviting;


        this.btnMember = btnMember;


        this.indicator = indicator;


        this.pager = pager;


    }





    public static FragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Resolves the layout by its resource id; with attachToRoot false, root only supplies
        // layout parameters and the new tree stays detached.
        return (FragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_fragment_layout, root, attachToRoot, bindingComponent);
    }


    public static FragmentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and false, the caller is responsible for attaching the returned tree.
        return (FragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_fragment_layout, null, false, bindingComponent);
    }

    public static FragmentLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLayoutBinding bind(View view, Object bindingComponent) {
        // Works on a view tree that already exists, such as one inflated elsewhere from the same
        // layout, and the cast holds only for that layout.
        return (FragmentLayoutBinding) bind(bindingComponent, view, com.dradalia.talsaro.LayoutResourceIds.activity_fragment_layout);
    }
}
