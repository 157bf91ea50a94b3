/*
 * Binds the in-call screen to a ConnectingViewModel for clicks only. Seven controls get
 * ClickCallback listeners whose ids _internalCallbackOnClick maps to the matching view model
 * method. On a full refresh, five controls also get circular backgrounds drawn from color
 * resources. No view model value is observed, so onFieldChange returns false and setting the view
 * model changes no view; each click reads mViewModel at that moment. In dirtyFlags, bit 1 marks a
 * new view model and bit 2 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ResourceIds2;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel;

public final class FragmentCallConnectingBinding extends CallConnectingBinding implements ClickCallbackOwner {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;
    public final ClickCallback disconnectClickListener;
    public final ClickCallback muteClickListener;
    public final ClickCallback recordClickListener;
    public final ClickCallback wowContentsClickListener;
    public final ClickCallback speakerClickListener;
    public final ClickCallback closeFullscreenClickListener;
    public final ClickCallback wowQuoteClickListener;

    /**
     * Gives the 25 views found by id slots 8 to 32 of the 33-slot bindings array; slots 0 to 7
     * come from the layout's tagged views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray(); static {
    viewIds.put(ViewIds.layoutTopContents, 8);
    viewIds.put(ViewIds.tvCallTime, 9);
    viewIds.put(ViewIds.layoutRecordTime, 10);
    viewIds.put(ViewIds.tvRecordTime, 11);
    viewIds.put(ViewIds.imgKidPhoto, 12);
    viewIds.put(ViewIds.tvName, 13);
    viewIds.put(ViewIds.tvNameTitle, 14);
    viewIds.put(ViewIds.layoutWowQuote, 15);

    viewIds.put(ViewIds.ivWowCircle, 16);
    viewIds.put(ViewIds.layoutWowContentsContainer, 17);
    viewIds.put(ViewIds.scrollViewWow, 18);
    viewIds.put(ViewIds.tvWowTitle, 19);
    viewIds.put(ViewIds.tvWowContents, 20);
    viewIds.put(ViewIds.groupCloseFullscreen, 21);
    viewIds.put(ViewIds.groupRecord, 22);
    viewIds.put(ViewIds.groupMute, 23);
    viewIds.put(ViewIds.groupSpeaker, 24);
    viewIds.put(ViewIds.ivCloseFullscreen, 25);
    viewIds.put(ViewIds.ivRecord, 26);
    viewIds.put(ViewIds.ivMute, 27);
    viewIds.put(ViewIds.ivSpeaker, 28);
    viewIds.put(ViewIds.tvCloseFullscreen, 29);
    viewIds.put(ViewIds.tvRecord, 30);
    viewIds.put(ViewIds.tvMute, 31);
    viewIds.put(ViewIds.tvSpeaker, 32);
}

    public FragmentCallConnectingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewIds));
    }

    private FragmentCallConnectingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter order. A slot whose view has
        // another type fails with a ClassCastException when the binding is built.
        super(bindingComponent, root,
                (androidx.constraintlayout.widget.Group) bindings[21],
                (androidx.constraintlayout.widget.Group) bindings[23],
                (androidx.constraintlayout.widget.Group) bindings[22],
                (androidx.constraintlayout.widget.Group) bindings[24],
                (androidx.appcompat.widget.AppCompatImageView) bindings[12],
                (ImageView) bindings[25],
                (ImageView) bindings[27],
                (ImageView) bindings[26],
                (ImageView) bindings[28],
                (ImageView) bindings[16],
                (ImageView) bindings[1],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (android.widget.ScrollView) bindings[18],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[29],
                (androidx.appcompat.widget.AppCompatTextView) bindings[31],
                (androidx.appcompat.widget.AppCompatTextView) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[30],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[32],
                (androidx.appcompat.widget.AppCompatTextView) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[19],
                (android.view.View) bindings[3],
                (android.view.View) bindings[7],
                (android.view.View) bindings[5],
                (android.view.View) bindings[4],
                (android.view.View) bindings[6]
                );

        // Tags are cleared on the eight tagged views once they are mapped, and setRootTag links
        // the root view to this binding.
        this.ivWowQuote.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutWowContents.setTag(null);
        this.vCloseFullscreen.setTag(null);
        this.vDisconnect.setTag(null);
        this.vMute.setTag(null);
        this.vRecord.setTag(null);
        this.vSpeaker.setTag(null);

        setRootTag(root);

        // Each id is the sourceId that _internalCallbackOnClick switches on: 1 wow quote, 2 wow
        // contents, 3 close fullscreen, 4 record, 5 mute, 6 speaker, 7 disconnect.
        disconnectClickListener = new ClickCallback(this, 7);
        muteClickListener = new ClickCallback(this, 5);
        recordClickListener = new ClickCallback(this, 4);
        wowContentsClickListener = new ClickCallback(this, 2);
        speakerClickListener = new ClickCallback(this, 6);
        closeFullscreenClickListener = new ClickCallback(this, 3);
        wowQuoteClickListener = new ClickCallback(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2, the only bit executeBindings acts on.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is handled. Other ids return false, and a value of another type
        // fails the cast.
        if (21 == variableId) {
            setViewModel((ConnectingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConnectingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is set and a rebind is requested, but executeBindings checks only bit 2, so a
            // new model changes no view; the click handlers read it on their next call.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so no local field change can mark the binding
        // dirty.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so bits set while binding runs trigger a
        // later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All work here is tied to bit 2, so it runs after invalidateAll and not after a view
        // model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivWowQuote.setOnClickListener(wowQuoteClickListener);
            this.layoutWowContents.setOnClickListener(wowContentsClickListener);

            this.vCloseFullscreen.setOnClickListener(closeFullscreenClickListener);
            // Each of the five round controls gets its listener and a circle filled with a color
            // resolved through the view. Disconnect uses r500 and the other four use n20.
            BindingAdaptersKt.drawCircleWithColorInt(this.vCloseFullscreen, ViewDataBinding.getColorFromResource(this.vCloseFullscreen, ResourceIds2.n20));
            this.vDisconnect.setOnClickListener(disconnectClickListener);
            BindingAdaptersKt.drawCircleWithColorInt(this.vDisconnect, ViewDataBinding.getColorFromResource(this.vDisconnect, ResourceIds2.r500));
            this.vMute.setOnClickListener(muteClickListener);
            BindingAdaptersKt.drawCircleWithColorInt(this.vMute, ViewDataBinding.getColorFromResource(this.vMute, ResourceIds2.n20));
            this.vRecord.setOnClickListener(recordClickListener);
            BindingAdaptersKt.drawCircleWithColorInt(this.vRecord, ViewDataBinding.getColorFromResource(this.vRecord, ResourceIds2.n20));
            this.vSpeaker.setOnClickListener(speakerClickListener);
            BindingAdaptersKt.drawCircleWithColorInt(this.vSpeaker, ViewDataBinding.getColorFromResource(this.vSpeaker, ResourceIds2.n20));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 7 comes from vDisconnect. Like every case, it copies mViewModel once, calls that
            // control's method, and drops the click when no view model is set.
            case 7: {
                // localize variables for thread safety

                com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel = this.mViewModel;

                // viewModel is not null
                boolean viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.onClickDisconnect();
                }
                break;
            }
            // Id 5 comes from the mute control vMute.
            case 5: {
                // localize variables for thread safety

                com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel = this.mViewModel;

                // viewModel is not null
                boolean viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.onClickMute();
                }
                break;
            }
            // Id 4 comes from the record control vRecord.
            case 4: {
                // localize variables for thread safety

                com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel = this.mViewModel;

                // viewModel is not null
                boolean viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.onClickRecord();
                }
                break;
            }
            // Id 2 comes from the layoutWowContents container.
            case 2: {
                // localize variables for thread safety

                com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel = this.mViewModel;

                // viewModel is not null
                boolean viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.onClickWowContents();
                }
                break;
            }
            // Id 6 comes from the speaker control vSpeaker.
            case 6: {
                // localize variables for thread safety

                com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel = this.mViewModel;

                // viewModel is not null
                boolean viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.onClickSpeaker();
                }
                break;
            }
            // Id 3 comes from vCloseFullscreen and calls onCloseFullscreenClick.
            case 3: {
                // localize variables for thread safety

                com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel = this.mViewModel;

                // viewModel is not null
                boolean viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.onCloseFullscreenClick();
                }
                break;
            }
            // Id 1 comes from the wow quote image ivWowQuote.
            case 1: {
                // localize variables for thread safety

                com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel = this.mViewModel;

                // viewModel is not null
                boolean viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.onClickWowQuote();
                }
                break;
            }
        }
    }
}
