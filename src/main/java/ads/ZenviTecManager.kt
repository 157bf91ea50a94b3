/*
 * Gates the benefit hub SDK by region and tracks its login state. initialize and openBenefitHub
 * act only for regions mapped to true. openBenefitHub logs in first when needed, with
 * BenefitHubLoginListener setting loggedIn, then launches the default page. benefitLogOut clears
 * that state.
 */
package ads

import android.app.Application
import android.content.Context
import zenvitec.GenderList
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.sdk.ZenvitecSdk
import com.zenvitec.sdk.ZenvitecSdkUser

object ZenviTecManager {
    internal const val TAG = "ZenviTecManager"
    fun benefitLogOut() {
        if (loggedIn) {
            ZenvitecSdk.logout()
            loggedIn = false
        }
    }

    /**
     * Set only by a successful login and cleared by benefitLogOut. A failed login leaves it false.
     */
    var loggedIn: Boolean = false
    /**
     * A region missing from the map counts as disabled, as do regions 2 and 3.
     */
    private val enabledByRegion = hashMapOf<Int, Boolean>(
            1 to true,
            2 to false,
            3 to false,
    )

    fun initialize(application: Application, appId: String, region: Int) {
        if (enabledByRegion[region] == true) {
            ZenvitecSdk.initialize(application, BuzzBenefitConfig.Builder(appId).build())
        }
    }

    fun openBenefitHub(
        userInfo: BenefitHubUserInfo,
        context: Context,
        region: Int,
        zenvitecGenderList: GenderList,
        onOpenSuccess: () -> Unit,
        onOpenFailure: () -> Unit,
    ) {
        // For a disabled region, neither callback is called.
        if (enabledByRegion[region] == true) {
            // Runs after a successful login, or at once when already logged in, so the page opens
            // only with a session.
            val loginSuccess = fun() {
                BenefitHubLauncher.launchDefaultPage(context)
                onOpenSuccess()
            }

            if (!loggedIn) {
                ZenvitecSdk.login(
                    ZenvitecSdkUser(
                        userId = userInfo.userId,
                        gender = if (userInfo.isB2BUser) {
                            ZenvitecSdkUser.Gender.FEMALE
                        } else if (zenvitecGenderList.female.any { it.equals(userInfo.userNickName, ignoreCase = true) }) {
                            ZenvitecSdkUser.Gender.FEMALE
                        } else if (zenvitecGenderList.male.any { it.equals(userInfo.userNickName, ignoreCase = true) }) {
                            ZenvitecSdkUser.Gender.MALE
                        } else {
                            ZenvitecSdkUser.Gender.UNKNOWN
                        },
                        birthYear = userInfo.userBirthYear,
                    ),
                    listener = BenefitHubLoginListener(
                        onLoginSuccess = loginSuccess,
                        onLoginFailure = onOpenFailure
                    )
                )
            }else{
                loginSuccess()
            }
        }
    }
}
