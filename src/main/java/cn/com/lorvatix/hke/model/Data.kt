/*
 * Pairs a type string with its Attributes value.
 */
package cn.com.lorvatix.hke.model

data class Data(
    val type:String,
    val attributes:Attributes
)
