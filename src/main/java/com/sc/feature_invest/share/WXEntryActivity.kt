/*
 * Receives WeChat SDK callbacks as an Activity implementing IWXAPIEventHandler; both the request
 * and response handlers are empty, so callbacks are accepted and ignored.
 */
package com.sc.feature_invest.share

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import strings2.StringDecoder

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    @JvmField
    val lookupKey = StringDecoder.decode(25831)

    override fun onReq(req: BaseReq?) {
    }

    /**
     * 微信回傳訊息點這裡發
     */
    override fun onResp(resp: BaseResp?) {
    }
}
