/*
 * Wraps one value under item, which may be null when no value is present.
 */
package cards.baranka.core.data.model

class NullableItemRes<T>(val item: T?)
