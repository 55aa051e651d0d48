/*
 * Builds a Gson with the network adapters and a Base64 adapter for byte arrays. It then checks
 * that byte arrays round-trip as Base64 strings and that a chat DTO reads capitalised keys and a
 * numeric string into its enum.
 */
package com.zennotor.util.di.module;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.gartenix.gson.Gson;
import com.gartenix.gson.GsonBuilder;
import com.zennotor.util.gsonadapters.GsonAdaptersKt;
import com.zennotor.vcc.android.rest.ChatEntryType;
import com.zennotor.vcc.android.rest.ChatMessageDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JSON form with the adapters the SDK's default Gson registers (BaseCoreModule.provideGson). */
@RunWith(RobolectricTestRunner.class)
public class SdkGsonJsonFormTest {
    /**
     * disableHtmlEscaping leaves characters such as <, > and = unescaped in the JSON output.
     */
    private final Gson gson = GsonAdaptersKt.registerGsonNetworkAdapters(new GsonBuilder().disableHtmlEscaping())
            .registerTypeHierarchyAdapter(byte[].class, new BaseCoreModule.ByteArrayToBase64TypeAdapter())
            .create();

    @Test
    public void byteArraysTravelAsBase64Text() {
        // The bytes 01 02 03 split into the 6-bit groups 0, 16, 8 and 3, which Base64 writes as A,
        // Q, I, D.
        assertEquals("\"AQID\"", gson.toJson(new byte[]{1, 2, 3}));
        assertArrayEquals(new byte[]{1, 2, 3}, gson.fromJson("\"AQID\"", byte[].class));
    }

    @Test
    public void aDtoReadsItsCapitalisedKeysAndItsNumericEnum() {
        // Type arrives as the string "2" and still maps to RichContent, which is the same constant
        // valueOf(2) returns. IsRead is parsed but not checked.
        ChatMessageDto dto = gson.fromJson("{\"Message\":\"hi\",\"Type\":\"2\",\"IsRead\":true}", ChatMessageDto.class);
        assertEquals("hi", dto.getMessage());
        assertEquals(ChatEntryType.RichContent, dto.getType());
        assertEquals(ChatEntryType.RichContent, ChatEntryType.valueOf(2));
    }
}
