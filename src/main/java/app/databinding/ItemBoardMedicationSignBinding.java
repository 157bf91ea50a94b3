/*
 * Abstract data-binding class for the item_board_medication_sign layout. It holds typed references
 * to the layout's three guidelines, its photo and its two text views, plus three bindable
 * variables: image options, a MedicationSignatureState and a Glide RequestManager. Callers get an
 * instance from the static inflate or bind methods, which route through ViewDataBinding with this
 * layout id. Callers then supply the variables through the abstract setters, which a concrete
 * subclass implements. Each getter returns the value last stored in its m-prefixed field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import util.ImageOptions;
import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.medication.MedicationSignatureState;

public abstract class ItemBoardMedicationSignBinding extends ViewDataBinding {
    @NonNull
    public final Guideline contentEndGuideline;

    @NonNull
    public final Guideline contentStartGuideline;

    @NonNull
    public final Guideline contentTopGuideline;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvRequestDateAndName;

    @NonNull
    public final TextView tvResponsibilityWarning;

    /**
     * The three bindable fields stay null until the matching setter runs, which is why each getter
     * is marked nullable.
     */
    @Bindable
    public ImageOptions mImageOption;

    @Bindable
    public MedicationSignatureState mItem;

    @Bindable
    public RequestManager mRequestManager;

    public ItemBoardMedicationSignBinding(DataBindingComponent _bindingComponent, View _root,
            Guideline contentEndGuideline, Guideline contentStartGuideline,
            Guideline contentTopGuideline, ImageView ivPhoto, TextView tvRequestDateAndName,
            TextView tvResponsibilityWarning) {
        // The last argument is the number of observable local fields the base class tracks for
        // this binding, here two.
        super((Object) _bindingComponent, _root, 2);
        this.contentEndGuideline = contentEndGuideline;
        this.contentStartGuideline = contentStartGuideline;
        this.contentTopGuideline = contentTopGuideline;
        this.ivPhoto = ivPhoto;
        this.tvRequestDateAndName = tvRequestDateAndName;
        this.tvResponsibilityWarning = tvResponsibilityWarning;
    }

    @NonNull
    public static ItemBoardMedicationSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, and the inflated view is attached to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBoardMedicationSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply and the view is left
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBoardMedicationSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ImageOptions getImageOption() {
        return mImageOption;
    }

    @Nullable
    public MedicationSignatureState getItem() {
        return mItem;
    }

    @Nullable
    public RequestManager getRequestManager() {
        return mRequestManager;
    }

    public abstract void setImageOption(@Nullable ImageOptions imageOption);

    public abstract void setItem(@Nullable MedicationSignatureState item);

    public abstract void setRequestManager(@Nullable RequestManager requestManager);

    @NonNull
    @Deprecated
    public static ItemBoardMedicationSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout resource and returns the binding that ViewDataBinding creates
        // for it; the component argument is passed through unchanged.
        return ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_board_medication_sign, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemBoardMedicationSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_board_medication_sign, null, false, component);
    }

    @Deprecated
    public static ItemBoardMedicationSignBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from item_board_medication_sign; a view from
        // another layout makes it throw ClassCastException.
        return (ItemBoardMedicationSignBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.item_board_medication_sign);
    }
}
