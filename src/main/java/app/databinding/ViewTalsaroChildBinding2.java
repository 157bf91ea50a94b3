/*
 * Concrete data binding for a child row, driven by an Integer position (variable ID 16) and a
 * TalsaroChildrenViewModel (variable ID 21). Each setter stores its value, ORs in its dirty bit,
 * notifies the property and requests a rebind. executeBindings reads the name, parent name, birth
 * date and image for that position from the view model and hands them to
 * TalsaroChildBindingAdapters. It also flags the row when the position equals the view model's
 * selected position. The bit set by invalidateAll additionally attaches a ClickCallback to the row
 * layout, and its clicks return through _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildBindingAdapters;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel;

/**
 * Binds one child row from a position and a TalsaroChildrenViewModel. A click selects that
 * position.
 */
public final class ViewTalsaroChildBinding2 extends ViewTalsaroChildBinding implements ClickCallbackOwner {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.talsaroChildStartGuideline, 4);
        sViewsWithIds.put(ViewIds.talsaroChildEndGuideline, 5);
        sViewsWithIds.put(ViewIds.talsaroChildSelectionImageView, 6);
    }
    // bit 0: position, bit 1: viewModel, bit 2: one-time click listener setup
    public long mDirtyFlags = -1L;

    public ViewTalsaroChildBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: four tagged views plus the three IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewTalsaroChildBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (Guideline) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (Guideline) bindings[4]
        );
        this.talsaroChildAndParentNameTextView.setTag(null);
        this.talsaroChildConstraintLayout.setTag(null);
        this.talsaroChildDateBirthTextView.setTag(null);
        this.talsaroChildImageView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it; source ID 1 is passed back
        // on each click.
        mChildClickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing, so pending position or view model bits are
                // replaced. Every value is still recomputed, because the 0x7 checks include bit 2,
                // and the click listener is reattached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is position and 21 is viewModel; other IDs store nothing and return false.
        if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((TalsaroChildrenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Null is accepted; executeBindings unboxes it as 0, so the row then shows whatever the
        // view model returns for index 0.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TalsaroChildrenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = this.mPosition;
        TalsaroChildrenViewModel viewModel = this.mViewModel;
        // position, with null read as 0
        int androidDatabindingViewDataBindingSafeUnboxPosition = 0;
        String viewModelTalsaroChildName = null;
        String viewModelTalsaroChildDateBirth = null;
        String viewModelTalsaroParentName = null;
        int viewModelSelectedPosition = 0;
        String viewModelTalsaroChildImage = null;

        // Any one of the three bits triggers a full reload. For example, after setPosition(3)
        // dirtyFlags is 0x1, and all four strings are fetched for index 3. Without a view model
        // the strings stay null and the selected position stays 0.
        if ((dirtyFlags & 0x7L) != 0) {
            androidDatabindingViewDataBindingSafeUnboxPosition = ViewDataBinding.safeUnbox(position);
            viewModelSelectedPosition = ((viewModel != null) ? viewModel.getSelectedPosition() : 0);
            if (viewModel != null) {
                viewModelTalsaroParentName = viewModel.getTalsaroParentName(androidDatabindingViewDataBindingSafeUnboxPosition);
                viewModelTalsaroChildDateBirth = viewModel.getTalsaroChildDateBirth(androidDatabindingViewDataBindingSafeUnboxPosition);
                viewModelTalsaroChildName = viewModel.getTalsaroChildName(androidDatabindingViewDataBindingSafeUnboxPosition);
                viewModelTalsaroChildImage = viewModel.getTalsaroChildImage(androidDatabindingViewDataBindingSafeUnboxPosition);
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TalsaroChildBindingAdapters.onChildAndParentNameSet(this.talsaroChildAndParentNameTextView, viewModelTalsaroChildName, viewModelTalsaroParentName);
            // Worked case: with no view model both sides are 0, so a row at position 0, or with a
            // null position, is flagged as selected.
            TalsaroChildBindingAdapters.onSelectedSet(this.talsaroChildConstraintLayout, androidDatabindingViewDataBindingSafeUnboxPosition == viewModelSelectedPosition);
            TalsaroChildBindingAdapters.onChildDateBirthSet(this.talsaroChildDateBirthTextView, viewModelTalsaroChildDateBirth);
            TalsaroChildBindingAdapters.onChildImageSet(this.talsaroChildImageView, viewModelTalsaroChildImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the one-time bit; the callback reads the current fields on every
            // click, so changing position or view model does not require reattaching it.
            this.talsaroChildConstraintLayout.setOnClickListener(mChildClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unlike executeBindings, the position is not safe-unboxed here; the stored Integer is
        // passed to setSelectedPosition as it is.
        Integer position = this.mPosition;
        TalsaroChildrenViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setSelectedPosition(position);
        }
    }

    public final ClickCallback mChildClickCallback;
}
