/*
 * Tests ContextUtils.getConfig, which parses the server config stored through
 * ByteUtils.putPreference as Base64 JSON under one preference key. cachedConfig is cleared before
 * and after each test. That way each getConfig parses the JSON stored in that test rather than a
 * config cached by another.
 */
package com.megvii.liveness;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings2.StringDecoder;

/**
 * The stored server config is read into DetectConfig2 under the names its readers use.
 */
@RunWith(RobolectricTestRunner.class)
public class ContextUtilsTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ContextUtils.cachedConfig = null;
    }

    @After
    public void tearDown() {
        ContextUtils.cachedConfig = null;
    }

    private void storeConfig(String pictureFactor) {
        // Stores a config whose only field is the picture-size value given.
        storeJson("{\"" + StringDecoder.decode(51372) + "\":\"" + pictureFactor + "\"}");
    }

    private void storeJson(String json) {
        // The JSON bytes are Base64-encoded without line breaks before being stored.
        ByteUtils.putPreference(context, StringDecoder.decode(51316),
                Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
    }

    @Test
    public void pictureSizeOfTheServerConfigIsTheSizeTheCameraReads() {
        storeConfig(StringDecoder.decode(51375));

        // A recognised picture-size value maps to an input size of 1920 by 1080.
        assertArrayEquals(new int[]{1920, 1080}, ContextUtils.getConfig(context).getInputSize());
    }

    @Test
    public void unknownPictureSizeFallsBackTo1280x720() {
        storeConfig("unknown");

        // A value not recognised falls back to 1280 by 720.
        assertArrayEquals(new int[]{1280, 720}, ContextUtils.getConfig(context).getInputSize());
    }

    @Test
    public void theRightTestFlagAndThePrintLogFlagAreStoredApart() {
        // One flag is stored as 1 and the other as 0. They land in separate fields, so neither
        // overwrites the other.
        storeJson("{\"" + StringDecoder.decode(51476) + "\":1,\"" + StringDecoder.decode(51484) + "\":0}");

        DetectConfig2 config = ContextUtils.getConfig(context);
        assertTrue(config.testRightEnabled);
        assertFalse(config.printLogOpened);
    }
}
