/*
 * Pairs a transaction id with its authentication details in final public fields; the getters
 * return those same fields, which cannot be reassigned after construction.
 */
package cn.com.lorvatix.sdk.hke;

import cn.com.lorvatix.sdk.hke.data.AuthenticateInfo;
import cn.com.lorvatix.sdk.hke.util.PublicApi;

/** HKE处理结果: the transaction the response answered and, for authentication, its details. */
@PublicApi
public class HKEApiResult {
    public final int txId;
    public final AuthenticateInfo authenticateInfo;

    public HKEApiResult(int txId, AuthenticateInfo authenticateInfo) {
        this.txId = txId;
        this.authenticateInfo = authenticateInfo;
    }

    public int getTxId() {
        return txId;
    }

    public AuthenticateInfo getAuthenticateInfo() {
        return authenticateInfo;
    }
}
