/*
 * Binds the main data-call fragment layout, which has no binding variables. The constructor
 * resolves forty-two views and binds the top toolbar and an included beta-icon layout; the first
 * executeBindings then paints fixed rounded and circular backgrounds in resource colors. The
 * included binding is kept in step with this one: invalidation, pending checks, execution and the
 * lifecycle owner are all forwarded to it. Only invalidateAll sets a dirty bit here, so the
 * backgrounds are redrawn only after it runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ResourceIds2;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.main.MainTopToolbar;

public final class FragmentMainDataCallBinding2 extends FragmentMainDataCallBinding {

    /**
     * Declares that the view at slot 6 includes the view_beta_icon layout, whose binding
     * mapBindings places in slot 10 of the forty-two-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps untagged view ids to slot 9 and slots 11 to 41; the remaining slots come from tagged
     * views and from the include at slot 10.
     */
    public static final SparseIntArray viewIdMap;

    public final LinearLayout layoutSettingIcon;
    /**
     * Binding of the included beta-icon layout, registered as a contained binding so it is rebound
     * along with this one.
     */
    public final TitleTextBindingBase includesBetaIcon;

    // bit 0: full rebind pending
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(42);
        includedLayouts.setIncludes(6, new String[]{"view_beta_icon"}, new int[]{10}, new int[]{LayoutResourceIds.view_beta_icon});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.included_main_top_toolbar, 9);
        viewIdMap.put(ViewIds.scrollView, 11);
        viewIdMap.put(ViewIds.imgKidPhoto, 12);
        viewIdMap.put(ViewIds.tvName, 13);
        viewIdMap.put(ViewIds.tvClassName, 14);
        viewIdMap.put(ViewIds.groupSetting, 15);
        viewIdMap.put(ViewIds.ivSetting, 16);
        viewIdMap.put(ViewIds.layoutConsult, 17);
        viewIdMap.put(ViewIds.layoutConsultContents, 18);
        viewIdMap.put(ViewIds.tvConsultTitle, 19);
        viewIdMap.put(ViewIds.tvConsultDate, 20);
        viewIdMap.put(ViewIds.tvConsultTime, 21);
        viewIdMap.put(ViewIds.ivConsultArrow, 22);
        viewIdMap.put(ViewIds.tvConsultDescription, 23);
        viewIdMap.put(ViewIds.layoutExperience, 24);
        viewIdMap.put(ViewIds.tvExperienceContents, 25);
        viewIdMap.put(ViewIds.ivExperienceClose, 26);
        viewIdMap.put(ViewIds.layoutCallParent, 27);
        viewIdMap.put(ViewIds.layoutCallParentCallIcon, 28);
        viewIdMap.put(ViewIds.tvCallParentTitle, 29);
        viewIdMap.put(ViewIds.tvCallParentContents, 30);
        viewIdMap.put(ViewIds.layoutCallTeacherContainer, 31);
        viewIdMap.put(ViewIds.layoutCallTeacher, 32);
        viewIdMap.put(ViewIds.tvCallTeacherTitle, 33);
        viewIdMap.put(ViewIds.tvCallTeacherContents, 34);
        viewIdMap.put(ViewIds.layoutRecordTeacher, 35);
        viewIdMap.put(ViewIds.layoutRecehtHistoryContainer, 36);
        viewIdMap.put(ViewIds.layoutRecehtHistory, 37);
        viewIdMap.put(ViewIds.layoutEmptyRecentHistory, 38);
        viewIdMap.put(ViewIds.tvRecentEmpty, 39);
        viewIdMap.put(ViewIds.rvRecentHistory, 40);
        viewIdMap.put(ViewIds.ivInfoConnecting, 41);
    }


    public FragmentMainDataCallBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, includedLayouts, viewIdMap));
    }

    private FragmentMainDataCallBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar include at slot 9 is bound with MainTopToolbarBinding.bind only when that
        // view was found; otherwise the base binding receives null.
        super(bindingComponent, root,
                (Group) bindings[15],
                (ImageView) bindings[12],
                bindings[9] != null ? MainTopToolbarBinding.bind((View) bindings[9]) : null,
                (ImageView) bindings[22],
                (AppCompatImageView) bindings[26],
                (ImageView) bindings[41],
                (ImageView) bindings[16],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[27],
                (LinearLayout) bindings[4],
                (ImageView) bindings[28],
                (ConstraintLayout) bindings[32],
                (LinearLayout) bindings[5],
                (ConstraintLayout) bindings[31],
                (MotionLayout) bindings[17],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[38],
                (ConstraintLayout) bindings[24],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[37],
                (LinearLayout) bindings[36],
                (LinearLayout) bindings[35],
                (MainTopToolbar) bindings[1],
                (RecyclerView) bindings[40],
                (NestedScrollView) bindings[11],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[39],
                (View) bindings[2]);
        // All bits stay set until invalidateAll at the end of the constructor resets them to the
        // full-rebind bit.
        this.dirtyFlags = -1L;

        this.layoutBanner.setTag(null);
        this.layoutCallParentCallBg.setTag(null);
        this.layoutCallTeacherBg.setTag(null);
        this.layoutExperienceIcon.setTag(null);
        this.mainTopToolbar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[6]).setTag(null);
        // Slot 10 holds the binding object mapBindings created for the include, not a view, hence
        // the cast. setContainedBinding makes the include's rebind requests go through this
        // binding.
        this.includesBetaIcon = (TitleTextBindingBase) bindings[10];
        this.setContainedBinding(this.includesBetaIcon);
        // The settings icon container is held here rather than in the base class, and
        // executeBindings gives it a circular background.
        this.layoutSettingIcon = (LinearLayout) bindings[7];
        this.layoutSettingIcon.setTag(null);
        this.vSetting.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidates the include as well, so a full rebind here also refreshes its content.
        includesBetaIcon.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the include still has any, even when this binding's own flags
        // are clear.
        if (includesBetaIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0 is set only by invalidateAll, so the backgrounds are drawn on the first pass and
        // after each explicit invalidation. The banner gets a rounded shape with radius argument
        // 16.0f, and the other five views get a circle; each is filled with a color read from
        // resources.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdaptersKt.drawRoundWithColorInt(this.layoutBanner, ViewDataBinding.getColorFromResource(this.layoutBanner, ResourceIds2.n30), 16.0f);
            BindingAdaptersKt.drawCircleWithColorInt(this.layoutCallParentCallBg, ViewDataBinding.getColorFromResource(this.layoutCallParentCallBg, ResourceIds2.b600));
            BindingAdaptersKt.drawCircleWithColorInt(this.layoutCallTeacherBg, ViewDataBinding.getColorFromResource(this.layoutCallTeacherBg, ResourceIds2.b600));
            BindingAdaptersKt.drawCircleWithColorInt(this.layoutExperienceIcon, ViewDataBinding.getColorFromResource(this.layoutExperienceIcon, ResourceIds2.n20));
            BindingAdaptersKt.drawCircleWithColorInt(this.layoutSettingIcon, ViewDataBinding.getColorFromResource(this.layoutSettingIcon, ResourceIds2.y500));
            BindingAdaptersKt.drawCircleWithColorInt(this.vSetting, ViewDataBinding.getColorFromResource(this.vSetting, ResourceIds2.n20));
        }
        // Runs the include's bindings on every pass, outside the flag check, so its own pending
        // changes are applied whenever this binding executes.
        ViewDataBinding.executeBindingsOn(includesBetaIcon);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and stores nothing, so a call changes nothing in the views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to the include, so whatever it observes follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includesBetaIcon.setLifecycleOwner(lifecycleOwner);
    }
}
