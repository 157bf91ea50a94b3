/*
 * One click listener whose constructor fixes its behaviour. Built from an EtiquetteModeLayout, it
 * shows the etiquette popup. Built from a MainInfoView, it forwards code 9 or 2 to the view's info
 * listener.
 */
package mainview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.presentation.main.MainInfoView
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout

/**
 * Only the secondary constructors set kind (0 for the layout, 1 for the info view), so each cast
 * in onClick matches target's real type.
 */
class EtiquetteClickListener private constructor(private val kind : Int, private val flag : Boolean, private val target: ViewGroup) : View.OnClickListener
{
    constructor(target : EtiquetteModeLayout, isMobileBanner : Boolean) : this(0, isMobileBanner, target)

    constructor(flag : Boolean, target : MainInfoView) : this(1, flag, target)

    override fun onClick(view: View?)
    {
        when(kind) {
            0 -> {
                EtiquetteModeLayout.showEtiquettePopup(target as EtiquetteModeLayout, flag)
            }
            else -> {
                target as MainInfoView
                // When flag is true, the listener gets code 9 and three analytics events are
                // recorded. Otherwise it only gets code 2. A null listener skips the callback but
                // not the tracking.
                if (flag) {
                    target.infoClickListener?.invoke(9, null, null)
                    GoogleAnalyticsTracker.trackEvent("sideMenu", "click", "faq")
                    GoogleAnalyticsTracker.trackEvent("main", "click", "shortcutButton|faq")
                    GoogleAnalyticsTracker.logEvent("\ud648_FAQ", Bundle(), "click", "\ubaa8\uc158\ubc30\ub108 \ud0c0\uc785 \ucd94\uac00")
                } else {
                    target.infoClickListener?.invoke(2, null, null)
                }
            }
        }
    }
}
