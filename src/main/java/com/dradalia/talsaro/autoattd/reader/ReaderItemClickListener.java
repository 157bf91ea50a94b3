/*
 * One click listener serves three uses chosen by kind. Kinds 0 and 1 treat holder as a reader item
 * view holder and pass reader to the ViewModel's delete or certify handler. Any other kind treats
 * holder as the activity and reader as a dialog: it reloads the data and then dismisses the
 * dialog.
 */
package com.dradalia.talsaro.autoattd.reader;

import android.view.View;

import com.talsaro.data.model.attendance.electronic.Reader;
import com.dradalia.talsaro.presentation.core.LifecycleDialog2;

public final class ReaderItemClickListener implements View.OnClickListener {
    // Selects the click action: delete, certify, or reload and dismiss.
    public final int kind;
    /**
     * A reader item view holder for kinds 0 and 1, and the activity otherwise; a mismatch throws
     * ClassCastException on click.
     */
    public final Object holder;
    /**
     * A Reader for kinds 0 and 1, and a LifecycleDialog2 otherwise.
     */
    public final Object reader;

    public ReaderItemClickListener(int kind, Object holder, Object reader) {
        this.kind = kind;
        this.holder = holder;
        this.reader = reader;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((AttdManReaderAdapterItemViewHolder) this.holder).getViewModel().onClickDeleteReader((Reader) this.reader);
                return;
            case 1:
                ((AttdManReaderAdapterItemViewHolder) this.holder).getViewModel().onClickCertified((Reader) this.reader);
                return;
            default:
                ((AttdManReaderActivity) this.holder).getViewModel().reload();
                ((LifecycleDialog2) this.reader).dismiss();
                return;
        }
    }
}
