package com.talsaro.data.repository

/**
 * The memory (photo book export) requests that MemoryRepositoryImpl serves, as MemoryExportApi
 * declares them.
 */
interface MemoryRepository : MemoryExportApi
