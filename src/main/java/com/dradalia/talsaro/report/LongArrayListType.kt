package com.dradalia.talsaro.report

import dc.a_2

/**
 * Keeps the ArrayList of Long generic type for a_2.
 */
class LongArrayListType : a_2<ArrayList<Long>>()
