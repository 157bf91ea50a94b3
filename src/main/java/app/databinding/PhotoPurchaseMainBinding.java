/*
 * Connects a screen of menu rows, a start label, a count badge and a swipe-to-refresh layout to a
 * PhotoPurchaseMainViewModel. setViewModel, invalidateAll and onFieldChange each set a bit in
 * dirtyFlags, and executeBindings turns the pending bits into work. That work re-registers the
 * view model's two StateFlows, shows the downloadable count or hides its badge, copies the loading
 * flag onto the refresh layout and attaches the listeners after an invalidateAll. Clicks and
 * refreshes come back through the two _internalCallback methods, which pick the action by the
 * source id each callback was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RefreshCallback;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.RefreshCallback;
import callback.RefreshCallbackOwner;

public final class PhotoPurchaseMainBinding extends PhotoPurchaseMainBinding2 implements ClickCallbackOwner, RefreshCallbackOwner {

    /**
     * These ids fill slots 9 to 13 of a 14-slot array. Slots 0 to 8 are found by tag, and the
     * constructor clears those nine tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bit 1 means the count flow emitted, bit 2 the loading flow emitted, bit 4 a new view model
     * and bit 8 an invalidateAll. The starting value -1 is replaced with 8 by the constructor.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RefreshCallback swipeRefreshListener;

    @NonNull
    public final ClickCallback nCutClickListener;

    @NonNull
    public final ClickCallback faqClickListener;

    @NonNull
    public final ClickCallback guideClickListener;

    @NonNull
    public final ClickCallback purchaseHistoryClickListener;

    @NonNull
    public final ClickCallback startClickListener;

    static {
        viewIds.put(ViewIds.included_toolbar, 9);
        viewIds.put(ViewIds.imgPhotoBg, 10);
        viewIds.put(ViewIds.imgPhoto, 11);
        viewIds.put(ViewIds.lblMessage, 12);
        viewIds.put(ViewIds.lblGuideDetail, 13);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (21 == variableId) {

            setViewModel((PhotoPurchaseMainViewModel)variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final PhotoPurchaseMainViewModel vm = this.viewModel;
        int downloadableCountVisibility = View.VISIBLE;
        String downloadableCountStr = null;
        int swipeLoadingInt = 0;

        // 0xf covers all four input bits. 0xd is bits 1, 4 and 8 (the count inputs), and 0xe is
        // bits 2, 4 and 8 (the loading inputs). For example, a count emission sets only bit 1, so
        // only the count branch runs, while setViewModel sets bit 4 and both branches run.
        if ((dirtyFlags & 0xfL) != 0) {
            // Downloadable count: label and visibility of the count badge
            if ((dirtyFlags & 0xdL) != 0) {
                MutableStateFlow downloadableCount = vm != null ? vm.getDownloadableCount() : null;
                // Registers the flow in observer slot 0, replacing whatever that slot watched
                // before. Later emissions then reach onFieldChange with dirtyFlag 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, downloadableCount);
                // A missing view model, flow or value unboxes to 0. For example, a count of 3
                // gives the text "3" and a visible badge, while 0 gives "0" and a badge set to
                // GONE.
                final int downloadableCountVal = ViewDataBinding.safeUnbox(downloadableCount != null ? (Integer) downloadableCount.getValue() : null);
                downloadableCountStr = String.valueOf(downloadableCountVal);
                final boolean hasDownloadable = downloadableCountVal != 0;
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= hasDownloadable ? 32L : 16L;
                }
                downloadableCountVisibility = hasDownloadable ? View.VISIBLE : View.GONE;
            }
            // Refresh indicator state
            if ((dirtyFlags & 0xeL) != 0) {
                MutableStateFlow swipeLoadingBoolFlow = vm != null ? vm.getSwipeLoading() : null;
                // Slot 1 here matches case 1 of onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, swipeLoadingBoolFlow);
                // A missing flow or value counts as not loading.
                final boolean isSwipeLoading = ViewDataBinding.safeUnbox(swipeLoadingBoolFlow != null ? (Boolean) swipeLoadingBoolFlow.getValue() : null);
                swipeLoadingInt = isSwipeLoading ? 1 : 0;
            }
        }

        // Listeners
        if ((dirtyFlags & 8L) != 0) {
            this.imgQuestion.setOnClickListener(this.nCutClickListener);
            this.layoutMenuFaq.setOnClickListener(this.faqClickListener);
            this.layoutMenuGuide.setOnClickListener(this.guideClickListener);
            this.layoutMenuHistory.setOnClickListener(this.purchaseHistoryClickListener);
            this.lblStart.setOnClickListener(this.startClickListener);
            this.swipeRefresh.setOnRefreshListener(this.swipeRefreshListener);
        }

        // UI updates based on values
        if ((dirtyFlags & 0xdL) != 0) {
            this.layoutMenuHistoryCount.setVisibility(downloadableCountVisibility);
            TextViewBindingAdapter.setText(this.lblMenuHistoryCount, downloadableCountStr);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.swipeRefresh.setRefreshing(swipeLoadingInt != 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) { return false; }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so it drops any pending bits. Bit 8 alone still
            // matches both 0xd and 0xe, so every branch runs anyway.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int dirtyFlag, @Nullable Object obj, int dirtyFlags) {
        boolean stateChanged = true;
        switch (dirtyFlag) {
            case 0 :
                final MutableStateFlow downloadableCount = (MutableStateFlow) obj;
                // Bit 1 is set and true returned only when the third argument is 0. Any other
                // value leaves the flags untouched and returns false, so no rebind follows.
                if (dirtyFlags == 0) {
                    synchronized (this) { this.dirtyFlags |= 0x1L; }
                    stateChanged = true;
                } else {
                    stateChanged = false;
                }
                break;

            case 1 :
                final MutableStateFlow swipeLoading = (MutableStateFlow) obj;
                if (dirtyFlags == 0) {
                    // The loading flow follows the same rule but sets bit 2.
                    synchronized (this) { this.dirtyFlags |= 0x2L; }
                    stateChanged = true;
                } else {
                    stateChanged = false;
                }
                break;

            default:
                // executeBindings registers only observer slots 0 and 1, so any other slot changes
                // nothing.
                stateChanged = false;
                break;
        }
        return stateChanged;
    }

    @Override
    public void setViewModel(@Nullable PhotoPurchaseMainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Uses the same id, 21, that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public PhotoPurchaseMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private PhotoPurchaseMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ImageView) bindings[11],
                (ImageView) bindings[10],
                (ImageView) bindings[2],
                bindings[9] != null ? ToolbarBinding.bind((View) bindings[9]) : null,
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[4],
                (FrameLayout) bindings[5],
                (TextView) bindings[13],
                (TextView) bindings[6],
                (TextView) bindings[12],
                (TextView) bindings[3],
                (CustomSwipeRefreshLayout) bindings[1]
        );

        this.imgQuestion.setTag(null);
        this.layoutMenuFaq.setTag(null);
        this.layoutMenuGuide.setTag(null);
        this.layoutMenuHistory.setTag(null);
        this.layoutMenuHistoryCount.setTag(null);
        this.lblMenuHistoryCount.setTag(null);
        this.lblStart.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Source ids 2 to 6 match the cases in _internalCallbackOnClick. The refresh callback uses
        // id 1, which its handler does not check. All six callbacks exist before invalidateAll
        // requests the first pass.
        nCutClickListener = new ClickCallback(this, 2);
        guideClickListener = new ClickCallback(this, 6);
        purchaseHistoryClickListener = new ClickCallback(this, 4);
        startClickListener = new ClickCallback(this, 3);
        swipeRefreshListener = new RefreshCallback(this, 1);
        faqClickListener = new ClickCallback(this, 5);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the view model at click time and does nothing when none is set. An id
        // without a case falls through the switch with no effect.
        switch(sourceId) {
            case 2: {
                PhotoPurchaseMainViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickNCut();
                }
                break;
            }
            case 3: {
                PhotoPurchaseMainViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickStart();
                }
                break;
            }
            case 4: {
                PhotoPurchaseMainViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickPurchaseHistory();
                }
                break;
            }
            case 5: {
                PhotoPurchaseMainViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickFaq();
                }
                break;
            }
            case 6: {
                PhotoPurchaseMainViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClickGuide();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        PhotoPurchaseMainViewModel vm = this.viewModel;
        if (vm != null) {
            vm.swipeRefresh();
        }
    }
}
