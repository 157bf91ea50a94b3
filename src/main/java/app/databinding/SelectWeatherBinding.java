/*
 * Keeps final references to the weather selection layout's grid, nested toolbar binding, location
 * row and region label, which the constructor sets once. Static inflate methods build the tree
 * from that layout, and bind wraps an existing one. Overloads without a component use
 * DataBindingUtil's default, and every result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.widget.ExpandableHeightGridView;

public abstract class SelectWeatherBinding extends ViewDataBinding {

    public final ExpandableHeightGridView gridview;


    public final ToolbarBinding includedToolbar;


    public final LinearLayout layoutCenterLocation;


    public final TextView lblRegionName;


    public SelectWeatherBinding(
            DataBindingComponent bindingComponent,
            View root,
            ExpandableHeightGridView gridview,
            ToolbarBinding includedToolbar,
            LinearLayout layoutCenterLocation,
            TextView lblRegionName) {
        // Zero observed local fields, since this binding declares no variables.
        super((Object) bindingComponent, root, 0);

        this.gridview = gridview;


        this.includedToolbar = includedToolbar;


        this.layoutCenterLocation = layoutCenterLocation;


        this.lblRegionName = lblRegionName;


    }





    public static SelectWeatherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectWeatherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the tree stays
        // detached.
        return (SelectWeatherBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_select_weather, root, attachToRoot, bindingComponent);
    }


    public static SelectWeatherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectWeatherBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent, the caller must add the returned tree to a container.
        return (SelectWeatherBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_select_weather, null, false, bindingComponent);
    }

    public static SelectWeatherBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectWeatherBinding bind(View view, Object bindingComponent) {
        // The view must come from the weather selection layout for the lookup and cast to succeed.
        return (SelectWeatherBinding) bind(bindingComponent, view, com.dradalia.talsaro.LayoutResourceIds.activity_select_weather);
    }
}
