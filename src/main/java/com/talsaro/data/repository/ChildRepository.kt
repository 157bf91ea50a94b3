package com.talsaro.data.repository

/**
 * The children repository that ChildRepositoryImpl serves and the screens name: the child list,
 * create, update, delete and parent change requests, as ChildService declares them.
 */
interface ChildRepository : ChildService
