package cn.com.lorvatix.sdk.hke;

import cn.com.lorvatix.sdk.hke.data.Token;
import cn.com.lorvatix.sdk.hke.util.PublicApi;

/**
 * HKE服务端响应对象: the user it belongs to, the token of the session (null before authentication)
 * and the server's response data.
 */
@PublicApi
public class HKEApiResponse {
    public final String userIdentity;
    public final Token token;
    public final String response;

    public HKEApiResponse(String userIdentity, Token token, String response) {
        this.userIdentity = userIdentity;
        this.token = token;
        this.response = response;
    }

    public static HKEApiResponse newResponse(String userIdentity, Token token, String response) {
        return new HKEApiResponse(userIdentity, token, response);
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public Token getToken() {
        return token;
    }

    public String getResponse() {
        return response;
    }
}
