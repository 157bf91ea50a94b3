/*
 * Chooses a profile placeholder drawable by target type: the child image for CHILD and the adult
 * image for any other type.
 */
package app.bluetooth

import com.talsaro.data.model.body.temperature.TargetModel
import com.dradalia.talsaro.DrawableResourceIds

object ProfilePlaceholder {
    /**
     * 対象の種別に応じたプレースホルダー画像を返す
     */
    fun TargetModel.getPlaceholder(): Int = if (type == TargetModel.Type.CHILD) {
        DrawableResourceIds.vic_profile_child
    } else {
        DrawableResourceIds.vic_profile_adult
    }
}
