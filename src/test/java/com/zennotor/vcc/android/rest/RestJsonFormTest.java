/*
 * Checks the JSON form of REST types with a plain Gson that has no adapters registered, so the
 * form comes from the types themselves. Enum constants travel as their number written as a string,
 * and request fields travel under capitalised names. After prepare, a RestRequest carries its
 * payload only as a JSON string in serializedArgument.
 */
package com.zennotor.vcc.android.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gartenix.gson.Gson;

import org.junit.Test;

public class RestJsonFormTest {
    private final Gson gson = new Gson();

    @Test
    public void enumsTravelAsTheirNumberText() {
        // Video is written as the string "2", and the string "1" is read back as Audio.
        assertEquals("\"2\"", gson.toJson(InteractionType.Video));
        assertEquals(InteractionType.Audio, gson.fromJson("\"1\"", InteractionType.class));
    }

    @Test
    public void valueOfIntFindsTheConstantAndGivesNullForAnUnknownNumber() {
        assertEquals(InteractionType.Video, InteractionType.valueOf(2));
        // An unknown number such as 99 gives null rather than an exception.
        assertNull(InteractionType.valueOf(99));
    }

    @Test
    public void fieldsTravelUnderTheirCapitalisedNames() {
        CancelSurveyByIdRequest request = new CancelSurveyByIdRequest();
        request.setSurveyId("survey-7");
        String json = gson.toJson(request);
        assertEquals("{\"SurveyId\":\"survey-7\"}", json);
        assertEquals("survey-7", gson.fromJson(json, CancelSurveyByIdRequest.class).getSurveyId());
    }

    @Test
    public void restRequestCarriesItsDataOnlyAsSerializedArgument() {
        ComputeRoundtripDelayRequest data = new ComputeRoundtripDelayRequest();
        data.setRequestSendTimeTicks(42L);
        RestRequest<ComputeRoundtripDelayRequest> request = new RestRequest<>(data);
        // prepare(gson) runs before toJson, and the serializedArgument expectation below depends
        // on it.
        request.prepare(gson);
        String json = gson.toJson(request);
        // The payload {"RequestSendTimeTicks":42} appears as an escaped string value, not as a
        // nested object.
        assertTrue(json, json.contains("\"serializedArgument\":\"{\\\"RequestSendTimeTicks\\\":42}\""));
        // No "request" key means the wrapped object is not also written out directly.
        assertFalse(json, json.contains("\"request\""));
    }
}
