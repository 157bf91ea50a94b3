/*
 * Carries a call-connect request: caller type, optional device, a type-specific payload and an
 * emergency flag. Its derived pair gives a display name and thumbnail URL. It falls back to empty
 * strings when the payload is missing or is not the class its type expects.
 */
package app.ui.event

import com.talsaro.data.model.admin.AdminModel
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.datacall.call.EmploymentKinoModel
import com.talsaro.data.model.device.DeviceModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class CallConnect(val type: Int, val device: DeviceModel?, val data: Any?, val isEmergency: Boolean = false) : StableConstants() {

    /**
     * Recomputed on each read. Type 2 expects ChildModel, 0 AdminModel and 1 EmploymentKinoModel;
     * any other type returns two empty strings.
     */
    val nameAndThumbNailUrl: Pair<String, String>
        get() {
            // type: 0 = admin, 1 = teacher, 2 = child
            return when (this.type) {
                2 -> {
                    var pair = Pair("", "")
                    (this.data as? ChildModel)?.run {
                        val thumbNailUrl = this.picture?.run {
                            // A picture whose access_key is null counts as absent, so the
                            // thumbnail becomes empty even if the picture has a URL.
                            if (this.access_key == null) null else this
                        }?.run {
                            this.thumbnailUrl
                        } ?: ""
                        pair = Pair(this.childName, thumbNailUrl)
                    }
                    pair
                }

                0 -> {
                    var pair = Pair("", "")
                    (this.data as? AdminModel)?.run {
                        val thumbNailUrl = this.picture?.thumbnailUrl ?: ""
                        pair = Pair(this.name, thumbNailUrl)
                    }
                    pair
                }

                1 -> {
                    var pair = Pair("", "")
                    (this.data as? EmploymentKinoModel)?.run {
                        val thumbNailUrl = this.teacherPicture?.thumbnailUrl ?: ""
                        pair = Pair("${this.filteredTeacherName}", thumbNailUrl)
                    }
                    pair
                }

                else -> {
                    Pair("", "")
                }
            }
        }
}
