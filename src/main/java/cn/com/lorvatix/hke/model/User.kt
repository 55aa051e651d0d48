/*
 * Mutable user record of identification number, identification type and customer name.
 */
package cn.com.lorvatix.hke.model

import strings2.StringDecoder

data class User(

    /// 用户证件号码
    var identificationNumber: String = StringDecoder.decode(25525),

    /** 用户证件类型
     */
    var identificationType: String = StringDecoder.decode(25525),
    // 用户姓名
    var customerName: String = StringDecoder.decode(25525)
)
