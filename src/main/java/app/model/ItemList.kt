/*
 * Holds a read-only list whose elements may be any value, including null.
 */
package app.model

class ItemList(val items: List<Any?>)
