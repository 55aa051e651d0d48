package cydavan.example.sdk.bean;

/** The token answer of the server: the type and the access token joined into the Authorization value. */
public class TokenResopnse {
    private String token_type;
    private String access_token;

    public String getToken_type() {
        return token_type;
    }

    public String getAccess_token() {
        return access_token;
    }
}
