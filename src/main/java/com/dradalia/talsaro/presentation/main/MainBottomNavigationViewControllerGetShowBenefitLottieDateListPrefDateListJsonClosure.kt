/*
 * Gson TypeToken that captures ArrayList<String>, used when parsing JSON string lists.
 */
package com.dradalia.talsaro.presentation.main

import com.google.gson.reflect.TypeToken

class MainBottomNavigationViewControllerGetShowBenefitLottieDateListPrefDateListJsonClosure : TypeToken<java.util.ArrayList<String>>()
