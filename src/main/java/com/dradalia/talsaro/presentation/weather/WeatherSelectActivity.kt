/*
 * Screen for picking a weather. A grid lists the catalog's weathers, and the choice lives in
 * selectedWeather, which the grid reads when drawing highlights. Admins can also open a map to
 * pick a location. The map result listener then asks WeatherService for that point's weather, and
 * the response handler replaces selectedWeather. The choice survives recreation through saved
 * state. It is returned with result code 401 from the use menu item, while back returns 402.
 */
package com.dradalia.talsaro.presentation.weather

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.WeatherService
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.MyMapActivity
import javax.inject.Inject
import board.cache.AppPreference
import util.isNull
import app.databinding.SelectWeatherBinding

class WeatherSelectActivity : WeatherSelectBaseActivity<SelectWeatherBinding>(), View.OnClickListener {

    @Inject
    lateinit var weatherRepository: WeatherService

    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var appPreference: AppPreference

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    /**
     * Nullable key of the chosen weather. onCreate fills it from saved state, else from the
     * launching intent's "weather" extra, else with "none".
     */
    var selectedWeather: String? = null

    /**
     * Built during construction with this activity. It reads layoutInflater and selectedWeather
     * only later, when rows are bound.
     */
    val weatherAdapter = WeatherGridAdapter(this)

    /**
     * Registering in a property initializer puts the registration before the activity starts,
     * which registerForActivityResult requires.
     */
    private val mapLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MyMapResultListener(this))

    override val bindingInflater: (LayoutInflater) -> SelectWeatherBinding
        get() = SelectWeatherBinding::inflate

    override fun onBackPressed() {
        // result code for leaving without choosing a weather
        setResult(402)
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Only the center-location row is handled here; grid taps go to their own item listener.
        if (v == binding.layoutCenterLocation) {
            showProgress(-1, false)
            val intent = Intent(this, MyMapActivity::class.java)
            intent.putExtra("mode", 4)
            intent.putExtra("title", getString(R.string.setup_nursery_location))

            // Without a cached center address, the map opens with only the mode and title extras.
            centerInfoRepository.centerAddressModel?.let { centerAddressInfo ->
                intent.putExtra("latlng", centerAddressInfo.centerLatLng)
                intent.putExtra("shopName", centerAddressInfo.line_2)
                intent.putExtra("addr", centerAddressInfo.address_summary)
            }

            mapLauncher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the intent, so a choice made before recreation is not reset to the
        // caller's value.
        selectedWeather = savedInstanceState?.getString("weather") ?: intent.getStringExtra("weather")

        binding.includedToolbar.toolbar.apply {
            updateUIToolbar(
                this,
                R.string.select_weather,
                R.color.tool_bar_font_common,
                R.color.tool_bar_background1,
                R.drawable.btn_title_back_xml
            )
        }

        binding.apply {
            layoutCenterLocation.setOnClickListener(this@WeatherSelectActivity)

            gridview.setOnItemClickListener(WeatherSelectItemClickListener(this@WeatherSelectActivity))
            gridview.adapter = weatherAdapter
        }

        val weatherModels = WeatherCatalog.getInstance().weatherList
        weatherAdapter.setItems(weatherModels)
        // The location row is hidden only when a role is known and it is not admin. With a null
        // role the row stays visible.
        if (roleInfoRepository.myRole?.amIAdmin() == false) binding.layoutCenterLocation.visibility = View.GONE

        // A missing selection becomes "none". That key is what gets returned if the user confirms
        // without choosing.
        if(selectedWeather.isNull()) selectedWeather = "none"
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_select_weather, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_use) {
            val intent = Intent()
            intent.putExtra("weather", selectedWeather)
            // result code for a confirmed weather selection
            setResult(401, intent)
            finish()
        }
        // Every item still reaches the base handler, including the use item after finish.
        return super.selectOptionsItem(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("weather", selectedWeather)
        super.onSaveInstanceState(outState)
    }

    /**
     * Called from the map result coroutine. The repository response goes to onSuccess with
     * WeatherResponseHandler, which updates selectedWeather and redraws the grid.
     */
    suspend fun apiGetWeather(latLng: String) {
        val response = weatherRepository.getWeather(latLng)
        response.onSuccess(WeatherResponseHandler(this@WeatherSelectActivity))
    }
}
