/*
 * Carries the total image size as a Double together with the list of selected bundles.
 */
package com.dradalia.talsaro.presentation.mediaselect

import android.os.Bundle
import com.dradalia.talsaro.presentation.core.StableConstants

import java.util.ArrayList

data class ShowWifiDialogIfNecessary(val imageTotalSize: Double, val selectedBundleList: ArrayList<Bundle>) :
    StableConstants()
