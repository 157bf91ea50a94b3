/*
 * Long-press handler for the login fragment's adapter view. A long press on position 2 opens a
 * themed alert dialog with two stacked inputs, one for an access token and one for a refresh
 * token, and returns true to consume the press. Every other position returns false, so normal
 * long-click handling continues. The positive button passes both inputs and the fragment to a
 * CalendarDialogClickListener.
 */
package com.dradalia.talsaro.presentation.login;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.dradalia.talsaro.AppStyles;
import com.dradalia.talsaro.calendar.CalendarDialogClickListener;

import util.DisplayUtils;

public final class LoginItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final LoginFragment fragment;

    public LoginItemLongClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, final int position, long id) {
        if (position == 2) {
            // The views built in code and the dialog take their styling from AppTheme through this
            // wrapper.
            ContextThemeWrapper themedContext = new ContextThemeWrapper(this.fragment.requireContext(), AppStyles.AppTheme);
            EditText accessTokenInput = new EditText(themedContext);
            accessTokenInput.setHint("access_token (필수)");
            accessTokenInput.requestFocus();
            EditText refreshTokenInput = new EditText(themedContext);
            refreshTokenInput.setHint("refresh_token (옵션)");
            LinearLayout layout = new LinearLayout(themedContext);
            // The two input fields are stacked.
            layout.setOrientation(LinearLayout.VERTICAL);
            AlertDialog.Builder builder = new AlertDialog.Builder(themedContext).setTitle("Secret");
            String message = "access token 을 이용한 로그인\n확인 후 '로그아웃' 필수";
            builder.setMessage(message).setView(layout);
            // The same padding value is applied to the left and right only; top and bottom stay at
            // 0.
            int padding = DisplayUtils.dp2px(20);
            layout.setPadding(padding, 0, padding, 0);
            layout.addView(accessTokenInput);
            layout.addView(refreshTokenInput);
            builder.setPositiveButton("재실행", new CalendarDialogClickListener(accessTokenInput, refreshTokenInput, 2, this.fragment)).show();
            return true;
        }

        return false;
    }
}
