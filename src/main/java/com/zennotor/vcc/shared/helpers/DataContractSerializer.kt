/*
 * Converts objects to strings and back into instances of a given class.
 */
package com.zennotor.vcc.shared.helpers

interface DataContractSerializer {
    fun <T> serialize(obj: T): String
    fun <T> deserialize(json: String, clazz: Class<T>): T
}
