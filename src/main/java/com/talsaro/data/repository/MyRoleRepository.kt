package com.talsaro.data.repository

/**
 * The held role (parent, teacher, admin or instructor, its class and selected child) that
 * MyRoleRepositoryImpl serves, as UserRoleState declares it.
 */
interface MyRoleRepository : UserRoleState
