/*
 * Exposes the views of the fragment_main_data_call layout as public final fields, so callers reach
 * them without looking views up by id. Instances come from the static inflate and bind overloads,
 * which all resolve against the same layout id. Where no component is passed, they use
 * DataBindingUtil's default one. No observable fields or binding variables are declared, so the
 * views change only when callers set them directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.main.MainTopToolbar;

public abstract class FragmentMainDataCallBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group: changing its visibility or elevation applies to every view it
     * references, so hiding it hides all of them at once.
     */
    public final Group groupSetting;

    public final ImageView imgKidPhoto;

    /**
     * This is a nested binding for an included layout, not a view, and its own fields reach the
     * toolbar's children. mainTopToolbar below is a separate, view-typed reference.
     */
    public final MainTopToolbarBinding includedMainTopToolbar;

    public final ImageView ivConsultArrow;

    public final AppCompatImageView ivExperienceClose;

    public final ImageView ivInfoConnecting;

    public final ImageView ivSetting;

    public final ConstraintLayout layoutBanner;

    public final ConstraintLayout layoutCallParent;

    public final LinearLayout layoutCallParentCallBg;

    public final ImageView layoutCallParentCallIcon;

    public final ConstraintLayout layoutCallTeacher;

    public final LinearLayout layoutCallTeacherBg;

    public final ConstraintLayout layoutCallTeacherContainer;

    /**
     * A MotionLayout, so this section can animate between constraint sets through transitions, not
     * only through visibility changes.
     */
    public final MotionLayout layoutConsult;

    public final LinearLayout layoutConsultContents;

    public final LinearLayout layoutEmptyRecentHistory;

    public final ConstraintLayout layoutExperience;

    public final LinearLayout layoutExperienceIcon;

    public final LinearLayout layoutRecehtHistory;

    public final LinearLayout layoutRecehtHistoryContainer;

    public final LinearLayout layoutRecordTeacher;

    public final MainTopToolbar mainTopToolbar;

    /**
     * The caller must set an adapter and a layout manager before this list shows any rows, because
     * this binding sets neither.
     */
    public final RecyclerView rvRecentHistory;

    public final NestedScrollView scrollView;

    public final AppCompatTextView tvCallParentContents;

    public final AppCompatTextView tvCallParentTitle;

    public final AppCompatTextView tvCallTeacherContents;

    public final AppCompatTextView tvCallTeacherTitle;

    public final AppCompatTextView tvClassName;

    public final AppCompatTextView tvConsultDate;

    public final AppCompatTextView tvConsultDescription;

    public final AppCompatTextView tvConsultTime;

    public final AppCompatTextView tvConsultTitle;

    public final AppCompatTextView tvExperienceContents;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvRecentEmpty;

    /**
     * Declared as a plain View, so only View-level methods such as visibility and click listeners
     * are available without a cast.
     */
    public final View vSetting;

    /**
     * Arguments must come in exactly this order. Many neighbouring parameters share a type, so
     * swapping two of them still compiles but stores the wrong view in a field.
     */
    public FragmentMainDataCallBinding(DataBindingComponent _bindingComponent, View _root,
            Group groupSetting, ImageView imgKidPhoto, MainTopToolbarBinding includedMainTopToolbar,
            ImageView ivConsultArrow, AppCompatImageView ivExperienceClose, ImageView ivInfoConnecting,
            ImageView ivSetting, ConstraintLayout layoutBanner, ConstraintLayout layoutCallParent,
            LinearLayout layoutCallParentCallBg, ImageView layoutCallParentCallIcon,
            ConstraintLayout layoutCallTeacher, LinearLayout layoutCallTeacherBg,
            ConstraintLayout layoutCallTeacherContainer, MotionLayout layoutConsult,
            LinearLayout layoutConsultContents, LinearLayout layoutEmptyRecentHistory,
            ConstraintLayout layoutExperience, LinearLayout layoutExperienceIcon,
            LinearLayout layoutRecehtHistory, LinearLayout layoutRecehtHistoryContainer,
            LinearLayout layoutRecordTeacher, MainTopToolbar mainTopToolbar, RecyclerView rvRecentHistory,
            NestedScrollView scrollView, AppCompatTextView tvCallParentContents,
            AppCompatTextView tvCallParentTitle, AppCompatTextView tvCallTeacherContents,
            AppCompatTextView tvCallTeacherTitle, AppCompatTextView tvClassName,
            AppCompatTextView tvConsultDate, AppCompatTextView tvConsultDescription,
            AppCompatTextView tvConsultTime, AppCompatTextView tvConsultTitle,
            AppCompatTextView tvExperienceContents, AppCompatTextView tvName,
            AppCompatTextView tvRecentEmpty, View vSetting) {
        // A local field count of 0 tells the base class to reserve no slots for observed fields.
        super((Object) _bindingComponent, _root, 0);
        this.groupSetting = groupSetting;
        this.imgKidPhoto = imgKidPhoto;
        this.includedMainTopToolbar = includedMainTopToolbar;
        this.ivConsultArrow = ivConsultArrow;
        this.ivExperienceClose = ivExperienceClose;
        this.ivInfoConnecting = ivInfoConnecting;
        this.ivSetting = ivSetting;
        this.layoutBanner = layoutBanner;
        this.layoutCallParent = layoutCallParent;
        this.layoutCallParentCallBg = layoutCallParentCallBg;
        this.layoutCallParentCallIcon = layoutCallParentCallIcon;
        this.layoutCallTeacher = layoutCallTeacher;
        this.layoutCallTeacherBg = layoutCallTeacherBg;
        this.layoutCallTeacherContainer = layoutCallTeacherContainer;
        this.layoutConsult = layoutConsult;
        this.layoutConsultContents = layoutConsultContents;
        this.layoutEmptyRecentHistory = layoutEmptyRecentHistory;
        this.layoutExperience = layoutExperience;
        this.layoutExperienceIcon = layoutExperienceIcon;
        this.layoutRecehtHistory = layoutRecehtHistory;
        this.layoutRecehtHistoryContainer = layoutRecehtHistoryContainer;
        this.layoutRecordTeacher = layoutRecordTeacher;
        this.mainTopToolbar = mainTopToolbar;
        this.rvRecentHistory = rvRecentHistory;
        this.scrollView = scrollView;
        this.tvCallParentContents = tvCallParentContents;
        this.tvCallParentTitle = tvCallParentTitle;
        this.tvCallTeacherContents = tvCallTeacherContents;
        this.tvCallTeacherTitle = tvCallTeacherTitle;
        this.tvClassName = tvClassName;
        this.tvConsultDate = tvConsultDate;
        this.tvConsultDescription = tvConsultDescription;
        this.tvConsultTime = tvConsultTime;
        this.tvConsultTitle = tvConsultTitle;
        this.tvExperienceContents = tvExperienceContents;
        this.tvName = tvName;
        this.tvRecentEmpty = tvRecentEmpty;
        this.vSetting = vSetting;
    }

    @NonNull
    public static FragmentMainDataCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component. The inflated view has
        // no parent and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainDataCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component, which is null unless one was
        // set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainDataCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_main_data_call through ViewDataBinding.inflateInternal. When
        // attachToRoot is true, the inflated view is added to root as well as bound.
        return ViewDataBinding.<FragmentMainDataCallBinding>inflateInternal(inflater, LayoutResourceIds.fragment_main_data_call, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMainDataCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the layout_ attributes on the layout's root element are
        // ignored, since there is no parent to build params from.
        return ViewDataBinding.<FragmentMainDataCallBinding>inflateInternal(inflater, LayoutResourceIds.fragment_main_data_call, null, false, component);
    }

    public static FragmentMainDataCallBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_main_data_call, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainDataCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout, because the binding looked up
        // for that layout id is then of this type.
        return (FragmentMainDataCallBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.fragment_main_data_call);
    }

}
