/*
 * Navigation actions that lead out of the image and video setting screen.
 */
package com.dradalia.talsaro.presentation.miscsub;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.R;

public abstract class ImageVideoSettingDirections {

	@NonNull
	public static NavDirections actionImageVideoSettingFragmentToImageSettingFragment() {
		// Carries no arguments, so the destination receives an empty argument set.
		return new ActionOnlyNavDirections(R.id.action_imageVideoSettingFragment_to_imageSettingFragment);
	}
}
