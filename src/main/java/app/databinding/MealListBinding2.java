/*
 * Binds the meal list screen to a MealListViewModel. Three of its StateFlows drive the visibility
 * of the write button, the contents layout and the empty layout, and the swipe refresh indicator.
 * The write button and the swipe gesture call back into the view model. setViewModel and
 * onFieldChange only set bits in dirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdaptersKt;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.ads.views.container.TopBannerContainer;
import com.dradalia.talsaro.meal.MealListViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RefreshCallback;
import callback.RefreshCallbackOwner;

public final class MealListBinding2 extends MealListBinding implements ClickCallbackOwner, RefreshCallbackOwner {

    /**
     * Maps layout view ids to slots in the array filled by mapBindings; only slots 6 to 10 are
     * located through this map.
     */
    public static final SparseIntArray viewIdIndices;

    // Pending-change bits: 1 emptyVisible, 2 swipeLoading, 4 btnWriteVisible, 8 view model, 16 full rebind
    public long dirtyFlags = -1L;

    /**
     * Created once in the constructor; forwards write button clicks to _internalCallbackOnClick.
     */
    public final ClickCallback clickListener;

    public final RefreshCallback refreshListener;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model is read at click time, so a click before any view model is set is
        // ignored; sourceId is unused because clickListener is set only on fltWrite.
        MealListViewModel mealListViewModel = this.mViewModel;
        if (mealListViewModel == null) {
            return;
        }
        mealListViewModel.requestMeal();
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Same pattern for pull-to-refresh: with no view model the gesture does nothing here, and
        // the indicator follows the swipeLoading flow.
        MealListViewModel mealListViewModel = this.mViewModel;
        if (mealListViewModel == null) {
            return;
        }
        mealListViewModel.swipeRefresh();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean contentsVisible;
        boolean emptyLayoutVisible;
        boolean refreshing;
        boolean writeVisible;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit that onFieldChange sets while the views
            // are being updated is kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MealListViewModel mealListViewModel = this.mViewModel;
        // 31 covers all five bits; when none is set, every value stays false and no later mask
        // matches, so no view is touched.
        if ((dirtyFlags & 31) != 0) {
            // 25 is 16|8|1: emptyVisible is re-read on a full rebind, a new view model, or a
            // change of that flow, and updateStateFlowRegistration moves the observer on local id
            // 0 to the current flow.
            if ((dirtyFlags & 25) != 0) {
                MutableStateFlow emptyVisible = mealListViewModel != null ? mealListViewModel.getEmptyVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, emptyVisible);
                emptyLayoutVisible = ViewDataBinding.safeUnbox(emptyVisible != null ? (Boolean) emptyVisible.getValue() : null);
                // Contents are the inverse of the empty layout, and a missing view model or value
                // unboxes to false; for example, null gives empty hidden and contents shown.
                contentsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!emptyLayoutVisible));
            } else {
                emptyLayoutVisible = false;
                contentsVisible = false;
            }
            // 26 is 16|8|2, covering swipeLoading on local id 1.
            if ((dirtyFlags & 26) != 0) {
                MutableStateFlow swipeLoading = mealListViewModel != null ? mealListViewModel.getSwipeLoading() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, swipeLoading);
                refreshing = ViewDataBinding.safeUnbox(swipeLoading != null ? (Boolean) swipeLoading.getValue() : null);
            } else {
                refreshing = false;
            }
            // 28 is 16|8|4, covering btnWriteVisible on local id 2.
            if ((dirtyFlags & 28) != 0) {
                MutableStateFlow btnWriteVisible = mealListViewModel != null ? mealListViewModel.getBtnWriteVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, btnWriteVisible);
                writeVisible = ViewDataBinding.safeUnbox(btnWriteVisible != null ? (Boolean) btnWriteVisible.getValue() : null);
            } else {
                writeVisible = false;
            }
        } else {
            emptyLayoutVisible = false;
            refreshing = false;
            writeVisible = false;
            contentsVisible = false;
        }
        // Listeners are attached only on a full rebind, so a new view model reuses them and they
        // read this.mViewModel at click time.
        if ((dirtyFlags & 16) != 0) {
            this.fltWrite.setOnClickListener(this.clickListener);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        // View updates reuse the same masks, so a single flow change touches only its own views;
        // for example, dirty 4 updates fltWrite alone.
        if ((dirtyFlags & 28) != 0) {
            BindingAdaptersKt.setVisibleIf(this.fltWrite, writeVisible);
        }
        if ((dirtyFlags & 25) != 0) {
            BindingAdaptersKt.setVisibleIf(this.layoutContents, contentsVisible);
            BindingAdaptersKt.setVisibleIf(this.layoutEmpty, emptyLayoutVisible);
        }
        if ((dirtyFlags & 26) != 0) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16 is in every mask, so it alone forces every value to be
            // recomputed.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration, mapped here to bits 1, 2
        // and 4; returning true has the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                MutableStateFlow emptyVisibleFlow = (MutableStateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                MutableStateFlow swipeLoadingFlow = (MutableStateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                MutableStateFlow btnWriteVisibleFlow = (MutableStateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 21 is the only variable id this class accepts, for the view model; any other id returns
        // false.
        if (21 != variableId) {
            return false;
        }
        setViewModel((MealListViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(MealListViewModel mealListViewModel) {
        this.mViewModel = mealListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public MealListBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree into 11 slots, with no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts) null, viewIdIndices));
    }

    private MealListBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The toolbar at slot 6 is wrapped with ToolbarBinding.bind only when that view exists;
        // otherwise null is passed.
        super(dataBindingComponent, view, (TopBannerContainer) bindings[10], (FloatingActionButton) bindings[5], (ImageView) bindings[7], bindings[6] != null ? ToolbarBinding.bind((View) bindings[6]) : null, (ConstraintLayout) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[9], (CustomSwipeRefreshLayout) bindings[4], (TextView) bindings[8]);
        // Clears the tags that were left on the bound views for mapping.
        this.fltWrite.setTag((Object) null);
        this.layoutContents.setTag((Object) null);
        this.layoutEmpty.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        // swipeRefresh instead gets the literal tag clickRect.
        this.swipeRefresh.setTag("clickRect");
        setRootTag(view);
        // Source ids 2 and 1 are passed to the callbacks, which do not use them here.
        this.clickListener = new ClickCallback(this, 2);
        this.refreshListener = new RefreshCallback(this, 1);
        // Starts with a full rebind, so the first executeBindings sets listeners and every bound
        // view.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(ViewIds.included_toolbar, 6);
        viewIdIndices.put(ViewIds.img_guide_no_article, 7);
        viewIdIndices.put(ViewIds.tv_guide_no_article, 8);
        viewIdIndices.put(ViewIds.recyclerview, 9);
        viewIdIndices.put(ViewIds.banner_container, 10);
    }
}
