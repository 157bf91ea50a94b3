/*
 * One popup entry with its label, a text color and a click action that does nothing by default.
 */
package popup

import com.dradalia.talsaro.ResourceIds2

class PopupItem(
        val text: String,
        val textColor: Int = ResourceIds2.dialog_contents,
        val onClick: () -> Unit = {}
)
