/*
 * Binds an education topic body item: subject text, content text and content visibility. Each
 * comes from its own StateFlow on an ActivityReportItemState. mDirtyFlags bits are 0 for subject,
 * 1 for contentVisible, 2 for content, 3 for a replaced item and 5 for invalidate-all.
 * executeBindings fetches, registers in slots 0 to 2 and applies only the flows whose own bit, the
 * item bit or the invalidate-all bit is set. Emissions reach onFieldChange by slot and set the
 * matching bit.
 */
package app.databinding;

import android.text.util.Linkify;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.AutoLinkBindingAdapter;
import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.presentation.education.ActivityReportItemState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemBoardEducationTopicBodyBinding extends EducationTopicBodyBinding {

    public ItemBoardEducationTopicBodyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id map: the root, subject and content views are all found by binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemBoardEducationTopicBodyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.layoutRoot.setTag(null);
        this.tvContent.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is bit 5, invalidate-all, which forces all three flows to be read and the
            // auto-link mask to be applied.
            mDirtyFlags = 0x20L;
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
        // Id 9 is the item and id 11 is linkify; any other id returns false.
        if (9 == variableId) {
            setItem((ActivityReportItemState) variable);
        } else if (11 == variableId) {
            setLinkify((Linkify) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ActivityReportItemState Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit forces all three flows to be fetched again from the new item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLinkify(@Nullable Linkify Linkify) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mLinkify = Linkify;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 match the slots used with updateStateFlowRegistration for
        // subject, contentVisible and content.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSubject((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeItemContentVisible((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeItemContent((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSubject(kotlinx.coroutines.flow.MutableStateFlow ItemSubject, int fieldId) {
        // Only field id 0 counts as a change; the same rule holds for the other two flows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContentVisible(kotlinx.coroutines.flow.MutableStateFlow ItemContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContent(kotlinx.coroutines.flow.MutableStateFlow ItemContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityReportItemState item = mItem;
        boolean itemContentVisibleValue = false;
        java.lang.String itemSubjectJavaLangObjectNull = null;
        java.lang.String itemContentValue = null;

        // 0x2f is the union of bits 0, 1, 2, 3 and 5, so any tracked change enters this block.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 is subject, item and invalidate-all. For example, a lone contentVisible
            // emission (0x2) skips this part and keeps the subject registration.
            if ((dirtyFlags & 0x29L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow itemSubject = null;
                if (item != null) {
                    itemSubject = item.getSubject();
                }
                // Registering again in slot 0 replaces any earlier subject flow; a null item
                // leaves no subject flow observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSubject);
                if (itemSubject != null) {
                    // read item.subject.getValue()
                    itemSubjectJavaLangObjectNull = (java.lang.String) itemSubject.getValue();
                }
            }
            // 0x2a is contentVisible, item and invalidate-all.
            if ((dirtyFlags & 0x2aL) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow itemContentVisible = null;
                if (item != null) {
                    itemContentVisible = item.getContentVisible();
                }
                // Once registered, a null flow or null value unboxes to false, so setVisibleIf
                // hides the content.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemContentVisible);
                // read item.contentVisible.getValue()
                itemContentVisibleValue = ViewDataBinding.safeUnbox(itemContentVisible != null
                        ? (java.lang.Boolean) itemContentVisible.getValue() : null);
            }
            // 0x2c is content, item and invalidate-all.
            if ((dirtyFlags & 0x2cL) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow itemContent = null;
                if (item != null) {
                    itemContent = item.getContent();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemContent);
                if (itemContent != null) {
                    // read item.content.getValue()
                    itemContentValue = (java.lang.String) itemContent.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // A null item or null value passes null, which clears the content text.
            TextViewBindingAdapter.setText(this.tvContent, itemContentValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The mask is applied only on invalidate-all, not on every content update.
            AutoLinkBindingAdapter.setAutoLinkMaskOnContent(this.tvContent, 15);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Runs only when visibility inputs changed, with the value computed in the same pass.
            BindingAdaptersKt.setVisibleIf(this.tvContent, itemContentVisibleValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // A null item or subject clears the subject text.
            TextViewBindingAdapter.setText(this.tvSubject, itemSubjectJavaLangObjectNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.subject
        flag 1 (0x2L): item.contentVisible
        flag 2 (0x4L): item.content
        flag 3 (0x8L): item
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
