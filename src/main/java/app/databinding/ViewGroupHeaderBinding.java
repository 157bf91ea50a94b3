/*
 * Abstract data binding for a group header that holds one TextView and a
 * BodyTemperatureRecordViewModel. The static inflate and bind methods create or attach the
 * concrete binding for the view_group_header layout. The overloads that take no component fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;

public abstract class ViewGroupHeaderBinding extends ViewDataBinding {
    public final TextView viewGroupHeaderTextView;

    public BodyTemperatureRecordViewModel mViewModel;

    public ViewGroupHeaderBinding(DataBindingComponent _bindingComponent, View _root,
        TextView viewGroupHeaderTextView) {
        // The final 0 is the number of observed local fields, so this base class tracks no
        // observables itself.
        super((Object) _bindingComponent, _root, 0);
        this.viewGroupHeaderTextView = viewGroupHeaderTextView;
    }

    /**
     * getViewModel returns mViewModel, so an implementation must store the model there for the
     * getter to see it.
     */
    public abstract void setViewModel(BodyTemperatureRecordViewModel viewModel);

    public BodyTemperatureRecordViewModel getViewModel() {
        return mViewModel;
    }

    public static ViewGroupHeaderBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGroupHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGroupHeaderBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; passing
        // attachToRoot as true adds the view to root.
        return ViewDataBinding.<ViewGroupHeaderBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.view_group_header, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewGroupHeaderBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ViewGroupHeaderBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.view_group_header, null, false, component);
    }

    public static ViewGroupHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGroupHeaderBinding bind(View view, Object component) {
        // Resolves the binding class from the layout ID, so the view must have been inflated from
        // view_group_header.
        return (ViewGroupHeaderBinding)ViewDataBinding.bind(component, view, com.dradalia.talsaro.LayoutResourceIds.view_group_header);
    }
}
