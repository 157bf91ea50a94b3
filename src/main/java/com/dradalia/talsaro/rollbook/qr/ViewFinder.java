/*
 * Contract for looking up a View by its integer id.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.view.View;

public interface ViewFinder {
    View getViewById(int id);
}
