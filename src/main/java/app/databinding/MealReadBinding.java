/*
 * Data binding for the meal-reading screen, linking a MealReadViewModel to a swipe-refresh layout
 * and a floating write button. setViewModel and changes to the view model's swipeLoading StateFlow
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the object lock and applies them. The two callback objects, owned by this binding,
 * become the click and refresh listeners, and the owner methods read the current view model at
 * event time to call requestMeal or swipeRefresh. Until a view model is set, events do nothing and
 * refreshing stays false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.ads.views.container.TopBannerContainer;
import com.dradalia.talsaro.presentation.meal.MealReadViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RefreshCallback;
import callback.RefreshCallbackOwner;

public final class MealReadBinding extends MealReadBindingBase implements RefreshCallbackOwner, ClickCallbackOwner {

    /**
     * Views that have an id but no binding expression, placed in slots 4 to 7 of the bindings
     * array; slots 0 to 3 are the tagged root, inner layout, swipe layout and button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_toolbar, 4);
        sViewsWithIds.put(R.id.layout_contents, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.banner_container, 7);
    }
    // listeners
    public final RefreshCallback mCallback2;
    public final ClickCallback mCallback1;

    public MealReadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 3 for views that carry binding tags and 4 to 7 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MealReadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included toolbar in slot 4 gets its own binding through ToolbarBinding.bind, or null
        // when that view was not found.
        super(bindingComponent, root
            , (TopBannerContainer) bindings[7]
            , (FloatingActionButton) bindings[3]
            , bindings[4] != null ? ToolbarBinding.bind((View) bindings[4]) : null
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (CustomSwipeRefreshLayout) bindings[2]
            );
        this.fltWrite.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Each callback gets this binding as its owner plus a source id; the handlers below ignore
        // the id.
        mCallback2 = new RefreshCallback(this, 1);
        mCallback1 = new ClickCallback(this, 2);
        // invalidateAll sets 0x4, so the first executeBindings attaches both listeners and reads
        // swipeLoading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass and replaces the all-ones starting value of mDirtyFlags.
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
        // Only variable id 21 is accepted, and its value must be a MealReadViewModel or the cast
        // throws; any other id returns false so the caller knows nothing was set.
        if (21 == variableId) {
            setViewModel((MealReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the swipeLoading StateFlow registered in executeBindings; no
                // other local field is observed.
                return onChangeViewModelSwipeLoading((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLoading(kotlinx.coroutines.flow.MutableStateFlow ViewModelSwipeLoading, int fieldId) {
        // Only fieldId 0 marks swipeLoading dirty with 0x1 and returns true; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MealReadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next executeBindings re-read swipeLoading from the new view model and
            // move the StateFlow registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MealReadViewModel viewModel = this.mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSwipeLoading = null;
        Boolean viewModelSwipeLoadingGetValue = null;
        boolean viewModelSwipeLoadingGetValueViewDataBindingSafeUnboxViewModelSwipeLoadingGetValue = false;

        // Mask 0x7 covers all three flags, and any of them means swipeLoading must be read again.
        // Example: setViewModel alone leaves 0x2, which passes this test but not the 0x4 test
        // below, so refreshing is updated while the listeners stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.swipeLoading
                    viewModelSwipeLoading = viewModel.getSwipeLoading();
                }
                // Registers local field 0 on the current flow, or clears it when the view model or
                // flow is null, so later emissions reach onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSwipeLoading);

                // With no flow the value stays null, and safeUnbox turns that into false, so no
                // refresh spinner shows.
                if (viewModelSwipeLoading != null) {
                    // read viewModel.swipeLoading.getValue()
                    viewModelSwipeLoadingGetValue = (Boolean) viewModelSwipeLoading.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.swipeLoading.getValue())
                viewModelSwipeLoadingGetValueViewDataBindingSafeUnboxViewModelSwipeLoadingGetValue = ViewDataBinding.safeUnbox(viewModelSwipeLoadingGetValue);
        }
        // 0x4 is set only by invalidateAll, so listeners are attached on the initial or a forced
        // full pass, not on each view-model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fltWrite.setOnClickListener(mCallback1);
            this.swipeRefresh.setOnRefreshListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.swipeRefresh.setRefreshing(viewModelSwipeLoadingGetValueViewDataBindingSafeUnboxViewModelSwipeLoadingGetValue);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        MealReadViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the refresh gesture calls nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.swipeRefresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MealReadViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.requestMeal();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.swipeLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
