/*
 * Gson type token for a map from center number to ordered menu keys.
 */
package com.dradalia.talsaro.presentation.main.menualign

import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.HashMap

class EditedMenuKeyListMapType : TypeToken<HashMap<Long, ArrayList<Int>>>()
