package com.dradalia.talsaro

import com.dradalia.talsaro.role.Role
import com.google.gson.reflect.TypeToken

/**
 * Subclassed to keep the generic type ArrayList<Role> available at runtime.
 */
class RoleListType : TypeToken<ArrayList<Role>>()
