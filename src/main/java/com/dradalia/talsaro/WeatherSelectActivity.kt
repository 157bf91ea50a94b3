/*
 * Lets the user pick a weather entry from a grid and returns it to the caller as the "weather"
 * extra. The current choice lives in selectedWeather, which is restored from saved state or the
 * launch intent, shared by click handlers, the network callback and the adapter, and read by
 * bindData to highlight the matching cell. Admins can open MyMapActivity with request code 4; the
 * returned coordinates are sent to get_weather, whose code replaces the selection. Every selection
 * change calls notifyDataSetChanged so the grid redraws its highlight.
 */
package com.dradalia.talsaro

import adapter.BaseBindingAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.Toolbar
import api.ApiCallback
import api.ApiError
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.center.CenterAddress
import com.dradalia.talsaro.network.model.weather.Weather
import com.dradalia.talsaro.network.model.weather.WeatherItem
import com.dradalia.talsaro.network.model.weather.WeatherModel
import com.dradalia.talsaro.role.Role
import databinding.ActivityWeatherSelectBinding
import databinding.ItemWeatherBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.prefs.TalsaRoPrefs
import retrofit2.Call
import retrofit2.Response
import session.UserSession

class WeatherSelectActivity : BaseBindingActivity<ActivityWeatherSelectBinding>(), View.OnClickListener {

	private val weatherAdapter = WeatherAdapter()
	private var selectedWeather: String? = null

