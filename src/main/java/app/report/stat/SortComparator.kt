/*
 * Groups several two-argument functions behind one class, with kind choosing the function; each
 * returns Any?, and only kinds 0, 4 and 5 return comparison numbers. Kind 0 orders meal row views
 * by their stored time, kind 4 orders ChildModel values by date_birth, and kind 5 orders Partner
 * values by name. Kinds 6 to 11 return Unit, a Boolean, a combined CoroutineContext, a Pair or an
 * equality result, and any other kind returns null.
 */
package app.report.stat

import android.os.Bundle
import android.view.View
import com.talsaro.data.model.attendance.electronic.Partner
import com.talsaro.data.model.child.ChildModel
import com.dradalia.talsaro.ViewIds
import kotlin.coroutines.CoroutineContext
import util.DateTimeHelper
import java.util.Calendar

class SortComparator(private val kind : Int)  : (Any?, Any?) -> Any? {
  override  fun invoke(view1: Any?, view2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val bundle1 : Bundle = (view1 as View).findViewById<View>(ViewIds.btnFillStatBabyFood).tag as Bundle
                val bundle2: Bundle = (view2 as View).findViewById<View>(ViewIds.btnFillStatBabyFood).tag as Bundle

                // Times are compared as zero-padded "HH:mm" strings, so text order matches clock
                // order: "09:05" sorts before "10:00".
                val calendar1 = bundle1.getSerializable("time") as Calendar?
                val calendar2 = bundle2.getSerializable("time") as Calendar?


                return DateTimeHelper.format(calendar1, "HH:mm").compareTo(DateTimeHelper.format(calendar2, "HH:mm"))
            }

            // A null child or date_birth in the first argument returns -1 before the second is
            // checked, so two undated children also give -1.
            4 -> if ((view1 as ChildModel?)?.date_birth == null) {
                return -1
            } else if ((view2 as ChildModel?)?.date_birth == null) {
                return 1
            } else {
                return view1!!.date_birth.compareTo(view2!!.date_birth)
            }

            5 -> return (view1 as Partner).name.compareTo((view2 as Partner).name)
            6 -> {
                return Unit
            }

            7 -> return view1 as Boolean
            8 -> return (view1 as CoroutineContext).plus(view2 as CoroutineContext.Element)

            9 -> return (view1 as CoroutineContext).plus(view2 as CoroutineContext.Element)

            10 -> return view1 to view2

            11 -> return view1 == view2
        }

        return null
    }
}
