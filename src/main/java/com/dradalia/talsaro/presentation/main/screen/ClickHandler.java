/*
 * One click listener class serves three buttons and picks its behaviour by kind. Kinds 0 and 1 act
 * on a MainActivity target that shows the password change dialog, and each logs an analytics event
 * before closing that dialog. Any other kind simply dismisses a MessageDialog target.
 */
package com.dradalia.talsaro.presentation.main.screen;

import android.content.Intent;
import android.view.View;

import com.dradalia.talsaro.presentation.core.MessageDialog;
import com.dradalia.talsaro.presentation.core.MessageDialog2;
import app.config.AppConfig;

public final class ClickHandler implements View.OnClickListener {
  public final int kind;

  /**
   * Its runtime type must match kind: a MainActivity for 0 or 1 and a MessageDialog otherwise, or
   * the cast in onClick throws ClassCastException.
   */
  public final Object target;

  public ClickHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        MainActivity.Statics companion = MainActivity.Statics;
        MainActivity mainActivity = (MainActivity) target;
        mainActivity.reportGaEvent("popup", "click", "pwChange|campaign|changeNow", 0L);
        Intent intent = new Intent("android.intent.action.VIEW");
        // The reset page is opened through a VIEW intent on the app's own scheme URI, and only
        // then is the dialog dismissed.
        intent.setData(AppConfig.Companion.getInstance().appSchemaUri("resetPassword"));
        mainActivity.startActivity(intent);
        // The dialog reference may be null, for example if it was never shown, so dismiss is
        // skipped rather than failing.
        MessageDialog2 messageDialog2 = mainActivity.getPasswordChangeDialog();
        if (messageDialog2 != null) {
          messageDialog2.dismiss();
        }
        break;
      case 1:
        MainActivity.Statics companion2 = MainActivity.Statics;
        MainActivity mainActivity2 = (MainActivity) target;
        mainActivity2.reportGaEvent("popup", "close", "pwChange|campaign|after90days", 0L);
        MessageDialog2 messageDialog22 = mainActivity2.getPasswordChangeDialog();
        if (messageDialog22 != null) {
          messageDialog22.dismiss();
        }
        break;
      // Every kind other than 0 and 1, including negative values, lands here.
      default:
        MainActivity.Statics companion3 = MainActivity.Statics;
        ((MessageDialog) target).dismiss();
        break;
    }
  }
}
