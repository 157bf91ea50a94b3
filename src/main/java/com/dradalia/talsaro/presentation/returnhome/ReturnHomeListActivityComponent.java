/*
 * Declares the one injection call that the list activity's context listener makes on its Hilt
 * component.
 */
package com.dradalia.talsaro.presentation.returnhome;

public interface ReturnHomeListActivityComponent {
    void injectReturnHomeListActivity(ReturnHomeListActivity returnHomeListActivity);
}
