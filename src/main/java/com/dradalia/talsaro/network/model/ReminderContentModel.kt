/*
 * Wraps one nullable, Gson-exposed content string in a CommonClass subclass.
 */
package com.dradalia.talsaro.network.model

import com.google.gson.annotations.Expose

import com.dradalia.talsaro.network.model.common.CommonClass

class ReminderContentModel(@Expose var content: String?) : CommonClass()
