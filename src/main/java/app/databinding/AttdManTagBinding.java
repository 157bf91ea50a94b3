/*
 * Binds a view model to an activity layout that holds a toolbar, class labels, a tab pager, a
 * bottom sheet and an add-tag area, through the androidx data binding base class. Setting the view
 * model or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes those bits and clears them under the lock, then updates only the views they cover. The
 * add-tag layout's visibility follows the view model's isAllowMultipleTags. Clicks on the class
 * filter layout reach the view model's onClickClassFilter through mCallback1 and
 * _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class AttdManTagBinding extends ActivityAttdManTagBinding implements ClickCallbackOwner {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Gives each view found by id its slot in the array that mapBindings returns; slots 0 to 3
        // hold the root and the three layouts whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.included_toolbar, 4);
        sViewsWithIds.put(ViewIds.lbl_class_name, 5);
        sViewsWithIds.put(ViewIds.lbl_class_member_count, 6);
        sViewsWithIds.put(ViewIds.layout_tab, 7);
        sViewsWithIds.put(ViewIds.pager_tab, 8);
        sViewsWithIds.put(ViewIds.layout_certified_children_none, 9);
        sViewsWithIds.put(ViewIds.lbl_certified_children_none, 10);
        sViewsWithIds.put(ViewIds.view_shadow, 11);
        sViewsWithIds.put(ViewIds.layout_bottom_sheet, 12);
        sViewsWithIds.put(ViewIds.layout_new_tag, 13);
    }
    // listeners
    @Nullable
    public final ClickCallback mCallback1;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh; -1 keeps every bit set until the
     * constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public AttdManTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AttdManTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the included toolbar's root view, so it is wrapped by ToolbarBinding.bind,
        // or passed as null when the layout lacks it.
        super(bindingComponent, root,
                (bindings[4] != null) ? ToolbarBinding.bind((View) bindings[4]) : null,
                (LinearLayout) bindings[3], (CommonBottomSheetLinearLayout) bindings[12],
                (LinearLayout) bindings[9], (LinearLayout) bindings[2], (LinearLayout) bindings[13],
                (LinearLayout) bindings[1], (TabLayout) bindings[7], (TextView) bindings[10],
                (TextView) bindings[6], (TextView) bindings[5], (ViewPager) bindings[8], (View) bindings[11]);
        this.layoutAddTag.setTag(null);
        this.layoutClassFilter.setTag(null);
        this.layoutRoot.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every writer of mDirtyFlags takes this same lock, and an unlocked read of a long need
        // not see a whole 64-bit write.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 21 returns false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((AttdManTagViewModel) variable);
            return true;
        } else {
            variableSet = false;
            return variableSet;
        }
    }

    @Override
    public void setViewModel(@Nullable AttdManTagViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The field is written before the bit is set, so a pass that sees 0x1 reads the new
            // view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttdManTagViewModel viewModel = mViewModel;
        // viewModel.isAllowMultipleTags()
        boolean viewModelAllowMultipleTagsViewModelAllowMultipleTags = false;

        // Runs after a new view model or a full refresh; with a null view model the flag stays
        // false when it is passed to setVisibleIf.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.isAllowMultipleTags()
                viewModelAllowMultipleTagsViewModelAllowMultipleTags = viewModel.isAllowMultipleTags();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.layoutAddTag, viewModelAllowMultipleTagsViewModelAllowMultipleTags);
        }
        // The listener object never changes, so only a full refresh sets it; a new view model
        // alone (0x1) skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutClassFilter.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AttdManTagViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that comes before any view model is set is dropped.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickClassFilter();
        }
    }
}
