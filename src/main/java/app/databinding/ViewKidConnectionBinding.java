/*
 * Renders one kid-connection row: a row number, a center support system child's name and key, and
 * either the connected child's image, name and parent name or a connect prompt. setPosition and
 * setViewModel store their inputs, mark dirty bits and request a rebind. executeBindings then
 * reads and clears those bits under a lock and recomputes only what depends on the changed inputs.
 * A click on the clickable child area goes through callback1 to _internalCallbackOnClick, which
 * asks the view model whether the row is connected and calls doBeforeDisconnect or doBeforeEnter.
 */
package app.databinding;

import android.view.View;

import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class ViewKidConnectionBinding extends KidConnectionBinding implements ClickCallbackOwner {

    /**
     * Views that carry an id but no binding expression, mapped to their slots in the bindings
     * array; these four guidelines fill slots 10 to 13.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.centerSupportSystemChildrenStartGuideline, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.talsaroChildrenStartGuideline, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.kidConnectionTopGuideline, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.kidConnectionBottomGuideline, 13);
    }
    /**
     * The only click callback, with id 1; it is created after the views are mapped and attached to
     * the clickable child view on the first full rebind.
     */
    public final ClickCallback callback1;

    public ViewKidConnectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout once and fills a 14-slot array, slot 0 holding the root
        // layout and slots 10 to 13 the guidelines listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ViewKidConnectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not array order, and slot
        // 0, the root layout, is not passed at all.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the markers used during the lookup, so the views' plain tags
        // no longer hold them.
        this.centerSupportSystemChildKeyTextView.setTag(null);
        this.centerSupportSystemChildNameTextView.setTag(null);
        this.clickableTalsaroChildView.setTag(null);
        this.connectTalsaroChildTextView.setTag(null);
        this.kidNumberTextView.setTag(null);
        this.talsaroArrowImageView.setTag(null);
        this.talsaroChildImageView.setTag(null);
        this.talsaroChildNameTextView.setTag(null);
        this.talsaroParentNameTextView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        callback1 = new ClickCallback(this, 1);
        // Starts with the full-rebind bit, so the first executeBindings sets every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone already falls under both the 0x7
                // and 0x5 masks, so pending position or view-model bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a position-only change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 16 selects position and 21 selects viewModel; any other id returns false and leaves the
        // binding untouched.
        if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized(this) {
            // Bit 0x1 marks the position as changed; the property notification uses the same id 16
            // that setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(KidConnectionManagementViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, which recomputes every model-derived value
            // but not the row number.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This class registers no observable fields, so this path never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so bits set by a setter running
        // during this pass survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetCenterSupportSystemChildKeyVm = null;
        // Inputs are read once into locals, so every value in this pass comes from the same
        // position and view model.
        java.lang.Integer position = mPosition;
        java.lang.String viewModelTalsaroChildImageVmHasConnectedKi = null;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        java.lang.String viewModelTalsaroParentNameVmHasConnectedKid = null;
        boolean viewModelHasConnectedTalsaroChildPosition = false;
        java.lang.String viewModelTalsaroChildNameVmHasConnectedKid = null;
        java.lang.String viewModelGetCenterSupportSystemChildNameVmH = null;
        com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel viewModel = mViewModel;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxPosition1 = null;
        int viewModelHasConnectedTalsaroChildPositionViewGONEViewVISIBLE = 0;
        int viewModelHasConnectedTalsaroChildPositionViewVISIBLEViewGONE = 0;

        // Every model read takes the position as its argument, so a change to either input, or a
        // full rebind, redoes all of them together.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null position leaves the index at 0, so the row reads data for the first entry
                // and shows the number 1.
                if (position != null) {
                    // read position
                    androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
                }
                // With a null view model every string stays null and the connected flag stays
                // false, so the row shows only the connect prompt and hides the child details.
                if (viewModel != null) {
                    // read viewModel.getTalsaroChildName(position)
                    viewModelTalsaroChildNameVmHasConnectedKid = viewModel.getTalsaroChildName(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getCenterSupportSystemChildKey(position)
                    viewModelGetCenterSupportSystemChildKeyVm = viewModel.getCenterSupportSystemChildKey(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getTalsaroParentName(position)
                    viewModelTalsaroParentNameVmHasConnectedKid = viewModel.getTalsaroParentName(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getTalsaroChildImage(position)
                    viewModelTalsaroChildImageVmHasConnectedKi = viewModel.getTalsaroChildImage(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.hasConnectedTalsaroChild(position)
                    viewModelHasConnectedTalsaroChildPosition = viewModel.hasConnectedTalsaroChild(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getCenterSupportSystemChildName(position)
                    viewModelGetCenterSupportSystemChildNameVmH = viewModel.getCenterSupportSystemChildName(androidxDatabindingViewDataBindingSafeUnboxPosition);
                }

                // The row number depends only on position, so a view-model-only change (0x2) skips
                // it; for example, position 2 gives the text 3.
                if ((dirtyFlags & 0x5L) != 0) {
                    // read String.valueOf((position) + 1)
                    stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxPosition1 = java.lang.String.valueOf((androidxDatabindingViewDataBindingSafeUnboxPosition) + (1));
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasConnectedTalsaroChildPosition) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.hasConnectedTalsaroChild(position) ? View.GONE : View.VISIBLE
                viewModelHasConnectedTalsaroChildPositionViewGONEViewVISIBLE = ((viewModelHasConnectedTalsaroChildPosition) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.hasConnectedTalsaroChild(position) ? View.VISIBLE : View.GONE
                viewModelHasConnectedTalsaroChildPositionViewVISIBLEViewGONE = ((viewModelHasConnectedTalsaroChildPosition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The key, the child image and the parent name go through KidConnectionBindingAdapters
            // rather than plain setters, so how those values appear is decided there.
            com.dradalia.talsaro.autoattd.connection.KidConnectionBindingAdapters.onKeySet(this.centerSupportSystemChildKeyTextView, viewModelGetCenterSupportSystemChildKeyVm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerSupportSystemChildNameTextView, viewModelGetCenterSupportSystemChildNameVmH);
            // Visibilities are complementary: a connected row shows the arrow, the child image and
            // the child and parent names and hides the connect prompt, while an unconnected row
            // does the reverse.
            this.connectTalsaroChildTextView.setVisibility(viewModelHasConnectedTalsaroChildPositionViewGONEViewVISIBLE);
            this.talsaroArrowImageView.setVisibility(viewModelHasConnectedTalsaroChildPositionViewVISIBLEViewGONE);
            this.talsaroChildImageView.setVisibility(viewModelHasConnectedTalsaroChildPositionViewVISIBLEViewGONE);
            com.dradalia.talsaro.autoattd.connection.KidConnectionBindingAdapters.onChildImageSet(this.talsaroChildImageView, viewModelTalsaroChildImageVmHasConnectedKi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talsaroChildNameTextView, viewModelTalsaroChildNameVmHasConnectedKid);
            this.talsaroChildNameTextView.setVisibility(viewModelHasConnectedTalsaroChildPositionViewVISIBLEViewGONE);
            this.talsaroParentNameTextView.setVisibility(viewModelHasConnectedTalsaroChildPositionViewVISIBLEViewGONE);
            com.dradalia.talsaro.autoattd.connection.KidConnectionBindingAdapters.onParentNameSet(this.talsaroParentNameTextView, viewModelTalsaroParentNameVmHasConnectedKid);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind; the callback object never changes,
            // so later position or model changes need not reattach it.
            this.clickableTalsaroChildView.setOnClickListener(callback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Guarded by the same 0x5 mask as the string's computation, so the number shown always
            // matches the position read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kidNumberTextView, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxPosition1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.hasConnectedTalsaroChild(position)
        boolean viewModelHasConnectedTalsaroChildPosition = false;



        // Without a view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The connection state is read at click time rather than taken from the last bind, so
            // the action follows the model's current answer even before a rebind.
            viewModelHasConnectedTalsaroChildPosition = viewModel.hasConnectedTalsaroChild(position);
            if (viewModelHasConnectedTalsaroChildPosition) {


                    viewModel.doBeforeDisconnect(position);
            }
            else {


                    viewModel.doBeforeEnter(position);
            }
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4; in
     * this class it is only read and written inside synchronized blocks on the binding.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
        flags 3, 5 (0x8L, 0x20L): no talsaro child connected
        flags 4, 6 (0x10L, 0x40L): talsaro child connected
    flag mapping end*/
}
