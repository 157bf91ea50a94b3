/*
 * Shows a popup with the number of days since the member joined, one digit per TextView, and logs
 * view and close events to analytics. Closing just finishes; the never-show button first saves and
 * commits a preference flag.
 */
package com.dradalia.talsaro

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import databinding.AlumniParentBinding
import analytics.GoogleAnalyticsTracker
import session.UserSession
import app.prefs.TalsaRoPrefs
import util.DateHelper

class AlumniParentActivity: BaseBindingActivity<AlumniParentBinding>(), View.OnClickListener {

	
	private val dayTextViews = ArrayList<TextView>()

	override fun onClick(v: View) {
		// Ignores taps while the activity is finishing or a progress indicator is showing.
		if (isFinishing || isProgressShowing) return
		if (v == binding.lblClose) {
			GoogleAnalyticsTracker.trackEvent("popup", "close", "goodbyeTeacher")
			finish()
		} else if (v == binding.lblDontShow) {
			GoogleAnalyticsTracker.trackEvent("popup", "close|never", "goodbyeTeacher")
			pref.putBoolean("dontShowAgin_donation", true)
			pref.commit()
			finish()
		}
	}
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding.lblDontShow.setOnClickListener(this)
		binding.lblClose.setOnClickListener(this)

		val joinedDate = UserSession.mNewMemberInfo.date_joined
		if (joinedDate != null) {
			val days = DateHelper.getDayDiff(joinedDate)  //현재 날짜와 가입일자 일수 차감값
			// Zero-pads to four characters so each digit position gets a character; for example,
			// 37 days gives "0037".
			val strDay = String.format("%04d", days)

			val digits = strDay.toCharArray()
			// The index counts every child, so the Nth child shows the Nth digit; for "0037" the
			// children read 0, 0, 3 and 7.
			binding.layoutDayCount.children.forEachIndexed { index, view ->
				if (view is TextView) {
					dayTextViews.add(view)
					view.text = digits[index].toString()
				}
			}
		}
		
		GoogleAnalyticsTracker.trackEvent("popup", "view", "goodbyeTeacher")
	}

	val pref: TalsaRoPrefs = TalsaRoPrefs.getInstance()

	@Throws(PackageManager.NameNotFoundException::class)
	fun sendKakaoLink() {
		GoogleAnalyticsTracker.trackEvent(
			"Invite_nursery",
			"kakaotalk_" + UserSession.whoAmI(),
			"mb_id:" + UserSession.getMyUserName()
		)
	}
}
