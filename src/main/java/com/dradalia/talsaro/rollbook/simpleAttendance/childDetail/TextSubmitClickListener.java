/*
 * Click listener that reads the text view when the click happens and passes the dialog and that
 * text to the dialog's confirm callback.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

// 텍스트뷰의 내용을 확인 콜백으로 전달하는 클릭 리스너
public final class TextSubmitClickListener implements View.OnClickListener {

    public final StatusBottomSheetDialog owner;
    public final AppCompatTextView textView;
    public final int kind;

    public TextSubmitClickListener(StatusBottomSheetDialog owner, AppCompatTextView t, int i) {
        this.kind = i;
        this.owner = owner;
        this.textView = t;
    }

    @Override
    public void onClick(View v) {
        // Both branches make the identical call, so kind does not change the behaviour. Edits made
        // to the text after construction are included, because the text is read at click time.
        if(kind == 0){
            owner.getOnConfirmClick().invoke(owner, textView.getText().toString());
        } else {
            owner.getOnConfirmClick().invoke(owner, textView.getText().toString());
        }
    }
}
