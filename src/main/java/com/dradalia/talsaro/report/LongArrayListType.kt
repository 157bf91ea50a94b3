package com.dradalia.talsaro.report

import com.google.gson.reflect.TypeToken

/**
 * Keeps the ArrayList of Long generic type for TypeToken.
 */
class LongArrayListType : TypeToken<ArrayList<Long>>()
