/*
 * Forwards each click to the held dialog's updateConfirmButton; setValue returns null rather than
 * the listener when given null, and onClick needs a non-null value.
 */
package app.databinding;

import android.view.View;

import app.dialog.MealOptionDialog;

public final class ConfirmButtonClickListener implements android.view.View.OnClickListener{
    public MealOptionDialog value;
    public ConfirmButtonClickListener setValue(MealOptionDialog value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.updateConfirmButton(view);
    }
}
