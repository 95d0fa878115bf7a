/*
 * Wraps one value of any type under a single property named data.
 */
package cards.baranka.core.data.model

class DataRes<T>(val data: T)
