/*
 * Declares the one injection call that the write activity's context listener makes on its Hilt
 * component.
 */
package com.dradalia.talsaro.presentation.returnhome;

public interface ReturnHomeWriteActivityComponent {
    void injectReturnHomeWriteActivity(ReturnHomeWriteActivity returnHomeWriteActivity);
}
