/*
 * Checks RichContentParser against JSON shaped as the server sends it. Its DataContractSerializer
 * hands both directions to Gson, so the capitalised field names are mapped by real Gson rules. The
 * tests pin the button caps: ten for buttons content and five per carousel element. They also pin
 * that a missing Buttons key leaves null, and that malformed JSON gives null content and an
 * Unknown type.
 */
package com.zennotor.vcc.android.feature.richContent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gartenix.gson.Gson;
import com.zennotor.vcc.android.rest.ButtonsRichContent;
import com.zennotor.vcc.android.rest.CarouselRichContent;
import com.zennotor.vcc.android.rest.RichContentType;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

import org.junit.Test;

/** The rich-content parser on JSON as the server sends it (Gson, as the core module's serializer). */
public class RichContentParserTest {
    private final Gson gson = new Gson();
    /**
     * Serialization and deserialization both pass straight to Gson with no extra settings.
     */
    private final RichContentParser parser = new RichContentParser(new DataContractSerializer() {
        @Override
        public <T> String serialize(T obj) {
            return gson.toJson(obj);
        }

        @Override
        public <T> T deserialize(String json, Class<T> clazz) {
            return gson.fromJson(json, clazz);
        }
    });

    /**
     * Builds a JSON array of count buttons titled b0, b1, …, each with Type "6". A comma precedes
     * every entry but the first, so buttons(2) gives
     * [{"Title":"b0","Type":"6"},{"Title":"b1","Type":"6"}].
     */
    private static String buttons(int count) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "" : ",").append("{\"Title\":\"b").append(i).append("\",\"Type\":\"6\"}");
        }
        return sb.append("]").toString();
    }

    @Test
    public void buttonsContentKeepsTheFirstTenButtons() {
        // Fourteen buttons go in.
        ButtonsRichContent content = parser.parseButtonsRichContent("{\"Type\":\"4\",\"Text\":\"pick\",\"Buttons\":" + buttons(14) + "}");
        // Ten come out, the first ten in order, so index 9 holds b9.
        assertEquals(10, content.getButtons().length);
        assertEquals("b0", content.getButtons()[0].getTitle());
        assertEquals("b9", content.getButtons()[9].getTitle());
    }

    @Test
    public void carouselElementsKeepTheFirstFiveButtonsAndElementsWithoutButtonsStay() {
        // The first element carries seven buttons; the second has no Buttons key at all.
        CarouselRichContent content = parser.parseCarouselRichContent(
                "{\"Type\":\"5\",\"Elements\":[{\"Title\":\"e0\",\"Buttons\":" + buttons(7) + "},{\"Title\":\"e1\"}]}");
        assertEquals(5, content.getElements()[0].getButtons().length);
        // A missing key stays null rather than becoming an empty array.
        assertNull(content.getElements()[1].getButtons());
    }

    @Test
    public void malformedJsonGivesNoContentAndUnknownType() {
        // Malformed input gives null instead of throwing, and the type parse falls back to
        // Unknown.
        assertNull(parser.parseButtonsRichContent("{not json"));
        assertEquals(RichContentType.Unknown, parser.parseRichContentType("{not json"));
        // A lone Type of "5" is enough for the type to parse as Carousel.
        assertEquals(RichContentType.Carousel, parser.parseRichContentType("{\"Type\":\"5\"}"));
    }
}
