package com.dradalia.talsaro

import com.dradalia.talsaro.role.Role

/**
 * Subclassed to keep the generic type ArrayList<Role> available at runtime.
 */
class RoleListType : dc.a_2<ArrayList<Role>>()
