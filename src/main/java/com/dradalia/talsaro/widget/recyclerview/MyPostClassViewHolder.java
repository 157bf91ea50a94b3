/*
 * View holder for a row with a switch and a label. onBindViewHolder sets the switch from isMyOnly,
 * attaches the given listener, and picks the label text from one of two string resources according
 * to shouldShowChildMode.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.manager.AcademyTextUtil;

public final class MyPostClassViewHolder extends CoroutineViewHolder {

    public SwitchCompat switchMyWriting;
    public TextView lblSelectClassChild;

    public MyPostClassViewHolder(View view) {
        super(view);
        lblSelectClassChild = view.findViewById(ViewIds.lblSelectClassChild);

        switchMyWriting = view.findViewById(ViewIds.switchMyWriting);
    }

    public void onBindViewHolder(boolean shouldShowChildMode, boolean isMyOnly, CompoundButton.OnCheckedChangeListener listener) {

        // The listener is detached before setChecked so that restoring the state on rebind does
        // not fire it as if the user had toggled the switch. It is reattached afterwards.
        switchMyWriting.setOnCheckedChangeListener(null);
        switchMyWriting.setChecked(isMyOnly);
        switchMyWriting.setOnCheckedChangeListener(listener);

        // The default text is set on every bind so that a recycled holder does not keep child-mode
        // text from an earlier bind.
        lblSelectClassChild.setText(StringResourceIds.select_class_and_child);
        if(shouldShowChildMode) {
            lblSelectClassChild.setText(StringResourceIds.select_kid);
            // The child-mode text just set is read back from the label, passed through
            // changeTextChildToMember, and the result replaces it.
            lblSelectClassChild.setText(AcademyTextUtil.INSTANCE.changeTextChildToMember(lblSelectClassChild.getText()));

        }

    }
}
