/*
 * Exposes the views of a permission-guide layout through data binding. Each static factory passes
 * the layout resource view_data_call_user_guide_permission to ViewDataBinding.bind or
 * inflateInternal and casts the returned ViewDataBinding to this abstract type. The overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which take that component as a plain Object. The constructor receives the
 * root view and twenty child views already located, and keeps each one in a public final field for
 * callers to configure.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class CallUserGuidePermissionBinding extends ViewDataBinding {
    /**
     * Supplies the default component so callers need no DataBindingComponent; the layout check and
     * cast happen in the deprecated overload below.
     */
    public static CallUserGuidePermissionBinding bind(View view) {
        return CallUserGuidePermissionBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent is forwarded unchanged, together with viewGroup, to the inflation done inside
     * the data binding library.
     */
    public static CallUserGuidePermissionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return CallUserGuidePermissionBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallUserGuidePermissionBinding bind(View view, Object object) {
        // The layout id tells the data binding library which binding to produce for this view. The
        // cast is needed because the library returns the general ViewDataBinding type.
        return (CallUserGuidePermissionBinding)ViewDataBinding.bind(object, view, LayoutResourceIds.view_data_call_user_guide_permission);
    }

    @Deprecated
    public static CallUserGuidePermissionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object object) {
        // Unlike the ViewBinding classes in this package, the attach flag goes straight into
        // inflation rather than being handled by a separate addView call.
        return (CallUserGuidePermissionBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutResourceIds.view_data_call_user_guide_permission, viewGroup, attachToParent, object);
    }

    public static CallUserGuidePermissionBinding inflate(LayoutInflater layoutInflater) {
        // Same as the parent-less deprecated overload, with the default component filled in.
        return CallUserGuidePermissionBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallUserGuidePermissionBinding inflate(LayoutInflater layoutInflater, Object object) {
        // With a null parent and false for attaching, the root's XML layout parameters are not
        // resolved against any container.
        return (CallUserGuidePermissionBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutResourceIds.view_data_call_user_guide_permission, null, false, object);
    }

    public final ImageView ivBluetooth;
    public final ImageView ivMike;
    public final ImageView ivPhone;
    public final AppCompatTextView tvBluetoothContents;
    public final AppCompatTextView tvBluetoothTitle;
    public final AppCompatTextView tvContents;
    public final AppCompatTextView tvMikeContents;
    public final AppCompatTextView tvMikeTitle;
    public final AppCompatTextView tvPhoneContents;
    public final AppCompatTextView tvPhoneTitle;
    public final AppCompatTextView tvStart;
    public final AppCompatTextView tvTitle;
    public final View vBluetooth;
    public final View vMargin1;
    public final View vMargin2;
    public final View vMargin3;
    public final View vMargin4;
    public final View vMargin5;
    public final View vMike;
    public final View vPhone;

    public CallUserGuidePermissionBinding(DataBindingComponent component, View view, ImageView ivBluetooth, ImageView ivMike, ImageView ivPhone, AppCompatTextView tvBluetoothContents, AppCompatTextView tvBluetoothTitle, AppCompatTextView tvContents, AppCompatTextView tvMikeContents, AppCompatTextView tvMikeTitle, AppCompatTextView tvPhoneContents, AppCompatTextView tvPhoneTitle, AppCompatTextView tvStart, AppCompatTextView tvTitle, View vBluetooth, View vMargin1, View vMargin2, View vMargin3, View vMargin4, View vMargin5, View vMike, View vPhone) {
        // The third argument 0 declares no observable local fields for the base class to track.
        super((Object) component, view, 0);
        // No lookup or null check happens here: the views arrive already found, in the parameter
        // order above, and are stored as given.
        this.ivBluetooth = ivBluetooth;
        this.ivMike = ivMike;
        this.ivPhone = ivPhone;
        this.tvBluetoothContents = tvBluetoothContents;
        this.tvBluetoothTitle = tvBluetoothTitle;
        this.tvContents = tvContents;
        this.tvMikeContents = tvMikeContents;
        this.tvMikeTitle = tvMikeTitle;
        this.tvPhoneContents = tvPhoneContents;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvStart = tvStart;
        this.tvTitle = tvTitle;
        this.vBluetooth = vBluetooth;
        this.vMargin1 = vMargin1;
        this.vMargin2 = vMargin2;
        this.vMargin3 = vMargin3;
        this.vMargin4 = vMargin4;
        this.vMargin5 = vMargin5;
        this.vMike = vMike;
        this.vPhone = vPhone;
    }
}
