/*
 * Binds the error screen's layout to typed view references. bind looks up five child views by ID
 * under a ConstraintLayout root and builds the binding only if every one is found. The inflate
 * overloads create the layout and then pass it to bind. The fields hold the views found at bind
 * time, and nothing is looked up again later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ActivityErrorBinding implements ViewBinding {

    public final Button buttonBackHome;

    @NonNull
    public final Button buttonSendLog;

    @NonNull
    public final ImageView imageCrashIcon;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvCrashMessage;

    @NonNull
    public final TextView tvCrashTitle;

    public ActivityErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBackHome, @NonNull Button buttonSendLog, @NonNull ImageView imageCrashIcon,
            @NonNull TextView tvCrashMessage, @NonNull TextView tvCrashTitle) {
        this.root = rootView;
        this.buttonBackHome = buttonBackHome;
        this.buttonSendLog = buttonSendLog;
        this.imageCrashIcon = imageCrashIcon;
        this.tvCrashMessage = tvCrashMessage;
        this.tvCrashTitle = tvCrashTitle;
    }

    @NonNull
    public static ActivityErrorBinding bind(@NonNull View view) {
        // id is updated before each lookup so that the exception below names the view whose lookup
        // failed. For example, if tv_crash_message is missing, the first three checks pass and the
        // message reports tv_crash_message.
        int id = ViewIds.button_back_home;
        Button buttonBackHome = (Button) ViewBindings.findChildViewById(view, id);
        if (buttonBackHome != null) {
            id = ViewIds.button_send_log;
            Button buttonSendLog = (Button) ViewBindings.findChildViewById(view, id);
            if (buttonSendLog != null) {
                id = ViewIds.image_crash_icon;
                ImageView imageCrashIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageCrashIcon != null) {
                    id = ViewIds.tv_crash_message;
                    TextView tvCrashMessage = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvCrashMessage != null) {
                        id = ViewIds.tv_crash_title;
                        TextView tvCrashTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvCrashTitle != null) {
                            // The root view itself is cast to ConstraintLayout, so a root of
                            // another type throws ClassCastException even when all five children
                            // are present.
                            return new ActivityErrorBinding((ConstraintLayout) view, buttonBackHome, buttonSendLog,
                                    imageCrashIcon, tvCrashMessage, tvCrashTitle);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The nested ifs stop at the first missing view,
        // so later IDs are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent only lets the inflater build layout
        // params for the new view, and addView attaches it on request. attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(LayoutResourceIds.activity_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
