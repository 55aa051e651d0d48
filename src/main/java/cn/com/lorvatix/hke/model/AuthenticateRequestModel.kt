/*
 * Request wrapper around a single Data value, with data-class equality and copy.
 */
package cn.com.lorvatix.hke.model

data class AuthenticateRequestModel(
    val data: Data
)
