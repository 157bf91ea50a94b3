/*
 * Builds the navigation directions from the extra-service settings screen to its detail screen,
 * carrying said and status.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

public abstract class ExtraServiceSettingDirections {
    public static ExtraServiceToDetailArgs actionExtraServiceSettingFragmentToExtraServiceSettingDetailFragment(String said, boolean status) {
        return new ExtraServiceToDetailArgs(said, status);
    }
}
