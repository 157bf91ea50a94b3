/*
 * Supplies the Gson TypeToken for ArrayList<Role>.
 */
package com.dradalia.talsaro.presentation

import com.google.gson.reflect.TypeToken
import com.talsaro.data.role.Role
import java.util.ArrayList

class SelectChildFromInvitationActivityOnCreateClosure1x1 : TypeToken<ArrayList<Role>>()
