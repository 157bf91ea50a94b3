/*
 * Abstract data-binding base for the activity_join_admin layout. It holds an included toolbar
 * binding, nine LinearLayout rows with their nine description labels, a contact label and a badge
 * label. Every inflate overload resolves to ViewDataBinding.inflateInternal with the same layout
 * id, and both bind overloads resolve to ViewDataBinding.bind. The framework creates the concrete
 * binding registered for the layout, and this class casts the result. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public abstract class JoinAdminBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout, so its views are reached through this nested binding
     * rather than directly.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;
    @NonNull
    public final LinearLayout layoutAcademy;
    @NonNull
    public final LinearLayout layoutAfterSchool;
    @NonNull
    public final LinearLayout layoutDailyCare;
    @NonNull
    public final LinearLayout layoutDayNightCare;
    @NonNull
    public final LinearLayout layoutHomeVisitCare;
    @NonNull
    public final LinearLayout layoutKindergarten;
    @NonNull
    public final LinearLayout layoutSanatorium;
    @NonNull
    public final LinearLayout layoutSchool;
    @NonNull
    public final LinearLayout layoutTutoring;
    @NonNull
    public final TextView lblAcademyDesc;
    @NonNull
    public final TextView lblAfterSchoolDesc;
    @NonNull
    public final TextView lblContactUs;
    @NonNull
    public final TextView lblDailycareDesc;
    @NonNull
    public final TextView lblDayNightCareDesc;
    @NonNull
    public final TextView lblHomeVisitCareDesc;
    @NonNull
    public final TextView lblKindergartenDesc;
    @NonNull
    public final TextView lblSanatoriumDesc;
    @NonNull
    public final TextView lblSchoolDesc;
    @NonNull
    public final TextView lblTutoringDesc;
    @NonNull
    public final TextView viewBadgeDedicatedApp;
    /**
     * Subclasses pass views already located in the inflated layout. The trailing 0 given to the
     * parent constructor declares no local observable fields for this base.
     */
    public JoinAdminBinding(DataBindingComponent _bindingComponent, View _root, ToolbarBinding includedToolbar,
            LinearLayout layoutAcademy, LinearLayout layoutAfterSchool,
            LinearLayout layoutDailyCare, LinearLayout layoutDayNightCare,
            LinearLayout layoutHomeVisitCare, LinearLayout layoutKindergarten,
            LinearLayout layoutSanatorium, LinearLayout layoutSchool, LinearLayout layoutTutoring,
            TextView lblAcademyDesc, TextView lblAfterSchoolDesc, TextView lblContactUs,
            TextView lblDailycareDesc, TextView lblDayNightCareDesc, TextView lblHomeVisitCareDesc,
            TextView lblKindergartenDesc, TextView lblSanatoriumDesc, TextView lblSchoolDesc,
            TextView lblTutoringDesc, TextView viewBadgeDedicatedApp) {
        super((Object) _bindingComponent, _root, 0);
        this.includedToolbar = includedToolbar;
        this.layoutAcademy = layoutAcademy;
        this.layoutAfterSchool = layoutAfterSchool;
        this.layoutDailyCare = layoutDailyCare;
        this.layoutDayNightCare = layoutDayNightCare;
        this.layoutHomeVisitCare = layoutHomeVisitCare;
        this.layoutKindergarten = layoutKindergarten;
        this.layoutSanatorium = layoutSanatorium;
        this.layoutSchool = layoutSchool;
        this.layoutTutoring = layoutTutoring;
        this.lblAcademyDesc = lblAcademyDesc;
        this.lblAfterSchoolDesc = lblAfterSchoolDesc;
        this.lblContactUs = lblContactUs;
        this.lblDailycareDesc = lblDailycareDesc;
        this.lblDayNightCareDesc = lblDayNightCareDesc;
        this.lblHomeVisitCareDesc = lblHomeVisitCareDesc;
        this.lblKindergartenDesc = lblKindergartenDesc;
        this.lblSanatoriumDesc = lblSanatoriumDesc;
        this.lblSchoolDesc = lblSchoolDesc;
        this.lblTutoringDesc = lblTutoringDesc;
        this.viewBadgeDedicatedApp = viewBadgeDedicatedApp;
    }

    @NonNull
    public static JoinAdminBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the four-argument overload below. When root is given, it
        // supplies layout params even if attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JoinAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static JoinAdminBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable Object component) {
        // inflateInternal inflates activity_join_admin and returns the binding created for that
        // layout. The cast holds only when that binding extends this class.
        return (JoinAdminBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_admin, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static JoinAdminBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object component) {
        // Same as above with no parent, so the root view gets no parent layout params and is not
        // attached.
        return (JoinAdminBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_admin, null, false, component);
    }
    /**
     * Uses the default component, as the inflate overloads without a component do.
     */
    public static JoinAdminBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static JoinAdminBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view, which must come from activity_join_admin for a matching
        // binding to be returned.
        return (JoinAdminBinding) ViewDataBinding.bind(component, view, R.layout.activity_join_admin);
    }
}
