/*
 * Builds log messages about the QR roll-book main screen, chosen by an integer code. Most messages
 * read the view pager's current page from the activity's binding when invoke runs, so they show
 * the page at logging time, not when the supplier was created.
 */
package com.dradalia.talsaro.rollbook.qr;

import binding.QrRollBookMainBinding;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class QrRollBookMainLogSupplier implements Function0 {
    public final int $id;
    public final QrRollBookMainActivity activity;

    public QrRollBookMainLogSupplier(QrRollBookMainActivity qrRollBookMainActivity, int i) {
        this.$id = i;
        this.activity = qrRollBookMainActivity;
    }

    @Override
    public final Object invoke() {
        QrRollBookMainActivity qrRollBookMainActivity = this.activity;
        // Code 0, code 1 and any other code outside 0 to 2 join the current pager index to the
        // current-, previous- or next-month label. Code 2 prints the view model's string form. For
        // example, code 1 with the pager on page 5 combines "movePrevMonth, currentItem:" with 5
        // through concatInt.
        switch (this.$id) {
            case 0:
                QrRollBookMainActivity.Companion qrRollBookMainCompanion = QrRollBookMainActivity.Companion;
                // getBinding is cast to the screen's binding type to reach its viewpager.
                return StringConcat.concatInt(((QrRollBookMainBinding) qrRollBookMainActivity.getBinding()).viewpager.getCurrentItem(), "moveCurrentMonth, currentItem:");
            case 1:
                QrRollBookMainActivity.Companion qrRollBookMainCompanion2 = QrRollBookMainActivity.Companion;
                return StringConcat.concatInt(((QrRollBookMainBinding) qrRollBookMainActivity.getBinding()).viewpager.getCurrentItem(), "movePrevMonth, currentItem:");
            case 2:
                QrRollBookMainActivity.Companion qrRollBookMainCompanion3 = QrRollBookMainActivity.Companion;
                return "viewModel:" + qrRollBookMainActivity.getViewModel();
            default:
                QrRollBookMainActivity.Companion qrRollBookMainCompanion4 = QrRollBookMainActivity.Companion;
                return StringConcat.concatInt(((QrRollBookMainBinding) qrRollBookMainActivity.getBinding()).viewpager.getCurrentItem(), "moveNextMonth, currentItem:");
        }
    }
}
