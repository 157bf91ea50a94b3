/*
 * Declares the abstract data-binding holder for the layout_medication_child_info layout, with 23
 * final, non-null view references. The static factories either inflate that layout or bind an
 * existing view through ViewDataBinding. ViewDataBinding returns a concrete subclass, which this
 * class casts to its own type. The overloads without a component use DataBindingUtil's default
 * DataBindingComponent. The deprecated overloads take the component as a plain Object and pass it
 * through.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract because it declares no binding logic. The ViewDataBinding methods it
 * leaves unimplemented have to come from the concrete subclass that the factories return.
 */
public abstract class ChildInfoBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final EditText etPhotoExplain;
    @NonNull
    public final EditText etSymptom;
    @NonNull
    public final Group groupPhoto;
    @NonNull
    public final AppCompatImageView ivKidPhoto;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout llDayAfter;
    @NonNull
    public final LinearLayout llPhotoAdd;
    @NonNull
    public final LinearLayout llPhotoDelete;
    @NonNull
    public final LinearLayout llToday;
    @NonNull
    public final LinearLayout llTomorrow;
    @NonNull
    public final AppCompatTextView tvClassName;
    @NonNull
    public final AppCompatTextView tvDayAfter;
    @NonNull
    public final AppCompatTextView tvDayAfterDate;
    @NonNull
    public final AppCompatTextView tvInjectionDate;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvPhotoAdd;
    @NonNull
    public final AppCompatTextView tvPhotoTip;
    @NonNull
    public final AppCompatTextView tvSymptom;
    @NonNull
    public final AppCompatTextView tvToday;
    @NonNull
    public final AppCompatTextView tvTodayDate;
    @NonNull
    public final AppCompatTextView tvTomorrow;
    @NonNull
    public final AppCompatTextView tvTomorrowDate;

    /**
     * Passing 0 as the local field count means this binding registers no observable fields of its
     * own. The 23 views are stored in argument order. Many parameters share the type
     * AppCompatTextView, so swapped arguments would still compile and silently bind the wrong
     * views.
     */
    public ChildInfoBinding(DataBindingComponent component, View view, Barrier barrier, EditText etPhotoExplain, EditText etSymptom, Group groupPhoto, AppCompatImageView ivKidPhoto, ImageView ivPhoto, LinearLayout llDayAfter, LinearLayout llPhotoAdd, LinearLayout llPhotoDelete, LinearLayout llToday, LinearLayout llTomorrow, AppCompatTextView tvClassName, AppCompatTextView tvDayAfter, AppCompatTextView tvDayAfterDate, AppCompatTextView tvInjectionDate, AppCompatTextView tvName, AppCompatTextView tvPhotoAdd, AppCompatTextView tvPhotoTip, AppCompatTextView tvSymptom, AppCompatTextView tvToday, AppCompatTextView tvTodayDate, AppCompatTextView tvTomorrow, AppCompatTextView tvTomorrowDate) {
        super((Object) component, view, 0);
        this.barrier = barrier;
        this.etPhotoExplain = etPhotoExplain;
        this.etSymptom = etSymptom;
        this.groupPhoto = groupPhoto;
        this.ivKidPhoto = ivKidPhoto;
        this.ivPhoto = ivPhoto;
        this.llDayAfter = llDayAfter;
        this.llPhotoAdd = llPhotoAdd;
        this.llPhotoDelete = llPhotoDelete;
        this.llToday = llToday;
        this.llTomorrow = llTomorrow;
        this.tvClassName = tvClassName;
        this.tvDayAfter = tvDayAfter;
        this.tvDayAfterDate = tvDayAfterDate;
        this.tvInjectionDate = tvInjectionDate;
        this.tvName = tvName;
        this.tvPhotoAdd = tvPhotoAdd;
        this.tvPhotoTip = tvPhotoTip;
        this.tvSymptom = tvSymptom;
        this.tvToday = tvToday;
        this.tvTodayDate = tvTodayDate;
        this.tvTomorrow = tvTomorrow;
        this.tvTomorrowDate = tvTomorrowDate;
    }

    /**
     * Delegates to the four-argument form with the default component. z is passed through
     * unchanged as the attach-to-parent flag.
     */
    @NonNull
    public static ChildInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChildInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates the layout into viewGroup and attaches it when z is true. The
        // cast throws ClassCastException if the returned binding is not a ChildInfoBinding.
        return (ChildInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dradalia.talsaro.LayoutResourceIds.layout_medication_child_info, viewGroup, z, obj);
    }

    @NonNull
    public static ChildInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component and inflates with no parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChildInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The layout is inflated with a null parent and attach set to false, so the view comes
        // back detached.
        return (ChildInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dradalia.talsaro.LayoutResourceIds.layout_medication_child_info, null, false, obj);
    }

    @NonNull
    public static ChildInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChildInfoBinding bind(@NonNull View view, @Nullable Object obj) {
        // Calls the inherited static bind with this layout's id so the binding is resolved for
        // layout_medication_child_info. obj may be null.
        return (ChildInfoBinding) bind(obj, view, com.dradalia.talsaro.LayoutResourceIds.layout_medication_child_info);
    }
}
