/*
 * Binds a TranslationState item to a translation row. Five views show the translated text and the
 * original-language label and respond to three visibility switches, each driven by a
 * MutableStateFlow on the item. setItem stores the item and sets flag 0x20, and emissions from the
 * registered flows arrive in onFieldChange, which sets the flag for that flow. executeBindings
 * copies and clears the flags, re-reads and re-registers only the flows whose mask matches, and
 * then pushes the new values into the views. The flag state is shared between these paths and
 * guarded by the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.widget.TranslationState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TranslateTextBinding extends LayoutTranslateViewBinding {
    /* flag mapping
        flag 0 (0x1L): Item.tvTranslateVisible
        flag 1 (0x2L): Item.translatedText
        flag 2 (0x4L): Item.originalLanguage
        flag 3 (0x8L): Item.tvOriginalLangVisible
        flag 4 (0x10L): Item.layoutTranslatedVisible
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public TranslateTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Every view here is found through its binding tag, so no id map is passed. The five slots
        // hold the five views handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private TranslateTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (LinearLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        // Clears the tags that mapBindings used to locate these views, then sets the root tag and
        // schedules the first full binding.
        layoutTranslateRoot.setTag(null);
        layoutTranslated.setTag(null);
        tvOriginalLang.setTag(null);
        tvTranslate.setTag(null);
        tvTranslateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every section mask (0x61, 0x62, 0x64, 0x68, 0x70), so this one bit
            // makes executeBindings refresh all five views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 9 is the item. Any other id is reported as unbound by returning false.
        if (9 == variableId) {
            setItem((TranslationState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TranslationState Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x20 is also in every section mask, so a new item, or null, re-reads all five flows
            // and re-registers their listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id each flow was registered under in executeBindings, from 0
        // for tvTranslateVisible to 4 for layoutTranslatedVisible. The handler sets that flow's
        // bit and returns true, which asks for a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeItemTvTranslateVisible((MutableStateFlow) object, fieldId);
            }
            case 1: {
                return onChangeItemTranslatedText((MutableStateFlow) object, fieldId);
            }
            case 2: {
                return onChangeItemOriginalLanguage((MutableStateFlow) object, fieldId);
            }
            case 3: {
                return onChangeItemTvOriginalLangVisible((MutableStateFlow) object, fieldId);
            }
            case 4: {
                return onChangeItemLayoutTranslatedVisible((MutableStateFlow) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemTvTranslateVisible(MutableStateFlow ItemTvTranslateVisible, int fieldId) {
        // Only fieldId 0, the flow's own value, counts as a change. Other ids leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTranslatedText(MutableStateFlow ItemTranslatedText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemOriginalLanguage(MutableStateFlow ItemOriginalLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTvOriginalLangVisible(MutableStateFlow ItemTvOriginalLangVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemLayoutTranslatedVisible(MutableStateFlow ItemLayoutTranslatedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock, so a flow emission during binding sets bits
        // for a following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a missing item or flow: false for visibility and null for text.
        boolean ItemTvTranslateVisibleGet = false;
        MutableStateFlow ItemTvTranslateVisible = null;
        String ItemTranslatedTextGet = null;
        MutableStateFlow ItemTranslatedText = null;
        MutableStateFlow ItemOriginalLanguage = null;
        String ItemOriginalLanguageGet = null;
        String tvOriginalLangText = null;
        boolean ItemTvOriginalLangVisibleGet = false;
        MutableStateFlow ItemTvOriginalLangVisible = null;
        boolean ItemLayoutTranslatedVisibleGet = false;
        MutableStateFlow ItemLayoutTranslatedVisible = null;
        TranslationState item = mItem;

        // Example: translatedText emits and onFieldChange sets 0x2. Here 0x2 & 0x61 is 0, so this
        // section is skipped, and only the 0x62 section and the tvTranslateText update run.
        if ((dirtyFlags & 0x61L) != 0) {
                if (item != null) {
                    // read Item.tvTranslateVisible
                    ItemTvTranslateVisible = item.getTvTranslateVisible();
                }
                // Re-registering with the current flow moves the listener onto a new item's flow.
                // With a null item the flow is null, and slot 0 is left without a listener.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ItemTvTranslateVisible);

                // read Item.tvTranslateVisible.value
                ItemTvTranslateVisibleGet = ViewDataBinding.safeUnbox(ItemTvTranslateVisible != null
                        ? (Boolean) ItemTvTranslateVisible.getValue() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                if (item != null) {
                    // read Item.translatedText
                    ItemTranslatedText = item.getTranslatedText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ItemTranslatedText);

                // With no item the text stays null and is written as null below.
                if (ItemTranslatedText != null) {
                    // read Item.translatedText.value
                    ItemTranslatedTextGet = (String) ItemTranslatedText.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (item != null) {
                    // read Item.originalLanguage
                    ItemOriginalLanguage = item.getOriginalLanguage();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ItemOriginalLanguage);

                if (ItemOriginalLanguage != null) {
                    // read Item.originalLanguage.value
                    ItemOriginalLanguageGet = (String) ItemOriginalLanguage.getValue();
                }
                // Formatted even when the language is null, since original_text receives the value
                // as its format argument.
                tvOriginalLangText = tvOriginalLang.getResources().getString(R.string.original_text, ItemOriginalLanguageGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                if (item != null) {
                    // read Item.tvOriginalLangVisible
                    ItemTvOriginalLangVisible = item.getTvOriginalLangVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ItemTvOriginalLangVisible);

                // read Item.tvOriginalLangVisible.value
                ItemTvOriginalLangVisibleGet = ViewDataBinding.safeUnbox(ItemTvOriginalLangVisible != null
                        ? (Boolean) ItemTvOriginalLangVisible.getValue() : null);
        }
        // 0x70 combines the layoutTranslatedVisible bit (0x10) with the item and full-invalidate
        // bits. Its result shows or hides layoutTranslated.
        if ((dirtyFlags & 0x70L) != 0) {
                if (item != null) {
                    // read Item.layoutTranslatedVisible
                    ItemLayoutTranslatedVisible = item.getLayoutTranslatedVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, ItemLayoutTranslatedVisible);

                // read Item.layoutTranslatedVisible.value
                ItemLayoutTranslatedVisibleGet = ViewDataBinding.safeUnbox(ItemLayoutTranslatedVisible != null
                        ? (Boolean) ItemLayoutTranslatedVisible.getValue() : null);
        }
        // View writes follow all the reads and use the same masks, so the default false or null
        // values are written only when their section actually ran.
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.layoutTranslated, ItemLayoutTranslatedVisibleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvOriginalLang, tvOriginalLangText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.tvOriginalLang, ItemTvOriginalLangVisibleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.tvTranslate, ItemTvTranslateVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvTranslateText, ItemTranslatedTextGet);
        }
    }
}
