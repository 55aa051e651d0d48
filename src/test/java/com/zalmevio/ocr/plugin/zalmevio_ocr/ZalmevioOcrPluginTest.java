/*
 * Launches the app with the camera permission granted and calls a Flutter method through
 * Start.call, then inspects the reply text. One test stores a card in BankManager before launch
 * and expects the card's values in the reply. The other stores nothing and expects an empty reply
 * plus an alert dialog. tearDown stores null so that a card does not carry over into the next
 * test.
 */
package com.zalmevio.ocr.plugin.zalmevio_ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;

import com.sc.retail.scmobile.Start;

import exocr.bankcard.BankManager;
import exocr.bankcard.EXBankCardInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import proxy.StringLookup;

@RunWith(RobolectricTestRunner.class)
public class ZalmevioOcrPluginTest {

    @After
    public void tearDown() {
        BankManager.putCard(null);
    }

    private static Start startWithCameraGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // the permission the bank-card scan asks for (a hidden name: its placeholder)
        shadowOf(app).grantPermissions(StringLookup.get(20509));
        // The permission is granted before launch, so it is already in place when the scan is
        // started.
        return Start.launch();
    }

    @Test
    public void bankCardScanAnswersWithTheRecognizedCard() {
        EXBankCardInfo card = new EXBankCardInfo();
        card.j = "6222020200112233";
        card.n = "Bank";
        card.f = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        card.g = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The card must be stored before launch and the call so that the scan finds it.
        BankManager.putCard(card);
        Start start = startWithCameraGranted();

        String reply = start.call(StringLookup.get(20514), "@message", null);

        // The reply text has the form "reply {key=value, ...}". The last check only requires that
        // key to be present, whatever its value.
        assertTrue(reply, reply.startsWith("reply {"));
        assertTrue(reply, reply.contains(StringLookup.get(7097) + "=6222020200112233"));
        assertTrue(reply, reply.contains(StringLookup.get(7098) + "=Bank"));
        assertTrue(reply, reply.contains(StringLookup.get(7102) + "="));
    }

    @Test
    public void cancelledScanAnswersAnEmptyResultAndSaysSo() {
        Start start = startWithCameraGranted();

        // With no stored card the reply is exactly "reply {}", and an alert dialog has been shown.
        assertEquals("reply {}", start.call(StringLookup.get(20514), "@message", null));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
