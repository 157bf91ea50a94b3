/*
 * A callback that receives the status a click proposes and returns the status to apply.
 */
package com.dradalia.talsaro.widget.button;

public interface FlashStatusListener {
   FlashButton.Status onChangeStatus(FlashButton.Status status);
}
