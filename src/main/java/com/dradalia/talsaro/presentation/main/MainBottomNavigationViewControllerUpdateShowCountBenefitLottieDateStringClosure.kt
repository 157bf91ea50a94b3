/*
 * Gson TypeToken subclass that keeps the ArrayList<String> element type for deserialization.
 */
package com.dradalia.talsaro.presentation.main

import com.google.gson.reflect.TypeToken

class MainBottomNavigationViewControllerUpdateShowCountBenefitLottieDateStringClosure : TypeToken<java.util.ArrayList<String>>()