	/**
	 * Padding cells carry weatherIcon -1 and are ignored, so taps on them never change the
	 * selection.
	 */
	private fun onWeatherItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
		val item = weatherAdapter.getItem(position)
		if (item != null) {
			if (item.weatherIcon != -1) {
				selectedWeather = item.weatherDescription
				weatherAdapter.notifyDataSetChanged()
			}
		}
	}

	/**
	 * Shows a progress popup, then asks the weather API for the given "lat,lng" string. On success
	 * the returned code becomes the selection and is compared with item descriptions ignoring
	 * case. On failure only the popup is closed.
	 */
	fun http_API_Request(latlng: String?) {
		val mainLabel = -1
		queryPopup(mainLabel)

		MyApp.mApiService.get_weather(latlng).enqueue(object : ApiCallback<WeatherModel>(this@WeatherSelectActivity) {
			override fun onSuccess(model: WeatherModel?, res: Response<WeatherModel>, call: Call<WeatherModel>): Boolean {
				this@WeatherSelectActivity.closeProgress()
				if (model != null) {
					selectedWeather = model.code
					weatherAdapter.notifyDataSetChanged()
				}

				return false
			}

			override fun onFailure(err: ApiError<WeatherModel>): Boolean {
				this@WeatherSelectActivity.closeProgress()

				return true
			}
		})
	}

	/**
	 * onClick showed progress before launching the map, so it is closed here whatever the result.
	 * Only request code 4, RESULT_OK and non-null data lead to a query.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		closeProgress()
		when (requestCode) {
			4 -> if (data != null) {
				if (resultCode == RESULT_OK) {
					val defLat = MyMapActivity.getLocationTalsaroLat(this)
					val defLng = MyMapActivity.getLocationTalsaroLng(this)

					// A missing extra falls back to the stored preference, which holds the double
					// as raw long bits, then to MyMapActivity's default. Example: lat 37.5 and lng
					// 127.0 give the query string "37.5,127.0".
					val lat = data.getDoubleExtra("lat", Double.fromBits(TalsaRoPrefs.getInstance().getLong("latitude", defLat.toBits())))
					val lng = data.getDoubleExtra("lng", Double.fromBits(TalsaRoPrefs.getInstance().getLong("longitude", defLng.toBits())))

					val latlng = String.format("%s,%s", lat.toString(), lng.toString())

					http_API_Request(latlng)
				}
			}
		}
	}

	override fun onBackPressed() {
		// Backing out sets result code 402 with no extra, unlike the 401 result that carries the
		// selection.
		setResult(402)
		super.onBackPressed()
	}

	/**
	 * Mode 4 and request code 4 pair with onActivityResult. The saved center address, if any, is
	 * passed along so the map can start from it.
	 */
	override fun onClick(view: View) {
		if (view == binding.layoutCenterLocation) {
			showProgress(-1, false)
			val intent = Intent(this, MyMapActivity::class.java)
			intent.putExtra("mode", 4)
			intent.putExtra("title", getString(R.string.setup_nursery_location))
			val addr: CenterAddress? = UserSession.getCenterAddressModel()
			if (addr != null) {
				intent.putExtra("latlng", addr.centerLatLng)
				intent.putExtra("shopName", addr.line_2)
				intent.putExtra("addr", addr.address_summary)
			}
			startActivityForResult(intent, 4)

			reportGaEvent("selectWeather", "click", "weatherMap|mb_1:" + UserSession.whoAmI(), 0L)
		}

	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Saved state wins over the launch intent, so a selection made before recreation survives.
		if (savedInstanceState != null) {
			selectedWeather = savedInstanceState.getString("weather")
		}
		if (selectedWeather == null) {
			selectedWeather = intent.getStringExtra("weather")
		}

		val binding = this.binding
		val toolbar: Toolbar = this.binding.includedToolbar.toolbar
		super.updateUIToolbar(toolbar, R.string.select_weather, R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)

		binding.layoutCenterLocation.setOnClickListener(this)
		binding.gridview.setOnItemClickListener { parent, view, position, id ->
			onWeatherItemClick(parent, view, position, id)
		}
		binding.gridview.adapter = weatherAdapter
		weatherAdapter.setItems(Weather.getInstance().weatherList)

		val role: Role? = UserSession.myRole
		if (role != null) {
			if (role.amIAdmin() == false) {
				// The location picker is hidden only for a known non-admin role; with a null role
				// it stays visible.
				binding.layoutCenterLocation.visibility = View.GONE
			}
		}

		// Treat a missing or blank selection as "none"
		if (selectedWeather?.trim { it <= ' ' }.isNullOrEmpty()) {
			selectedWeather = "none"
		}

	}

	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		menuInflater.inflate(R.menu.menu_select_weather, menu)
		return super.onCreateOptionsMenu(menu)
	}

	/**
	 * menu_use returns the current selection, which may be "none", with result code 401 and closes
	 * the screen.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		val id = item.itemId
		if (id == R.id.menu_use) {
			val intent = Intent()
			intent.putExtra("weather", selectedWeather)
			setResult(401, intent)
			finish()

		}

		return super.onOptionsItemSelected(item)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		outState.putString("weather", selectedWeather)
		super.onSaveInstanceState(outState)
	}

	private inner class WeatherAdapter : BaseBindingAdapter<ItemWeatherBinding, WeatherItem>() {

		/**
		 * Keeps only items whose isShown is true, then pads the list to a multiple of 4. Example:
		 * 6 shown items give (4 - 6 % 4) % 4 = 2 blanks, for 8 cells; 8 items give (4 - 0) % 4 =
		 * 0.
		 */
		override fun setItems(items: List<WeatherItem>) {
			dataList.clear()
			for (item in items) {
				if (item.isShown) {
					dataList.add(item)
				}
			}
			// Append blank items without an icon (weatherIcon == -1)
			for (i in 0 until (4 - dataList.size % 4) % 4) {
				dataList.add(WeatherItem("", "", -1))
			}

		}

		override fun setupViewBinding(): ItemWeatherBinding {
			val binding = ItemWeatherBinding.inflate(layoutInflater)
			return binding
		}

		override fun bindData(binding: ItemWeatherBinding, item: WeatherItem?, pos: Int) {
			if (item == null) return

			val activity = this@WeatherSelectActivity
			binding.lblMenu.setText(item.weatherName)

			// The selected cell is fully opaque (alpha 255) and others are dimmed to 51. Blank
			// padding cells keep their layout space but show no image.
			if (item.weatherIcon != -1) {
				if (item.weatherDescription.equals(selectedWeather, ignoreCase = true)) {
					binding.imgMenu.setAlpha(255)
					// An item whose description matches "none" is drawn with its static icon
					// instead of the animated GIF.
					if (("none" == selectedWeather) == false) {
						Glide.with(activity)
							.asGif()
							.load(item.weatherGifIcon)
							.apply(RequestOptions()
								.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
							)
							.into(binding.imgMenu)
					} else {
						binding.imgMenu.setImageResource(item.weatherIcon)
					}

				} else {
					binding.imgMenu.setImageResource(item.weatherIcon)
					binding.imgMenu.setAlpha(51)
				}
				binding.imgMenu.visibility = View.VISIBLE
			} else {
				binding.imgMenu.visibility = View.INVISIBLE
			}
		}
	}
}
