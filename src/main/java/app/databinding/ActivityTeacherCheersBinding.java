/*
 * Binds the teacher cheers screen to a TeacherCheersViewModel and to an included splash message
 * layout, and records pending work as bits in a dirty mask. Three things set a bit and request a
 * rebind: setting the view model, invalidating everything, and a change reported by the splash
 * binding. executeBindings later takes a snapshot of the mask, clears it and runs only the
 * branches whose bits are set. The click listeners are created once in the constructor and reach
 * the view model through _internalCallbackOnClick by source id; a reused text watcher is attached
 * to the message field whenever a view model is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class ActivityTeacherCheersBinding extends TeacherCheersBinding implements ClickCallbackOwner {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Thirteen slots hold the views that mapBindings collects; the include at slot 6 supplies
        // the splash message layout, which is stored in slot 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(
                13);
        includedLayouts.setIncludes(6,
                new String[]{"layout_splash_message"},
                new int[]{8},
                new int[]{LayoutResourceIds.layout_splash_message});
        // Maps the ids of views without binding expressions to their slot numbers, so slots 7 and
        // 9 to 12 are found by id rather than by tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.includedToolbar, 7);
        viewIdMap.put(ViewIds.layoutContent, 9);
        viewIdMap.put(ViewIds.loadingTextLayout, 10);
        viewIdMap.put(ViewIds.writerTextLayout, 11);
        viewIdMap.put(ViewIds.edtWriterMsg, 12);
    }

    /**
     * Holds the watcher reused across binding passes; it is created lazily the first time a pass
     * runs with a non-null view model.
     */
    @Nullable
    public TeacherCheersMsgTextWatcher editTextState;

    // listeners
    public final ClickCallback labelPreviewListener;
    public final ClickCallback imagePreviewListener;
    public final ClickCallback spellCheckListener;

    /**
     * The bits mean 0x1 splash changed, 0x2 view model replaced and 0x4 full refresh; the mask
     * starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ActivityTeacherCheersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private ActivityTeacherCheersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order; the toolbar
        // is wrapped only when slot 7 was found, and otherwise null is passed.
        super(bindingComponent, root
              , (android.widget.TextView) bindings[4]
              , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
              , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
              , (android.widget.ImageView) bindings[2]
              , bindings[7] != null ? ToolbarBinding.bind((android.view.View) bindings[7]) : null
              , (android.widget.RelativeLayout) bindings[9]
              , (android.widget.LinearLayout) bindings[6]
              , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
              , (android.widget.TextView) bindings[3]
              , (com.google.android.material.textfield.TextInputLayout) bindings[10]
              , (SplashMessageBinding) bindings[8]
              , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        );
        // Clears the binding tags that mapBindings read to locate these views.
        this.btnSpellCheck.setTag(null);
        this.edtLoadingMsg.setTag(null);
        this.imgPreview.setTag(null);
        this.layoutPreview.setTag(null);
        this.layoutRoot.setTag(null);
        this.lblPreview.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Registers the splash binding as contained in this one.
        setContainedBinding(this.splash);

        setRootTag(root);
        // listeners
        this.spellCheckListener = new ClickCallback(this, 3);
        this.imagePreviewListener = new ClickCallback(this, 1);
        this.labelPreviewListener = new ClickCallback(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any earlier pending bits fold into one full refresh;
                // 0x4 passes both checks in executeBindings, so nothing they asked for is skipped.
                dirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so the executeBindingsOn call at the end of the
        // next pass has work to do.
        splash.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the splash binding also counts as pending here.
        if (splash.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id accepted; any other id leaves the state untouched and returns
        // false.
        if (21 == variableId) {
            setViewModel((TeacherCheersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TeacherCheersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Example: on a fresh binding the mask is 0x4, so this makes it 0x6 and the next pass
            // runs both the watcher and the listener branches; on a later call the mask is only
            // 0x2, which refreshes the watcher but leaves the click listeners as they are.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        splash.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSplashMessage((SplashMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplashMessage(SplashMessageBinding Splash, int fieldId) {
        // fieldId 0 stands for a change of the whole object, and only that case sets 0x1; 0x1
        // matches neither branch in executeBindings, so such a pass only forwards to the splash
        // binding.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under the lock means a bit set while this pass runs is
        // kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TeacherCheersMsgTextWatcher jDataStatesTeacherCheersMsgTextWatcher = null;
        TeacherCheersViewModel viewModel = this.mViewModel;

        // 0x6 matches either a new view model or a full refresh; with a null view model the
        // watcher local stays null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    jDataStatesTeacherCheersMsgTextWatcher = editTextState;
                    if (editTextState == null) {
                        jDataStatesTeacherCheersMsgTextWatcher = new TeacherCheersMsgTextWatcher();
                        editTextState = jDataStatesTeacherCheersMsgTextWatcher;
                    }
                        // The value that setValue returns, not the cached field, is what gets
                        // registered below.
                        jDataStatesTeacherCheersMsgTextWatcher = jDataStatesTeacherCheersMsgTextWatcher.setValue(viewModel);
                }
        }
        // Only a full refresh reassigns the click listeners, and the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSpellCheck.setOnClickListener(spellCheckListener);
            this.imgPreview.setOnClickListener(imagePreviewListener);
            this.lblPreview.setOnClickListener(labelPreviewListener);
        }
        // With a null view model, every callback passed here is null.
        if ((dirtyFlags & 0x6L) != 0) {
            // the watcher is registered as the on-text-changed listener
            TextViewBindingAdapter.setTextWatcher(this.edtLoadingMsg, null, jDataStatesTeacherCheersMsgTextWatcher, null, null);
        }
        // Runs the included splash binding's pending work as part of this pass, after this
        // binding's own views.
        executeBindingsOn(splash);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 is the image preview listener and case 2 the label preview listener; both
            // call preview(false), and neither does anything without a view model.
            case 1: {
                // viewModel

                final TeacherCheersViewModel viewModel = this.mViewModel;

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        viewModel.preview(false);
                    }
                break;
            }
            case 2: {
                // viewModel

                final TeacherCheersViewModel viewModel = this.mViewModel;

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        viewModel.preview(false);
                    }
                break;
            }
            // Spell check reads the message field's text at the moment of the click and passes it
            // to checkSpell; if the view model, the field or its Editable is null, nothing is
            // called.
            case 3: {
                // viewModel

                final TeacherCheersViewModel viewModel = this.mViewModel;

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // edtLoadingMsg != null
                boolean edtLoadingMsgJavaLangObjectNull = false;
                // edtLoadingMsg.getText()
                android.text.Editable edtLoadingMsgGetText = null;
                // edtLoadingMsg.getText() != null
                boolean edtLoadingMsgGetTextJavaLangObjectNull = false;
                // edtLoadingMsg.getText().toString()
                java.lang.String edtLoadingMsgGetTextToString = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    edtLoadingMsgJavaLangObjectNull = (edtLoadingMsg) != (null);
                    if (edtLoadingMsgJavaLangObjectNull) {


                        edtLoadingMsgGetText = edtLoadingMsg.getText();

                        edtLoadingMsgGetTextJavaLangObjectNull = (edtLoadingMsg.getText()) != (null);
                        if (edtLoadingMsgGetTextJavaLangObjectNull) {


                            edtLoadingMsgGetTextToString = edtLoadingMsg.getText().toString();


                            viewModel.checkSpell(edtLoadingMsg.getText().toString());
                        }
                    }
                }
                break;
            }
        }
    }
}
