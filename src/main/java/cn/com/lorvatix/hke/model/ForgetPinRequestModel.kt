/*
 * Wraps a ForgetPinRequestData under the JSON key "data" for Gson; toString surrounds it with two
 * decoded text fragments.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName
import strings2.StringDecoder

data class ForgetPinRequestModel(
    @SerializedName("data")
    val data: ForgetPinRequestData
){
    override fun toString(): String {
        return StringDecoder.decode(8935) + "$data" + StringDecoder.decode(8936)
    }
}
