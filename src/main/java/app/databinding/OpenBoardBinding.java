/*
 * Binds a board entry to a WriteFormState and a TranslationState: subject, class-name and content
 * text views come from the WriteFormState flows, and an included translation layout gets the
 * TranslationState. Each flow is registered under a local field id and, when it emits, ORs a dirty
 * bit. executeBindings reads only the flows whose own bit, owner bit (0x40 for the item, 0x100 for
 * the translation state) or full-refresh bit 0x200 is set, then writes the matching views. The
 * included layout is a child binding: invalidation, pending checks, the lifecycle owner and
 * execution are all passed down to it.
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
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OpenBoardBinding extends AbstractOpenBoardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Six slots: slot 1, the inner LinearLayout, holds the include named
        // layout_translate_view, and that include's binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"layout_translate_view"}
            , new int[] {5}
            , new int[] {com.dradalia.talsaro.LayoutResourceIds.layout_translate_view});
    }

    public OpenBoardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are looked up by id here; every slot comes from the layout's bound views or the
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private OpenBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (LayoutTranslateViewBinding) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.layoutBoard.setTag(null);
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.layoutTranslate);
        ((LinearLayout) bindings[1]).setTag(null);
        this.tvClassName.setTag(null);
        this.tvContent.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x200 is set here; the child is invalidated separately
                // because it keeps its own flags.
                mDirtyFlags = 0x200L;
        }
        layoutTranslate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings ends
        // by running the child's bindings.
        if (layoutTranslate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9, 11 and 20 are handled; any other id returns false.
        boolean variableSet = true;
        // 9: item, 11: linkify, 20: translateItem
        if (9 == variableId) {
            setItem((com.dradalia.talsaro.presentation.openboard.WriteFormState) variable);
        }
        else if (11 == variableId) {
            setLinkify((Linkify) variable);
        }
        else if (20 == variableId) {
            setTranslateItem((com.dradalia.talsaro.presentation.widget.TranslationState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dradalia.talsaro.presentation.openboard.WriteFormState Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x40 appears in each of the four item masks (0x241, 0x242, 0x250, 0x260), so a new
            // item re-reads and re-registers all of its flows.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLinkify(@Nullable Linkify Linkify) {
        this.mLinkify = Linkify;
    }
    @Override
    public void setTranslateItem(@Nullable com.dradalia.talsaro.presentation.widget.TranslationState TranslateItem) {
        this.mTranslateItem = TranslateItem;
        synchronized(this) {
            // 0x100 feeds two masks: 0x308 re-reads layoutRootVisible, and 0x300 hands the new
            // state to the included layout.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own observations follow the same
        // lifecycle as this one.
        this.layoutTranslate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the ids given to updateStateFlowRegistration: 0 is subject, 1 is
        // classNameVisible, 3 is translation visibility, 4 is content and 5 is className; 2 is the
        // included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSubject((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeItemClassNameVisible((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeMboundView5((LayoutTranslateViewBinding) object, fieldId);
            case 3 :
                return onChangeTranslateItemLayoutRootVisible((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 4 :
                return onChangeItemContent((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 5 :
                return onChangeItemClassName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSubject(kotlinx.coroutines.flow.MutableStateFlow ItemSubject, int fieldId) {
        // Only fieldId 0, a new flow value, marks the subject dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemClassNameVisible(kotlinx.coroutines.flow.MutableStateFlow ItemClassNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView5(LayoutTranslateViewBinding MboundView5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTranslateItemLayoutRootVisible(kotlinx.coroutines.flow.MutableStateFlow TranslateItemLayoutRootVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContent(kotlinx.coroutines.flow.MutableStateFlow ItemContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemClassName(kotlinx.coroutines.flow.MutableStateFlow ItemClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together, so changes arriving during the bind set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemSubjectGetValue = null;
        boolean className = false;
        java.lang.String itemContentGetValue = null;
        com.dradalia.talsaro.presentation.openboard.WriteFormState item = mItem;
        java.lang.String itemClassNameGetValue = null;
        com.dradalia.talsaro.presentation.widget.TranslationState translateItem = mTranslateItem;
        kotlinx.coroutines.flow.MutableStateFlow translateItemLayoutRootVisible = null;
        boolean translateItemLayoutRootVisibleGetValueInt0 = false;
        java.lang.Boolean translateItemLayoutRootVisibleGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow itemClassNameVisible = null;
        kotlinx.coroutines.flow.MutableStateFlow itemContent = null;
        boolean itemClassNameVisibleGetValueInt0 = false;
        java.lang.Boolean itemClassNameVisibleGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow itemSubject = null;
        kotlinx.coroutines.flow.MutableStateFlow itemClassName = null;

        // 0x273 combines the item flow bits (0x1, 0x2, 0x10, 0x20), the item bit 0x40 and full
        // refresh 0x200; the translation bits are handled in the separate block below.
        if ((dirtyFlags & 0x273L) != 0) {


            // Example: after item.subject emits, the flags are 0x1; 0x1 & 0x241 is non-zero while
            // the other item masks miss, so only the subject is re-read and only tvSubject is
            // rewritten.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (item != null) {
                        // read item.subject
                        itemSubject = item.getSubject();
                    }
                    // Registering on every pass keeps slot 0 on the current item's flow; a null
                    // item passes null, so the slot stops following the old flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSubject);


                    if (itemSubject != null) {
                        // read item.subject.value
                        itemSubjectGetValue = (java.lang.String) itemSubject.getValue();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (item != null) {
                        // read item.classNameVisible
                        itemClassNameVisible = item.getClassNameVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemClassNameVisible);


                    if (itemClassNameVisible != null) {
                        // read item.classNameVisible.value
                        itemClassNameVisibleGetValue = (java.lang.Boolean) itemClassNameVisible.getValue();
                    }


                // A null item, flow or value keeps className false, and that false is what
                // setVisibleIf receives for tvClassName.
                if (itemClassNameVisibleGetValue != null) {
                    // read item.classNameVisible.value.booleanValue()
                    itemClassNameVisibleGetValueInt0 = (itemClassNameVisibleGetValue).booleanValue();
                    className = itemClassNameVisibleGetValueInt0;
                }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (item != null) {
                        // read item.content
                        itemContent = item.getContent();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemContent);


                    if (itemContent != null) {
                        // read item.content.value
                        itemContentGetValue = (java.lang.String) itemContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    if (item != null) {
                        // read item.className
                        itemClassName = item.getClassName();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemClassName);


                    if (itemClassName != null) {
                        // read item.className.value
                        itemClassNameGetValue = (java.lang.String) itemClassName.getValue();
                    }
            }
        }
        // 0x308 = translation visibility flow 0x8 | translation state 0x100 | full refresh 0x200.
        if ((dirtyFlags & 0x308L) != 0) {


            if ((dirtyFlags & 0x308L) != 0) {

                    if (translateItem != null) {
                        // read TranslateItem.layoutRootVisible
                        translateItemLayoutRootVisible = translateItem.getLayoutRootVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, translateItemLayoutRootVisible);


                    if (translateItemLayoutRootVisible != null) {
                        // read TranslateItem.layoutRootVisible.value
                        translateItemLayoutRootVisibleGetValue = (java.lang.Boolean) translateItemLayoutRootVisible.getValue();
                    }


                // Without a translation state, flow or value, false is passed to setVisibleIf for
                // the included layout's root.
                if (translateItemLayoutRootVisibleGetValue != null) {
                    // read TranslateItem.layoutRootVisible.value.booleanValue()
                    translateItemLayoutRootVisibleGetValueInt0 = (translateItemLayoutRootVisibleGetValue).booleanValue();
                }
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            app.binding.BindingAdaptersKt.setVisibleIf(this.layoutTranslate.getRoot(), translateItemLayoutRootVisibleGetValueInt0);
        }
        // The child gets the state only when the translation state itself or a full refresh is
        // dirty, not when just its visibility flow emits.
        if ((dirtyFlags & 0x300L) != 0) {

            this.layoutTranslate.setItem(translateItem);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            TextViewBindingAdapter.setText(this.tvClassName, itemClassNameGetValue);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            app.binding.BindingAdaptersKt.setVisibleIf(this.tvClassName, className);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, itemContentGetValue);
        }
        // The auto-link mask is applied only on a full refresh, that is, after construction and
        // after each invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            app.binding.AutoLinkBindingAdapter.setAutoLinkMaskOnContent(this.tvContent, ((int) (0xfL)));
        }
        if ((dirtyFlags & 0x241L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubject, itemSubjectGetValue);
        }
        // The included layout's pending bindings run last, after setItem above has marked it
        // dirty, so it sees the new translation state in the same pass.
        executeBindingsOn(layoutTranslate);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.subject
        flag 1 (0x2L): item.classNameVisible
        flag 2 (0x4L): layoutTranslate
        flag 3 (0x8L): TranslateItem.layoutRootVisible
        flag 4 (0x10L): item.content
        flag 5 (0x20L): item.className
        flag 6 (0x40L): item
        flag 7 (0x80L): Linkify
        flag 8 (0x100L): TranslateItem
        flag 9 (0x200L): null
    flag mapping end*/
}
