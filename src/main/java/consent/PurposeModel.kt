/*
 * Resource ids for one purpose row's icon, title and description.
 */
package consent

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PurposeModel(
    @DrawableRes val drawableRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int
)
