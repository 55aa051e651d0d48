// Stand-in for loading the secure keyboard's native cryptor library (System.loadLibrary in
// SipCryptorBase.loadCryptor), which can't load here: under Robolectric (tests and the start
// command) the cryptor is the SipCryptor stand-in of stubs/, created as loadCryptor does after the load.
package app.keyboard.secure;

import com.lorvatix.mobile.sipcryptor.SipCryptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(SipCryptorBase.class)
public class ShadowSipCryptorBase {
    @RealObject
    private SipCryptorBase real;

    @Implementation
    public void loadCryptor() {
        real.cryptor = new SipCryptor();
    }
}
