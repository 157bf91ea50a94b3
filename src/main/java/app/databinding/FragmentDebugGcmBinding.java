/*
 * Binds the fragment_debug_gcm layout, a ScrollView holding twenty-two required child views: eight
 * Buttons, three ToggleButtons, two EditTexts and nine TextViews. An inflate method creates the
 * layout and passes its root to bind, or bind is called on an existing view. bind resolves every
 * child id in a fixed sequence and stops at the first one missing, reporting its resource name in
 * a NullPointerException. Only when all lookups succeed does bind call the constructor, whose long
 * positional parameter list must match the order of the views passed to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class FragmentDebugGcmBinding implements ViewBinding {
    public final ScrollView root;

    public final Button btDeleteRegistrationId;

    public final Button btLogLevel;

    public final Button btLogSending;

    public final Button btLogUnzip;

    public final Button btMd5PickFile;

    /**
     * Typed as ToggleButton, so the view with this id must be a ToggleButton or a subclass of it
     * for bind to succeed; the same holds for btRegistrationId and btValidateOnly.
     */
    public final ToggleButton btPriority;

    public final Button btPushTest;

    public final Button btRegisterToTalsaro;

    public final ToggleButton btRegistrationId;

    public final Button btSlackTest;

    public final ToggleButton btValidateOnly;

    public final EditText etPushData;

    public final EditText etRegistrationId;

    public final TextView tvGoogleAdId;

    public final TextView tvLogLevel;

    public final TextView tvPushTest;

    public final TextView tvRegisterToTalsaro;

    public final TextView tvResultMd5;

    public final TextView tvSlackFuncList;

    public final TextView tvSlackSendResult;

    public final TextView tvUserId;

    public final TextView tvUserName;

    /**
     * Most parameters share a type, including runs of Buttons and TextViews, so swapping two
     * arguments in a call still compiles but wires fields to the wrong views; the call in bind
     * must list the views in exactly this order.
     */
    public FragmentDebugGcmBinding(final ScrollView root, final Button btDeleteRegistrationId,
            final Button btLogLevel, final Button btLogSending, final Button btLogUnzip,
            final Button btMd5PickFile, final ToggleButton btPriority, final Button btPushTest,
            final Button btRegisterToTalsaro, final ToggleButton btRegistrationId,
            final Button btSlackTest, final ToggleButton btValidateOnly, final EditText etPushData,
            final EditText etRegistrationId, final TextView tvGoogleAdId,
            final TextView tvLogLevel, final TextView tvPushTest,
            final TextView tvRegisterToTalsaro, final TextView tvResultMd5,
            final TextView tvSlackFuncList, final TextView tvSlackSendResult,
            final TextView tvUserId, final TextView tvUserName) {
        this.root = root;
        this.btDeleteRegistrationId = btDeleteRegistrationId;
        this.btLogLevel = btLogLevel;
        this.btLogSending = btLogSending;
        this.btLogUnzip = btLogUnzip;
        this.btMd5PickFile = btMd5PickFile;
        this.btPriority = btPriority;
        this.btPushTest = btPushTest;
        this.btRegisterToTalsaro = btRegisterToTalsaro;
        this.btRegistrationId = btRegistrationId;
        this.btSlackTest = btSlackTest;
        this.btValidateOnly = btValidateOnly;
        this.etPushData = etPushData;
        this.etRegistrationId = etRegistrationId;
        this.tvGoogleAdId = tvGoogleAdId;
        this.tvLogLevel = tvLogLevel;
        this.tvPushTest = tvPushTest;
        this.tvRegisterToTalsaro = tvRegisterToTalsaro;
        this.tvResultMd5 = tvResultMd5;
        this.tvSlackFuncList = tvSlackFuncList;
        this.tvSlackSendResult = tvSlackSendResult;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static FragmentDebugGcmBinding inflate(final LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    public static FragmentDebugGcmBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The parent is given to the inflater only so layout parameters can be built from it;
        // attaching is done separately below.
        final View root = inflater.inflate(LayoutResourceIds.fragment_debug_gcm, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so the binding is built on a view already inside
            // parent; a null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDebugGcmBinding bind(final View rootView) {
        // Left unassigned at first; each lookup sets it before searching, so on the error path it
        // names exactly the view whose lookup came back null.
        int viewId;

        // A missing view breaks out of this block so its resource name can be reported.
        label_0:
        {
            viewId = ViewIds.bt_delete_registration_id;
            // findChildViewById searches below rootView and its generic result is cast on
            // assignment, so a view found under this id but of an unrelated class throws
            // ClassCastException instead of reaching the null check.
            final Button btDeleteRegistrationId = ViewBindings.findChildViewById(rootView, viewId);
            if (btDeleteRegistrationId ==null) {
                break label_0;
            }


            viewId = ViewIds.bt_log_level;
            final Button btLogLevel = ViewBindings.findChildViewById(rootView, viewId);
            if (btLogLevel ==null) {
                break label_0;
            }


            viewId = ViewIds.bt_log_sending;
            final Button btLogSending = ViewBindings.findChildViewById(rootView, viewId);
            if (btLogSending ==null) {
                break label_0;
            }


            viewId = ViewIds.bt_log_unzip;
            final Button btLogUnzip = ViewBindings.findChildViewById(rootView, viewId);
            if (btLogUnzip ==null) {
                break label_0;
            }


            viewId = ViewIds.bt_md5_pick_file;
            final Button btMd5PickFile = ViewBindings.findChildViewById(rootView, viewId);
            if (btMd5PickFile ==null) {
                break label_0;
            }


            viewId = ViewIds.bt_priority;
            // A plain Button under bt_priority would be found by the lookup but fail the cast to
            // ToggleButton on this assignment.
            final ToggleButton btPriority = ViewBindings.findChildViewById(rootView, viewId);
            if (btPriority ==null) {
                break label_0;
            }


            viewId = ViewIds.bt_push_test;
            final Button btPushTest = ViewBindings.findChildViewById(rootView, viewId);
            if (btPushTest ==null) {
                break label_0;
            }


            viewId = ViewIds.bt_register_to_talsaro;
            final Button btRegisterToTalsaro = ViewBindings.findChildViewById(rootView, viewId);
            if (btRegisterToTalsaro ==null) {
                break label_0;
            }


            viewId = ViewIds.bt_registration_id;
            final ToggleButton btRegistrationId = ViewBindings.findChildViewById(rootView, viewId);
            if (btRegistrationId ==null) {
                break label_0;
            }


            viewId = ViewIds.bt_slack_test;
            final Button btSlackTest = ViewBindings.findChildViewById(rootView, viewId);
            if (btSlackTest ==null) {
                break label_0;
            }


            viewId = ViewIds.bt_validate_only;
            final ToggleButton btValidateOnly = ViewBindings.findChildViewById(rootView, viewId);
            if (btValidateOnly ==null) {
                break label_0;
            }


            viewId = ViewIds.et_push_data;
            // The two EditText lookups come after the eleven button lookups, so if either is
            // missing every button has already been found, but no binding is built.
            final EditText etPushData = ViewBindings.findChildViewById(rootView, viewId);
            if (etPushData ==null) {
                break label_0;
            }


            viewId = ViewIds.et_registration_id;
            final EditText etRegistrationId = ViewBindings.findChildViewById(rootView, viewId);
            if (etRegistrationId ==null) {
                break label_0;
            }


            viewId = ViewIds.tv_google_ad_id;
            final TextView tvGoogleAdId = ViewBindings.findChildViewById(rootView, viewId);
            if (tvGoogleAdId ==null) {
                break label_0;
            }


            viewId = ViewIds.tv_log_level;
            final TextView tvLogLevel = ViewBindings.findChildViewById(rootView, viewId);
            if (tvLogLevel ==null) {
                break label_0;
            }


            viewId = ViewIds.tv_push_test;
            // Example: a layout lacking tv_push_test passes the first fifteen lookups, fails this
            // sixteenth one, and the thrown message ends with tv_push_test's full resource name.
            final TextView tvPushTest = ViewBindings.findChildViewById(rootView, viewId);
            if (tvPushTest ==null) {
                break label_0;
            }


            viewId = ViewIds.tv_register_to_talsaro;
            final TextView tvRegisterToTalsaro = ViewBindings.findChildViewById(rootView, viewId);
            if (tvRegisterToTalsaro ==null) {
                break label_0;
            }


            viewId = ViewIds.tv_result_md5;
            final TextView tvResultMd5 = ViewBindings.findChildViewById(rootView, viewId);
            if (tvResultMd5 ==null) {
                break label_0;
            }


            viewId = ViewIds.tv_slack_func_list;
            final TextView tvSlackFuncList = ViewBindings.findChildViewById(rootView, viewId);
            if (tvSlackFuncList ==null) {
                break label_0;
            }


            viewId = ViewIds.tv_slack_send_result;
            final TextView tvSlackSendResult = ViewBindings.findChildViewById(rootView, viewId);
            if (tvSlackSendResult ==null) {
                break label_0;
            }


            viewId = ViewIds.tv_user_id;
            final TextView tvUserId = ViewBindings.findChildViewById(rootView, viewId);
            if (tvUserId ==null) {
                break label_0;
            }


            viewId = ViewIds.tv_user_name;
            // Last of the twenty-two lookups; reaching the return below means every child was
            // found and is not null.
            final TextView tvUserName = ViewBindings.findChildViewById(rootView, viewId);
            if (tvUserName ==null) {
                break label_0;
            }


            // rootView is cast to ScrollView only after every child has been found, so a layout
            // with another root type throws ClassCastException rather than the missing-view error.
            return new FragmentDebugGcmBinding((ScrollView) rootView, btDeleteRegistrationId, btLogLevel, btLogSending,
                    btLogUnzip, btMd5PickFile, btPriority, btPushTest, btRegisterToTalsaro, btRegistrationId, btSlackTest,
                    btValidateOnly, etPushData, etRegistrationId, tvGoogleAdId, tvLogLevel, tvPushTest,
                    tvRegisterToTalsaro, tvResultMd5, tvSlackFuncList, tvSlackSendResult, tvUserId, tvUserName);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; it
        // throws Resources.NotFoundException if these resources do not know the id.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
