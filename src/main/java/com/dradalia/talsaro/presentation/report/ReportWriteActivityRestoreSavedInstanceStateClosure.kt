/*
 * Gson type token for a nullable ArrayList of nullable Long values.
 */
package com.dradalia.talsaro.presentation.report

import com.google.gson.reflect.TypeToken

class ReportWriteActivityRestoreSavedInstanceStateClosure : TypeToken<ArrayList<Long?>?>() {}
