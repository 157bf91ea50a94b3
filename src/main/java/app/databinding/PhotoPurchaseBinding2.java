/*
 * Mirrors six MutableStateFlow values of PhotoPurchaseBuySelectMonthViewModel onto the
 * month-selection views and routes four clicks back to it. Each flow emission arrives through
 * onFieldChange, which sets one bit in dirtyFlags and returns true so a rebind is scheduled;
 * setViewModel and invalidateAll set wider bits. executeBindings then takes the flags under the
 * lock, re-registers the flows whose bits are set, and reads their values. It writes only the
 * views whose masks meet those bits. dirtyFlags is touched only inside synchronized blocks on the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PhotoPurchaseBinding2 extends PhotoPurchaseSelectMonthBinding implements ClickCallbackOwner {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // bits 0-5: observed view model flows, bit 6: view model changed, bit 7: full rebind
   public long dirtyFlags = -1L;
   /**
    * Each ClickCallback carries a source id that _internalCallbackOnClick switches on: 1 last
    * year, 2 next year, 3 price, 4 confirm.
    */
   public final ClickCallback priceClickListener;
   public final ClickCallback lastYearClickListener;
   public final ClickCallback confirmClickListener;
   public final ClickCallback nextYearClickListener;

   public PhotoPurchaseBinding2(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the tree into an 11-slot array: tagged views land in their tag's slot,
      // and the ids listed in sViewsWithIds land in slots 7 to 10.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private PhotoPurchaseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 7 and 8 are included layouts, so each is wrapped by its own bind call; a missing
      // include yields a null sub-binding instead of an exception.
      super(bindingComponent, root, (ImageView)bindings[2], (ImageView)bindings[4], bindings[8] != null ? IncludedItemBinding.bind((View)bindings[8]) : null, bindings[7] != null ? ToolbarBinding.bind((View)bindings[7]) : null, (LinearLayout)bindings[1], (LinearLayout)bindings[5], (LinearLayout)bindings[9], (TextView)bindings[6], (TextView)bindings[3], (ListView)bindings[10]);
      // The binding tags are cleared once mapping is done; the root instead gets setRootTag so the
      // binding can be found from the view later.
      this.imgLastYear.setTag((String)null);
      this.imgNextYear.setTag((String)null);
      this.layoutBody.setTag((String)null);
      this.layoutPrice.setTag((String)null);
      this.lblConfirm.setTag((String)null);
      this.lblYear.setTag((String)null);
      ((LinearLayout)bindings[0]).setTag((String)null);
      this.setRootTag(root);
      // These are created before invalidateAll so they are in place for the first pass, which
      // attaches them under bit 128.
      this.priceClickListener = new ClickCallback(this, 3);
      this.lastYearClickListener = new ClickCallback(this, 1);
      this.confirmClickListener = new ClickCallback(this, 4);
      this.nextYearClickListener = new ClickCallback(this, 2);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 128 alone is enough: every view mask below includes it, so the next pass refreshes
         // all views and attaches the click listeners.
         this.dirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only variable id 21 is accepted; any other id returns false so the caller knows this
      // layout has no such variable.
      if (21 == variableId) {
         this.setViewModel((PhotoPurchaseBuySelectMonthViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setViewModel(PhotoPurchaseBuySelectMonthViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized (this) {
         // Bit 64 sits in every flow mask, so a new view model re-registers all six flows and
         // refreshes every bound view.
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(21);
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings, and
      // slot n sets bit 1 << n: 0 body visible, 1 current year, 2 buy confirm, 3 next year, 4 last
      // year, 5 price visible.
      switch (localFieldId) {
         case 0:
            changed = this.onChangeViewModelBodyVisible((MutableStateFlow)object, fieldId);
            break;
         case 1:
            changed = this.onChangeViewModelCurrentYear((MutableStateFlow)object, fieldId);
            break;
         case 2:
            changed = this.onChangeViewModelAvailableBuyConfirm((MutableStateFlow)object, fieldId);
            break;
         case 3:
            changed = this.onChangeViewModelEnableNextYear((MutableStateFlow)object, fieldId);
            break;
         case 4:
            changed = this.onChangeViewModelEnableLastYear((MutableStateFlow)object, fieldId);
            break;
         case 5:
            changed = this.onChangeViewModelPriceVisible((MutableStateFlow)object, fieldId);
            break;
         default:
            changed = false;
      }

      return changed;
   }

   private boolean onChangeViewModelBodyVisible(MutableStateFlow ViewModelBodyVisible, int fieldId) {
      // Only fieldId 0, the whole-value change, marks the flow dirty; returning true tells the
      // base class to schedule a rebind.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      }

      return false;
   }

   private boolean onChangeViewModelCurrentYear(MutableStateFlow ViewModelCurrentYear, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         return true;
      }

      return false;
   }

   private boolean onChangeViewModelAvailableBuyConfirm(MutableStateFlow ViewModelAvailableBuyConfirm, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }
         return true;
      }

      return false;
   }

   private boolean onChangeViewModelEnableNextYear(MutableStateFlow ViewModelEnableNextYear, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }
         return true;
      }

      return false;
   }

   private boolean onChangeViewModelEnableLastYear(MutableStateFlow ViewModelEnableLastYear, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 16L;
         }
         return true;
      }

      return false;
   }

   private boolean onChangeViewModelPriceVisible(MutableStateFlow ViewModelPriceVisible, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 32L;
         }
         return true;
      }

      return false;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // The flags are copied and cleared under the lock, so a change arriving during this pass
         // sets bits for the next pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PhotoPurchaseBuySelectMonthViewModel viewModel = this.mViewModel;
      String currentYearString;
      int viewmodelGetBodyVisibleViewV;
      boolean viewmodelGetAvailableBuyConfirmValueB;
      boolean viewmodelGetEnableNextYearValueB;
      boolean viewmodelGetEnableLastYearValueB;
      int viewmodelGetPriceVisibleViewV;
      // 255 covers all eight stored bits; when none is set, nothing below is read or written.
      if ((255L & flags) != 0L) {
         // 193 is 128 + 64 + 1, so the body flow is reread on a full rebind, a new view model, or
         // its own emission; masks 194, 196, 200, 208 and 224 follow the same pattern for bits 2
         // through 32.
         long bodyVisibleFlags = flags & 193L;
         if (bodyVisibleFlags != 0L) {
            MutableStateFlow bodyVisible = null;
            if (viewModel != null) {
               bodyVisible = viewModel.getBodyVisible();
            }

            // Registering a null flow drops the observer held in slot 0, so swapping to a null
            // view model stops watching the old one.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, bodyVisible);
            // safeUnbox turns a null flow or null value into false, so with no view model the body
            // is hidden.
            boolean bodyVisibleValue = ViewDataBinding.safeUnbox(bodyVisible != null ? (Boolean)bodyVisible.getValue() : null);
            if (bodyVisibleFlags != 0L) {
               flags |= bodyVisibleValue ? 2048L : 1024L;
            }

            // A hidden body uses INVISIBLE (4), which keeps its space, while a hidden price below
            // uses GONE (8), which removes it from the layout.
            viewmodelGetBodyVisibleViewV = bodyVisibleValue ? 0 : 4;
         } else {
            viewmodelGetBodyVisibleViewV = 0;
         }

         if ((194L & flags) != 0L) {
            MutableStateFlow currentYear = null;
            if (viewModel != null) {
               currentYear = viewModel.getCurrentYear();
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, currentYear);
            currentYearString = currentYear != null ? (String)currentYear.getValue() : null;
         } else {
            currentYearString = null;
         }

         if ((196L & flags) != 0L) {
            MutableStateFlow availableBuyConfirm = null;
            if (viewModel != null) {
               availableBuyConfirm = viewModel.getAvailableBuyConfirm();
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, availableBuyConfirm);
            viewmodelGetAvailableBuyConfirmValueB = ViewDataBinding.safeUnbox(availableBuyConfirm != null ? (Boolean)availableBuyConfirm.getValue() : null);
         } else {
            viewmodelGetAvailableBuyConfirmValueB = false;
         }

         if ((200L & flags) != 0L) {
            MutableStateFlow enableNextYear = null;
            if (viewModel != null) {
               enableNextYear = viewModel.getEnableNextYear();
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, enableNextYear);
            viewmodelGetEnableNextYearValueB = ViewDataBinding.safeUnbox(enableNextYear != null ? (Boolean)enableNextYear.getValue() : null);
         } else {
            viewmodelGetEnableNextYearValueB = false;
         }

         if ((208L & flags) != 0L) {
            MutableStateFlow enableLastYear = null;
            if (viewModel != null) {
               enableLastYear = viewModel.getEnableLastYear();
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, enableLastYear);
            viewmodelGetEnableLastYearValueB = ViewDataBinding.safeUnbox(enableLastYear != null ? (Boolean)enableLastYear.getValue() : null);
         } else {
            viewmodelGetEnableLastYearValueB = false;
         }

         long priceVisibleFlags = flags & 224L;
         if (priceVisibleFlags != 0L) {
            MutableStateFlow priceVisible = null;
            if (viewModel != null) {
               priceVisible = viewModel.getPriceVisible();
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, priceVisible);
            boolean priceVisibleValue = ViewDataBinding.safeUnbox(priceVisible != null ? (Boolean)priceVisible.getValue() : null);
            if (priceVisibleFlags != 0L) {
               flags |= priceVisibleValue ? 512L : 256L;
            }

            viewmodelGetPriceVisibleViewV = priceVisibleValue ? 0 : 8;
         } else {
            viewmodelGetPriceVisibleViewV = 0;
         }
      } else {
         viewmodelGetPriceVisibleViewV = 0;
         viewmodelGetBodyVisibleViewV = 0;
         viewmodelGetEnableLastYearValueB = false;
         viewmodelGetAvailableBuyConfirmValueB = false;
         currentYearString = null;
         viewmodelGetEnableNextYearValueB = false;
      }

      // Each view is written only when its mask meets the flags. For example, a lone current-year
      // emission gives flags 2, which only the 194 test matches, so just lblYear changes.
      if ((208L & flags) != 0L) {
         this.imgLastYear.setEnabled(viewmodelGetEnableLastYearValueB);
      }

      // Listeners are set only on a full rebind because they never change; they reach the view
      // model through _internalCallbackOnClick.
      if ((128L & flags) != 0L) {
         this.imgLastYear.setOnClickListener(this.lastYearClickListener);
         this.imgNextYear.setOnClickListener(this.nextYearClickListener);
         this.layoutPrice.setOnClickListener(this.priceClickListener);
         this.lblConfirm.setOnClickListener(this.confirmClickListener);
      }

      if ((200L & flags) != 0L) {
         this.imgNextYear.setEnabled(viewmodelGetEnableNextYearValueB);
      }

      if ((193L & flags) != 0L) {
         this.layoutBody.setVisibility(viewmodelGetBodyVisibleViewV);
      }

      if ((196L & flags) != 0L) {
         this.layoutPrice.setEnabled(viewmodelGetAvailableBuyConfirmValueB);
         this.lblConfirm.setEnabled(viewmodelGetAvailableBuyConfirmValueB);
      }

      if ((224L & flags) != 0L) {
         this.layoutPrice.setVisibility(viewmodelGetPriceVisibleViewV);
      }

      if ((194L & flags) != 0L) {
         TextViewBindingAdapter.setText(this.lblYear, currentYearString);
      }

   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
      PhotoPurchaseBuySelectMonthViewModel viewModel;
      switch (sourceId) {
         case 1:
            viewModel = this.mViewModel;
            if (viewModel != null) {
               viewModel.onClickLastYear();
            }
            break;
         case 2:
            viewModel = this.mViewModel;
            if (viewModel != null) {
               viewModel.onClickNextYear();
            }
            break;
         case 3:
            viewModel = this.mViewModel;
            if (viewModel != null) {
               viewModel.onClickPrice();
            }
            break;
         case 4:
            viewModel = this.mViewModel;
            if (viewModel != null) {
               viewModel.onClickConfirm();
            }
      }

   }

   static {
      // Slots 7 to 10 here match the indexes the private constructor casts; changing one side
      // without the other puts the wrong view in a field.
      sViewsWithIds.put(ViewIds.included_toolbar, 7);
      sViewsWithIds.put(ViewIds.includedItem, 8);
      sViewsWithIds.put(ViewIds.layoutYear, 9);
      sViewsWithIds.put(ViewIds.listView, 10);
   }
}
