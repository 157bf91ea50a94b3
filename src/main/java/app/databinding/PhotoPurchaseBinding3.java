/*
 * Keeps the photo purchase detail screen in step with a PhotoPurchaseDetailViewModel. Four string
 * flows fill the child name, payment date, payment price and validity date labels, a Boolean
 * loading flow drives the swipe-refresh indicator, and an expired flow hides the send-link label.
 * It also routes the send-link click and the pull-to-refresh gesture back to the view model
 * through two callback objects that call into this binding. Each flow change, view model swap or
 * full invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the bits, re-registers the affected flows and touches only the views whose
 * masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;


import com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RefreshCallback;
import callback.RefreshCallbackOwner;

public final class PhotoPurchaseBinding3 extends PhotoPurchaseDetailBinding implements ClickCallbackOwner, RefreshCallbackOwner {


    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x80, the
     * full-refresh bit that every mask in executeBindings includes.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created with this binding as owner and source id 1, so a refresh gesture comes back through
     * _internalCallbackOnRefresh.
     */
    public final RefreshCallback mRefreshListener;
    /**
     * Created with source id 2, so a click comes back through _internalCallbackOnClick. Neither
     * callback method looks at the source id.
     */
    public final ClickCallback mSendLinkListener;

    public PhotoPurchaseBinding3(DataBindingComponent dataBindingComponent, View view) {
        // Collects the layout's views into a 12-slot array. Slots 7 to 11 are placed through
        // sViewIds, and slots 0 to 6 have no entry there.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12 /* numBindings */, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, sViewIds));
    }


    private PhotoPurchaseBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts fix which slot feeds which field of the base class. Slot 7 is the included
        // toolbar, wrapped in a ToolbarBinding, or passed as null when that slot is empty.
        super(dataBindingComponent, view
            , (android.widget.ImageView) bindings[8]
            , bindings[7] != null ? ToolbarBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[1]
            );

        // Clears the tags of the views that take expressions, including the root LinearLayout in
        // slot 0, and then tags the root with this binding.
        this.lblChildName.setTag(null);
        this.lblPaymentDate.setTag(null);
        this.lblPaymentPrice.setTag(null);
        this.lblSendLink.setTag(null);
        this.lblValidityDate.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(view);
        // listeners
        mRefreshListener = new RefreshCallback(this, 1);
        mSendLinkListener = new ClickCallback(this, 2);
        invalidateAll();
    }
    /**
     * Maps view ids to slots. Each entry must agree with the cast at the same index in the
     * constructor.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(com.dradalia.talsaro.ViewIds.included_toolbar, 7);
        sViewIds.put(com.dradalia.talsaro.ViewIds.imgKidPhoto, 8);
        sViewIds.put(com.dradalia.talsaro.ViewIds.lblInfoMonth, 9);
        sViewIds.put(com.dradalia.talsaro.ViewIds.lblInfoCountTotal, 10);
        sViewIds.put(com.dradalia.talsaro.ViewIds.layoutInfoMonth, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x80 outright because it is part of every mask tested in executeBindings.
            // The next pass therefore refreshes all labels, the indicator, the visibility and both
            // listeners.
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((PhotoPurchaseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoPurchaseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every flow mask from 0xc1 to 0xe0 but not in the listener mask
            // 0x80. A new view model therefore re-reads all six flows while the listeners stay
            // attached. The listeners read mViewModel each time they fire, so they need no
            // re-binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from executeBindings: 0 price, 1 payment date, 2
        // child name, 3 loading, 4 expired, 5 validity date. Each maps to the bit 1 shifted left
        // by the slot number, for example slot 4 to 0x10. Only fieldId 0 sets the bit and returns
        // true; anything else returns false with no change.
        switch (localFieldId) {
            case 0 : {
                MutableStateFlow viewModelPaymentPrice = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MutableStateFlow viewModelPaymentDate = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                MutableStateFlow viewModelChildName = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                MutableStateFlow viewModelSwipeLoading = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                MutableStateFlow viewModelExpired = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5 : {
                MutableStateFlow viewModelValidityDate = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.paymentPrice
        flag 1 (0x2L): viewModel.paymentDate
        flag 2 (0x4L): viewModel.childName
        flag 3 (0x8L): viewModel.swipeLoading
        flag 4 (0x10L): viewModel.expired
        flag 5 (0x20L): viewModel.validityDate
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.expired.getValue() ? View.GONE : View.VISIBLE == false
        flag 9 (0x200L): viewModel.expired.getValue() ? View.GONE : View.VISIBLE == true
    flag mapping end*/

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets emissions that arrive during this
            // pass schedule a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelExpiredGetViewGONEViewModelExpiredGetVisible = 0;
        boolean viewModelSwipeLoadingGetValue0 = false;
        java.lang.String viewModelChildNameStr3 = null;
        MutableStateFlow viewModelChildName1 = null;
        MutableStateFlow viewModelPaymentDate5 = null;
        MutableStateFlow viewModelPaymentPrice2 = null;
        java.lang.String viewModelPaymentPriceStr4 = null;
        MutableStateFlow viewModelExpired0 = null;
        java.lang.String viewModelPaymentDate2 = null;
        MutableStateFlow viewModelSwipeLoading3 = null;
        MutableStateFlow viewModelValidityDate4 = null;
        java.lang.String viewModelValidityDateStr5 = null;
        com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel viewModel = this.mViewModel;

        // 0xff covers bits 0x1 to 0x80, so any pending work enters this block.
        if ((dirtyFlags & 0xffL) != 0) {

                // Mask 0xc1 is the price bit plus 0x40 and 0x80. For example, a price emission
                // leaves dirtyFlags at 0x1, and 0x1 & 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 are all 0,
                // so only this branch and the price label update run.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paymentPrice
                        viewModelPaymentPrice2 = viewModel.getPaymentPrice();
                    }
                    // Re-registers slot 0 against the current flow, which is null without a view
                    // model, so later emissions reach case 0 of onFieldChange. The branches below
                    // do the same for slots 1 to 5.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPaymentPrice2);

                    if (viewModelPaymentPrice2 != null) {
                        // read viewModel.paymentPrice.getValue()
                        viewModelPaymentPriceStr4 = ((MutableStateFlow<java.lang.String>) viewModelPaymentPrice2).getValue();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paymentDate
                        viewModelPaymentDate5 = viewModel.getPaymentDate();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPaymentDate5);

                    if (viewModelPaymentDate5 != null) {
                        // read viewModel.paymentDate.getValue()
                        viewModelPaymentDate2 = ((MutableStateFlow<java.lang.String>) viewModelPaymentDate5).getValue();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.childName
                        viewModelChildName1 = viewModel.getChildName();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelChildName1);

                    if (viewModelChildName1 != null) {
                        // read viewModel.childName.getValue()
                        viewModelChildNameStr3 = ((MutableStateFlow<java.lang.String>) viewModelChildName1).getValue();
                    }
                }
                // A missing view model, flow or value unboxes to false, which turns the refresh
                // indicator off.
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.swipeLoading
                        viewModelSwipeLoading3 = viewModel.getSwipeLoading();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSwipeLoading3);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.swipeLoading.getValue())
                    viewModelSwipeLoadingGetValue0 = ViewDataBinding.safeUnbox(viewModelSwipeLoading3 != null
                            ? ((MutableStateFlow<java.lang.Boolean>) viewModelSwipeLoading3).getValue() : null);
                }
                // An expired value of true hides lblSendLink with GONE. False, or a missing view
                // model, flow or value, leaves it VISIBLE.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expired
                        viewModelExpired0 = viewModel.getExpired();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelExpired0);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expired.getValue())
                    boolean viewModelExpiredGetValue = ViewDataBinding.safeUnbox(viewModelExpired0 != null
                            ? ((MutableStateFlow<java.lang.Boolean>) viewModelExpired0).getValue() : null);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelExpiredGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expired.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelExpiredGetViewGONEViewModelExpiredGetVisible = ((viewModelExpiredGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.validityDate
                        viewModelValidityDate4 = viewModel.getValidityDate();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelValidityDate4);
                    if (viewModelValidityDate4 != null) {
                        // read viewModel.validityDate.getValue()
                        viewModelValidityDateStr5 = ((MutableStateFlow<java.lang.String>) viewModelValidityDate4).getValue();
                    }
                }
        }

        // Each view update below reuses the mask of the branch that computed its value, so a label
        // is written only in a pass where its value was just read.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblChildName, viewModelChildNameStr3);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPaymentDate, viewModelPaymentDate2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPaymentPrice, viewModelPaymentPriceStr4);
        }
        // Listeners are attached only on a full invalidation, not on a view model change, because
        // the callbacks look up mViewModel each time they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            this.lblSendLink.setOnClickListener(mSendLinkListener);
            this.swipeRefresh.setOnRefreshListener(mRefreshListener);

        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.lblSendLink.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelExpiredGetViewGONEViewModelExpiredGetVisible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblValidityDate, viewModelValidityDateStr5);
        }
        // When the loading flow turns false, the indicator is switched off here. With no view
        // model set, it stays off.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.swipeRefresh.setRefreshing(viewModelSwipeLoadingGetValue0);
        }
    }
    /**
     * Called by mRefreshListener when the user pulls to refresh. It reads mViewModel at that
     * moment and calls its swipeRefresh only when one is set; otherwise nothing happens.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel viewModel = this.mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.swipeRefresh();
        }
    }
    /**
     * Called by mSendLinkListener when lblSendLink is clicked. It forwards to onClickSend on the
     * current view model and ignores the click when none is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel viewModel = this.mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickSend();
        }
    }
}
