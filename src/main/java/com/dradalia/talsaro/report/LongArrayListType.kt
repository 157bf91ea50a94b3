package com.dradalia.talsaro.report

import com.google.gson.reflect.TypeToken as a_2

/**
 * Keeps the ArrayList of Long generic type for a_2.
 */
class LongArrayListType : a_2<ArrayList<Long>>()
