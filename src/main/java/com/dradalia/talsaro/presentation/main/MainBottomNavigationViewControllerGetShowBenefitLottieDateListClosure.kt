/*
 * Gson TypeToken subclass that keeps the full ArrayList<String> generic type at runtime.
 */
package com.dradalia.talsaro.presentation.main

import com.google.gson.reflect.TypeToken

class MainBottomNavigationViewControllerGetShowBenefitLottieDateListClosure : TypeToken<java.util.ArrayList<String>>()
