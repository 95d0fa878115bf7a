package cards.baranka.utility

/**
 * Wraps one value of any type under a single property named data.
 */
class ResponseWrapper<T>(val data: T)
