package cn.com.lorvatix.hke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sc.retail.scmobile.Start;

import cn.com.lorvatix.hke.model.Attributes;
import cn.com.lorvatix.hke.model.AuthenticateRequestModel;
import cn.com.lorvatix.hke.model.CertificateRequestAttributes;
import cn.com.lorvatix.hke.model.CertificateRequestData;
import cn.com.lorvatix.hke.model.CertificateRequestModel;
import cn.com.lorvatix.hke.model.Data;
import cn.com.lorvatix.hke.model.HKEConstants;
import cn.com.lorvatix.hke.network.CslConnectionHelper;
import cn.com.lorvatix.hke.network.CslServerStandIn;
import cn.com.lorvatix.sdk.hke.HKEApi;
import cn.com.lorvatix.sdk.hke.HKEApiRequest;
import cn.com.lorvatix.sdk.hke.HKEApiResponse;
import cn.com.lorvatix.sdk.hke.data.Token;

import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings2.StringDecoder;

/** HkePlugin as the app registers it, called through its MethodChannel, against the local CSL stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HkePluginTest {
    /**
     * Each entry is keyed by method name, so a repeated call replaces the arguments stored
     * earlier.
     */
    private final Map<String, Object> dartCalls = new ConcurrentHashMap<>();
    /** What happens, as the plugin's call reaches Dart, before the plugin goes on. */
    private final Map<String, Runnable> onDartCall = new ConcurrentHashMap<>();

    private Start start() throws Exception {
        CslServerStandIn.start();
        Start start = Start.launch();
        // The handler uses the same channel name that the tests pass to start.call, so the
        // plugin's calls towards Dart arrive here.
        new MethodChannel(start.dart(), StringDecoder.decode(1186)).setMethodCallHandler((call, result) -> {
            // Null arguments are stored as an empty string because ConcurrentHashMap rejects null
            // values. For this reason, tests that expect no arguments compare against "".
            dartCalls.put(call.method, call.arguments == null ? "" : call.arguments);
            onDartCall.getOrDefault(call.method, () -> { }).run();
            // Every call is answered with success and null, so the plugin never sees an error from
            // the Dart side.
            result.success(null);
        });
        return start;
    }

    /**
     * Polls up to 200 rounds, each draining the main looper and then sleeping 25 ms, which is
     * about five seconds. It returns null when the method never arrived, so the caller's assertion
     * fails rather than hangs.
     */
    private Object awaitDartCall(String method) throws InterruptedException {
        for (int i = 0; i < 200 && !dartCalls.containsKey(method); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return dartCalls.get(method);
    }

    /** The user gets a certificate on device-A, straight through the CSL API. */
    private void issueCertificate(String user, String device) throws Exception {
        HKEConstants.accessToken = "Bearer " + user;
        HKEApi sdk = HKEApi.getInstance();
        // The SDK builds the authenticate request, and the CSL call sends it together with the
        // device name. The reply's sdkResInfo is then parsed back by the SDK into the token needed
        // for the certificate request.
        String request = sdk.generateRequest(HKEApiRequest.newAuthenticateRequest(user));
        Token token = sdk.parseResponse(HKEApiResponse.newResponse(user, null, CslConnectionHelper.INSTANCE.getApi()
                .authenticate(new AuthenticateRequestModel(new Data("auth", new Attributes("app", "org", device, request))))
                .execute().body().getData().getAttributes().getSdkResInfo())).getAuthenticateInfo().getToken();
        // The certificate application uses that token. Its reply is not inspected, so the tests
        // see its effect only through the plugin's later authentication.
        String apply = sdk.generateRequest(HKEApiRequest.newApplyForCertificateRequest(token));
        CslConnectionHelper.INSTANCE.getApi().certificateRequest(new CertificateRequestModel(new CertificateRequestData("cert",
                new CertificateRequestAttributes(apply)))).execute();
    }

    /** The CSL withdraws the user's certificate (the stand-in has no call for it). */
    private static void revokeCertificate(String user) {
        try {
            Field certificates = CslServerStandIn.class.getDeclaredField("certificates");
            certificates.setAccessible(true);
            ((Map<?, ?>) certificates.get(CslServerStandIn.get())).remove(user);
        } catch (ReflectiveOperationException e) {
            // A reflection failure is rethrown as AssertionError, so the test fails at this point
            // instead of going on with the certificate still present.
            throw new AssertionError(e);
        }
    }

    private Map<String, Object> authenticateArgs(String user, String device) {
        Map<String, Object> args = new HashMap<>();
        // The user name is put under two different keys, here and in the last entry.
        args.put(StringDecoder.decode(1143), user);
        args.put(StringDecoder.decode(1146), device);
        args.put(StringDecoder.decode(1147), "phone");
        args.put(StringDecoder.decode(1148), "model");
        args.put(StringDecoder.decode(1149), user);
        return args;
    }

    @Test
    public void authenticateOnAnotherDeviceInquiresTheCertificateAndReportsTheOtherDevice() throws Exception {
        Start start = start();
        // The certificate is issued on device-A, while the plugin authenticates below from
        // device-B.
        issueCertificate("inq-user", "device-A");

        start.call(StringDecoder.decode(1186), StringDecoder.decode(1221), authenticateArgs("inq-user", "device-B"));

        // the inquiry finds the certificate issued on device-A, not this device
        assertEquals(StringDecoder.decode(48864), awaitDartCall(StringDecoder.decode(48863)));
    }

    @Test
    public void authenticateOnTheDeviceHoldingTheCertificateSigns() throws Exception {
        Start start = start();
        issueCertificate("sign-user", "device-S");

        start.call(StringDecoder.decode(1186), StringDecoder.decode(1221), authenticateArgs("sign-user", "device-S"));

        // signature certificate requested, then the signature completed
        assertEquals("", awaitDartCall(StringDecoder.decode(48816)));
    }

    @Test
    public void aSignatureCertificateReplyTheSdkRejectsIsReportedToDart() throws Exception {
        Start start = start();
        // The certificate exists at the start, so authentication succeeds. The hook below takes it
        // away only when the plugin reaches that later Dart call.
        issueCertificate("revoked-user", "device-R");
        // revoked between the authentication and the signature-certificate request: the CSL answers 200 with
        // respCode 404 and no sdkResInfo, which the SDK's parseResponse throws on
        onDartCall.put(StringDecoder.decode(1174), () -> revokeCertificate("revoked-user"));

        start.call(StringDecoder.decode(1186), StringDecoder.decode(1221), authenticateArgs("revoked-user", "device-R"));

        // Only the start of the report is fixed, so the check uses startsWith.
        assertTrue(String.valueOf(awaitDartCall(StringDecoder.decode(48795))).startsWith(StringDecoder.decode(1179)));
        // The signature completion never reaches Dart once the SDK has rejected the reply.
        assertNull(dartCalls.get(StringDecoder.decode(48816)));
    }

    @Test
    public void aUserWithoutACertificateIsToldSoWithoutAnInquiry() throws Exception {
        Start start = start();

        start.call(StringDecoder.decode(1186), StringDecoder.decode(1221), authenticateArgs("new-user", "device-N"));

        assertEquals(StringDecoder.decode(48738), awaitDartCall(StringDecoder.decode(48730)));
        // Without a certificate, the plugin makes no inquiry call to Dart.
        assertEquals(null, dartCalls.get(StringDecoder.decode(48863)));
    }

    @Test
    public void aQrCodeVerificationFromDartIsReported() throws Exception {
        Start start = start();
        Map<String, Object> args = new HashMap<>();
        args.put(StringDecoder.decode(1196), "qr-user");
        args.put(StringDecoder.decode(1195), "code-7");
        args.put(StringDecoder.decode(1194), "tmx-7");

        // This is a different channel method from authentication. It takes the user, a code and a
        // tmx value, and its verification result comes back as a Dart call.
        start.call(StringDecoder.decode(1186), StringDecoder.decode(1219), args);

        assertEquals(StringDecoder.decode(12316), awaitDartCall(StringDecoder.decode(39679)));
    }
}
