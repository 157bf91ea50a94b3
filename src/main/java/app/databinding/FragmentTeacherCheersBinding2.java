/*
 * Links a TeacherCheersViewModel to the teacher cheers views and to a nested splash message
 * binding. The constructor maps the view tree into an 11-slot array, gives the slots to the parent
 * class, registers the nested binding and creates three click callbacks. Setting the view model or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later uses those
 * bits to install click listeners and a text watcher on the loading message field, then runs the
 * splash binding. Clicks return through _internalCallbackOnClick, chosen by each callback's source
 * id, and call into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersViewModel;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class FragmentTeacherCheersBinding2 extends FragmentTeacherCheersBinding implements ClickCallbackOwner {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public TeacherCheersMessageWatcher teacherCheersMessageWatcher;
    // bit 0: splash changed, bit 1: viewModel changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final ClickCallback spellCheckListener;
    public final ClickCallback imagePreviewListener;
    public final ClickCallback labelPreviewListener;
    
    static {
        // Eleven slots, matching the size passed to mapBindings; slot 5 contains an include whose
        // binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        
        sIncludes.setIncludes(5, new String[]{"layout_splash_message"}, new int[]{6}, new int[]{
                        LayoutResourceIds.layout_splash_message
                });
        // These views have ids but no binding expressions, so they are mapped by id to slots 7 to
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutContent, 7);
        sViewsWithIds.put(ViewIds.loadingTextLayout, 8);
        sViewsWithIds.put(ViewIds.writerTextLayout, 9);
        sViewsWithIds.put(ViewIds.edtWriterMsg, 10);
    }
    
    public FragmentTeacherCheersBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an Object[11]; the private constructor then casts
        // each slot to the type the parent constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentTeacherCheersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[10]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextInputLayout) bindings[8]
                , (SplashMessageBinding) bindings[6]
                , (TextInputLayout) bindings[9]
        );
        // Clears the tags that marked these views for mapping once their slots are filled.
        btnSpellCheck.setTag(null);
        edtLoadingMsg.setTag(null);
        imgPreview.setTag(null);
        layoutPreview.setTag(null);
        layoutRoot.setTag(null);
        lblPreview.setTag(null);
        // Makes this binding the container of the splash binding, which is also run from
        // executeBindings.
        setContainedBinding(splash);
        setRootTag(root);
        // Source ids 3, 1 and 2 pick the branch taken in _internalCallbackOnClick.
        spellCheckListener = new ClickCallback(this, 3);
        imagePreviewListener = new ClickCallback(this, 1);
        labelPreviewListener = new ClickCallback(this, 2);
        // Sets the full-rebind bit, so the first executeBindings pass installs the click listeners
        // and the watcher.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; that is enough because executeBindings tests 0x4 inside its
            // 0x6 mask, so a full rebind also covers the view model work.
            mDirtyFlags = 0x4L;
        }
        splash.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested splash binding also counts as pending here.
        if (splash.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false, telling the caller the
        // variable was not taken.
        if (21 == variableId) {
            setViewModel((TeacherCheersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(TeacherCheersViewModel viewModel) {
        // Only the flag update is done under the lock; the field itself is written outside it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the same id, 21, that setVariable routes here.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the splash binding. Only field id 0 from it sets bit 0x1 and returns
        // true; anything else returns false and leaves the flags as they were.
        switch (localFieldId) {
            case 0:
                SplashMessageBinding splashBinding = (SplashMessageBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested splash binding follows the same lifecycle.
        splash.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so bits set by another
        // thread while binding runs are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeacherCheersMessageWatcher teacherCheersMessageWatcherJavaLangObjectNull = null;
        TeacherCheersViewModel viewModel = this.mViewModel;
        // Runs on bit 0x2 or 0x4. With a non-null view model, one watcher is created on first use
        // and reused afterwards, and whatever setValue returns is what gets installed. With a null
        // view model the local stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                teacherCheersMessageWatcherJavaLangObjectNull = this.teacherCheersMessageWatcher;
                if (teacherCheersMessageWatcherJavaLangObjectNull == null) {
                    teacherCheersMessageWatcherJavaLangObjectNull = new TeacherCheersMessageWatcher();
                    this.teacherCheersMessageWatcher = teacherCheersMessageWatcherJavaLangObjectNull;
                }
                teacherCheersMessageWatcherJavaLangObjectNull = teacherCheersMessageWatcherJavaLangObjectNull.setValue(viewModel);
            }
        }
        // The click listeners never change, so they are set only on a full rebind. For example,
        // after setViewModel alone dirtyFlags is 0x2, so this block is skipped while the watcher
        // blocks still run.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSpellCheck.setOnClickListener(spellCheckListener);
            this.imgPreview.setOnClickListener(imagePreviewListener);
            this.lblPreview.setOnClickListener(labelPreviewListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The watcher is passed only as the on-change argument; when it is null, the adapter
            // drops any watcher it installed earlier.
            TextViewBindingAdapter.setTextWatcher(this.edtLoadingMsg, null, teacherCheersMessageWatcherJavaLangObjectNull, null, null);
        }
        // The nested binding is run on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(splash);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
                // Spell check button: reads the loading message text and passes it as a string to
                // checkGrammar; nothing happens if the view model or the text is null.
                case 3: {
                    TeacherCheersViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        AppCompatEditText edtLoadingMsg = this.edtLoadingMsg;
                        if (edtLoadingMsg != null) {
                            edtLoadingMsg.getText();
                            if (this.edtLoadingMsg.getText() != null) {
                                this.edtLoadingMsg.getText().toString();
                                viewModel.checkGrammar(this.edtLoadingMsg.getText().toString());
                            }
                        }
                    }
                    break;
                }
                // The image and label preview callbacks both call preview(false) and differ only
                // in their source id.
                case 1: {
                    TeacherCheersViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.preview(false);
                    }
                    break;
                }
                case 2: {
                    TeacherCheersViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.preview(false);
                    }
                    break;
                }
        }
    }
}
