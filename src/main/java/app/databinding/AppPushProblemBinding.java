/*
 * Gives typed access to the views of the fragment_app_push_problem layout and holds the
 * AppPushProblemViewModel it is bound to. Instances are obtained through the static inflate or
 * bind methods. Each of these passes the layout resource to the data binding library, which builds
 * the concrete subclass that implements setViewModel. The view fields are assigned once in the
 * constructor and never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel;

public abstract class AppPushProblemBinding extends ViewDataBinding {

    public final Button btnAppInfoTalsaro;
    public final Button btnAppInfoPlayService;
    public final Button btnAppInfoPlayStore;
    public final LinearLayout layoutAlarmTest;
    public final TextView lblDesc3;
    public final TextView textView;
    public final Toolbar toolbar;
    /**
     * Starts as null, so getViewModel returns null until a view model is assigned; nothing in this
     * class writes it.
     */
    public AppPushProblemViewModel mViewModel;

    public AppPushProblemViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(AppPushProblemViewModel appPushProblemViewModel);


    public AppPushProblemBinding(DataBindingComponent component, View view, Button btnAppInfoTalsaro, Button btnAppInfoPlayService, Button btnAppInfoPlayStore, LinearLayout layoutAlarmTest, TextView lblDesc3, TextView textView, Toolbar toolbar) {
        // The trailing 0 is the count of locally observed fields, so this layer registers no
        // observers of its own.
        super((Object) component, view, 0);
        this.btnAppInfoTalsaro = btnAppInfoTalsaro;
        this.btnAppInfoPlayService = btnAppInfoPlayService;
        this.btnAppInfoPlayStore = btnAppInfoPlayStore;
        this.layoutAlarmTest = layoutAlarmTest;
        this.lblDesc3 = lblDesc3;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    public static AppPushProblemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates to the deprecated overload, passing DataBindingUtil's default component.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppPushProblemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated root is added to viewGroup; the binding the
        // library builds for this layout is cast to this abstract type.
        return (AppPushProblemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResourceIds.fragment_app_push_problem, viewGroup, attachToRoot, component);
    }

    public static AppPushProblemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppPushProblemBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and no attachment, so the root has no parent layout params until
        // the caller adds it somewhere.
        return (AppPushProblemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResourceIds.fragment_app_push_problem, null, false, component);
    }

    public static AppPushProblemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppPushProblemBinding bind(View view, Object component) {
        // The layout id tells the library which binding class to build around the already inflated
        // view.
        return (AppPushProblemBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.fragment_app_push_problem);
    }
}
