/*
 * Declares the single method that injects members into RollBookRequestActivity.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollBookRequestActivityComponent {

    void injectRollBookRequestActivity(RollBookRequestActivity rollBookRequestActivity);
}
