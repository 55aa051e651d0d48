// Stand-in for the HKE native library (libhke, JNI) and its Java binding HKENative, which can't load
// here. Requests are written as plain JSON of the request's fields; responses are read back from the
// JSON the server sends in sdkResInfo. No cryptography.
package cn.com.lorvatix.sdk.hke;

import android.content.Context;

import cn.com.lorvatix.sdk.hke.data.AuthenticateInfo;
import cn.com.lorvatix.sdk.hke.data.CFCACertificate;
import cn.com.lorvatix.sdk.hke.data.JniResult;
import cn.com.lorvatix.sdk.hke.data.Token;

import cn.com.lorvatix.sdk.hke.util.Constants;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HKENative {
    public static final int NONE = 0;

    private static int language;
    private String encryptPublicKey;

    public HKENative(Context context, String metadata) {
    }

    public final String handleRequest(HKEApiRequest request) {
        try {
            JSONObject json = new JSONObject();
            json.put("txId", request.getTxId());
            Token token = request.getToken();
            json.put("userId", token != null ? token.firstPart : request.getUserIdentity());
            json.put("tokenId", token != null ? token.secondPart : null);
            json.put("password", request.getEncryptedPassword());
            json.put("clientRandom", request.getEncryptedClientRandom());
            json.put("passwordNew", request.getEncryptedPasswordNew());
            json.put("businessText", request.getBusinessText());
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public final HKEApiResult processResponse(HKEApiResponse response) {
        try {
            JSONObject json = new JSONObject(response.getResponse());
            AuthenticateInfo info = new AuthenticateInfo();
            info.token = new Token(json.optString("userId", response.getUserIdentity()), json.optString("tokenId"));
            info.pinState = json.optInt("pinState");
            info.noCertificateReasonCode = json.optInt("noCertificateReasonCode");
            info.pinServerRandom = json.optString("pinServerRandom", null);
            JSONArray certificates = json.optJSONArray("certificates");
            if (certificates != null) {
                info.certificates = new ArrayList<>();
                for (int i = 0; i < certificates.length(); i++) {
                    info.certificates.add(new Certificate(certificates.getJSONObject(i)));
                }
            }
            return new HKEApiResult(json.optInt("txId"), info);
        } catch (JSONException e) {
            return null;
        }
    }

    public final byte[] encryptData(Token token, byte[] data) {
        return data;
    }

    public static byte[] transformData(byte[] data, byte[] secretKey) {
        return data;
    }

    public boolean _1b96f6a29fc0fa106b7dd42e511380abe9e94fd0(String encPublicKey) {
        encryptPublicKey = encPublicKey;
        return encPublicKey != null;
    }

    public static JniResult<CFCACertificate> _0b632bdea663fdd9162defcf7b4d873400b7dc80(byte[] certificateBytes) {
        return new JniResult<>(-1, null, "no certificate parser");
    }

    /** Logging switch and message of the native side. */
    public static void _1e7b05019f6eeda307a9d6520a9576f450a23f16(boolean enable, String message) {
        if (enable) {
            System.err.println(message);
        }
    }

    /** Display language of the native side. */
    public static void _fa3c9b7fe7d5da7d55bb04b5f9698b018579d1be(int level) {
        language = level;
    }

    /** A certificate record as the server sends it (serial number, holder, validity); no DER content. */
    private static final class Certificate extends CFCACertificate {
        private final JSONObject json;

        Certificate(JSONObject json) {
            this.json = json;
        }

        @Override
        public byte[] getContent() {
            return json.toString().getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public String getSerialNumber() {
            return json.optString("certSn");
        }

        @Override
        public String getIssuerDN() {
            return null;
        }

        @Override
        public String getSubjectDN() {
            return json.optString("certEntity");
        }

        @Override
        public String getSubjectCN() {
            return json.optString("certEntity");
        }

        @Override
        public Date getNotBefore() {
            return new Date(json.optLong("notBefore"));
        }

        @Override
        public Date getNotAfter() {
            return new Date(json.optLong("notAfter"));
        }

        @Override
        public Constants.CERT getCert() {
            return Constants.CERT.UNKNOWN;
        }

        @Override
        public Constants.KEY_USAGE getKeyUsage() {
            return Constants.KEY_USAGE.USAGE_SIGN;
        }

        @Override
        public byte[] getPublicKey() {
            return new byte[0];
        }
    }
}
