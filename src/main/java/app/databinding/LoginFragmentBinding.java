/*
 * Declares the data binding class for the login screen, exposing its buttons, credential inputs,
 * option toggles and labels as typed fields, plus one bindable LoginViewModel. Reading the view
 * model goes straight to the field, while setting it goes through the abstract setViewModel so a
 * subclass can flag the binding for refresh. The static inflate and bind overloads all target the
 * fragment_login layout and cast the resulting binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.login.LoginViewModel;
import com.dradalia.talsaro.widget.CancelAvailableEditText;

public abstract class LoginFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button btnInstructor;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final Button btnNursery;

    @NonNull
    public final Button btnParent;

    @NonNull
    public final Button btnTeacher;

    /**
     * The save-password choice is a ToggleButton, and its state is read with isChecked like any
     * CompoundButton.
     */
    @NonNull
    public final ToggleButton chkSavePwd;

    /**
     * Both credential inputs use CancelAvailableEditText, and the TextInputLayout fields
     * layoutUserName and layoutPassword are exposed separately.
     */
    @NonNull
    public final CancelAvailableEditText edtId;

    @NonNull
    public final CancelAvailableEditText edtPwd;

    /**
     * Despite their layout prefix, layoutDemo and layoutJoin are TextViews, not containers.
     */
    @NonNull
    public final TextView layoutDemo;

    @NonNull
    public final TextView layoutJoin;

    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final TextInputLayout layoutPassword;

    @NonNull
    public final LinearLayout layoutRoboTest;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final LinearLayout layoutSavePwd;

    @NonNull
    public final LinearLayout layoutTrial;

    @NonNull
    public final TextInputLayout layoutUserName;

    @NonNull
    public final TextView lblAdsServer;

    @NonNull
    public final TextView lblDebug;

    @NonNull
    public final TextView lblForgotId;

    @NonNull
    public final TextView lblForgotPassword;

    @NonNull
    public final TextView lblServer;

    @NonNull
    public final TextView tvBranch;

    @NonNull
    public final TextView txtBtnSendLog;

    /**
     * Change this only through setViewModel; assigning the public field directly signals no
     * change, so bound expressions are left stale.
     */
    @Bindable
    public LoginViewModel mViewModel;

    public LoginFragmentBinding(DataBindingComponent _bindingComponent, View _root,
        Button btnInstructor, Button btnLogin, Button btnNursery, Button btnParent, Button btnTeacher,
        ToggleButton chkSavePwd, CancelAvailableEditText edtId, CancelAvailableEditText edtPwd,
        TextView layoutDemo, TextView layoutJoin, LinearLayout layoutMain,
        TextInputLayout layoutPassword, LinearLayout layoutRoboTest, RelativeLayout layoutRoot,
        LinearLayout layoutSavePwd, LinearLayout layoutTrial, TextInputLayout layoutUserName,
        TextView lblAdsServer, TextView lblDebug, TextView lblForgotId, TextView lblForgotPassword,
        TextView lblServer, TextView tvBranch, TextView txtBtnSendLog) {
        // The last argument reserves five observable-field slots that the binding's change
        // tracking indexes into.
        super((Object) _bindingComponent, _root, 5);
        this.btnInstructor = btnInstructor;
        this.btnLogin = btnLogin;
        this.btnNursery = btnNursery;
        this.btnParent = btnParent;
        this.btnTeacher = btnTeacher;
        this.chkSavePwd = chkSavePwd;
        this.edtId = edtId;
        this.edtPwd = edtPwd;
        this.layoutDemo = layoutDemo;
        this.layoutJoin = layoutJoin;
        this.layoutMain = layoutMain;
        this.layoutPassword = layoutPassword;
        this.layoutRoboTest = layoutRoboTest;
        this.layoutRoot = layoutRoot;
        this.layoutSavePwd = layoutSavePwd;
        this.layoutTrial = layoutTrial;
        this.layoutUserName = layoutUserName;
        this.lblAdsServer = lblAdsServer;
        this.lblDebug = lblDebug;
        this.lblForgotId = lblForgotId;
        this.lblForgotPassword = lblForgotPassword;
        this.lblServer = lblServer;
        this.tvBranch = tvBranch;
        this.txtBtnSendLog = txtBtnSendLog;
    }

    /**
     * This setter is abstract, so the implementing binding stores the model and requests the
     * rebind.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument variant that takes an
        // explicit component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates fragment_login and binds it in one step; the view is attached only when root is
        // non-null and attachToRoot is true.
        return (LoginFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent and no attaching here, so the caller must add the returned root view
        // itself.
        return (LoginFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.fragment_login, null, false, component);
    }

    public static LoginFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists instead of inflating one; the cast fails if the view's
        // layout maps to another binding class.
        return (LoginFragmentBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.fragment_login);
    }
}
