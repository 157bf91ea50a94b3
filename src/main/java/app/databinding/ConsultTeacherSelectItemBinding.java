/*
 * Abstract data-binding class for a teacher-selection list item. It holds six view references
 * supplied by a subclass constructor. Static factories either inflate the item layout or bind an
 * existing view, and the short overloads fill in DataBindingUtil's default component. Every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

/**
 * LayoutBinder for [R.layout.item_datacall_consult_teacher_select]
 *
 */
public abstract class ConsultTeacherSelectItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Barrier barrierNoSelect;
    public final androidx.appcompat.widget.AppCompatImageView imgKidPhoto;
    public final androidx.appcompat.widget.AppCompatImageView imgNoSelect;
    public final android.widget.LinearLayout layoutNoSelect;
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    public final androidx.appcompat.widget.AppCompatTextView tvSelect;

    public ConsultTeacherSelectItemBinding(@Nullable DataBindingComponent _bindingComponent, @Nullable View root
        , androidx.constraintlayout.widget.Barrier barrierNoSelect, androidx.appcompat.widget.AppCompatImageView imgKidPhoto, androidx.appcompat.widget.AppCompatImageView imgNoSelect, android.widget.LinearLayout layoutNoSelect, androidx.appcompat.widget.AppCompatTextView tvName, androidx.appcompat.widget.AppCompatTextView tvSelect) {
        // The last argument is the number of local observable field slots; 0 means this item
        // observes no fields.
        super((Object) _bindingComponent, root, 0);
        this.barrierNoSelect = barrierNoSelect;
        this.imgKidPhoto = imgKidPhoto;
        this.imgNoSelect = imgNoSelect;
        this.layoutNoSelect = layoutNoSelect;
        this.tvName = tvName;
        this.tvSelect = tvSelect;
    }

    @NonNull
    public static ConsultTeacherSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default component, so callers without a custom DataBindingComponent can use
        // this overload.
        return ConsultTeacherSelectItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsultTeacherSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attach false yields a detached view; no parent layout params are
        // applied to its root.
        return (ConsultTeacherSelectItemBinding) ViewDataBinding.inflateInternal(inflater,
            LayoutResourceIds.item_datacall_consult_teacher_select, null, false, _bindingComponent);
    }

    @NonNull
    public static ConsultTeacherSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return ConsultTeacherSelectItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsultTeacherSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root, so root must then be
        // non-null.
        return (ConsultTeacherSelectItemBinding) ViewDataBinding.inflateInternal(inflater,
            LayoutResourceIds.item_datacall_consult_teacher_select, root, attachToRoot, _bindingComponent);
    }

    @Nullable
    public static ConsultTeacherSelectItemBinding bind(@NonNull View view) {
        // Declared nullable, so callers should check the result before touching its views.
        return ConsultTeacherSelectItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ConsultTeacherSelectItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds a view that was already inflated from the teacher-select item layout, matching it
        // by that layout id.
        return (ConsultTeacherSelectItemBinding) ViewDataBinding.bind(_bindingComponent, view,
            LayoutResourceIds.item_datacall_consult_teacher_select);
    }

}
