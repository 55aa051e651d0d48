/*
 * Wires a real SurveyOperationRepository to Retrofit and OkHttp, aimed at a MockWebServer on the
 * loopback address. The event aggregator and lifecycle component do nothing. The dispatcher parses
 * each posted envelope, reads SurveyId from the JSON string in serializedArgument and answers with
 * that id and two empty questions, so a matching reply proves the request reached the server.
 * repository(id) builds a fresh repository whose session id is the given value. One test checks
 * the posted path, the SessionId in requestIdentifiers and the mapped reply. The other checks that
 * a null session sends nothing at all.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.gartenix.gson.JsonObject
import com.gartenix.reactivex.Observable
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.testing.launchConfiguration
import com.zennotor.vcc.android.rest.GetSurveyByIdRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.client.NetworkProvider
import com.zennotor.vcc.shared.communication.service.SurveyOperationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.SessionObject
import com.zennotor.vcc.testing.Fakes.fake
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.converter.gson.GsonConverterFactory

/** The survey repository over Retrofit against a survey server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class SurveyOperationRepositoryTest {
    private val gson = Gson()
    private val server = MockWebServer()

    private val events = object : IInteractionEventAggregator {
        // publish drops every event and getStream completes empty, so the repository and monitor
        // get no interaction events.
        override fun <TEvent> publish(event: TEvent) = Unit
        override fun <TEvent> getStream(eventType: Class<TEvent>): Observable<TEvent> = Observable.empty()
        override fun close() = Unit
    }

    /**
     * Every method is a no-op, so the inactivity monitor never hears of the app going to the
     * background or foreground.
     */
    private val lifecycle = object : LifecycleAppStateComponent {
        override fun attachLifecycleAppStateListener(callback: LifecycleAppStateListener) = Unit
        override fun clear() = Unit
        override fun detachLifecycleAppStateListener(callback: LifecycleAppStateListener) = Unit
        override fun onActivityBackgrounded() = Unit
        override fun onActivityCreated() = Unit
        override fun onActivityDestroyed() = Unit
        override fun onActivityForegrounded() = Unit
    }

    @Before
    fun startServer() {
        // Answers a GetSurveyById with the survey id it was sent.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The dispatcher reads a clone of the body, so the recorded body stays unread for
                // the test, which reads it again after takeRequest.
                val sent = gson.fromJson(request.body.clone().readUtf8(), JsonObject::class.java)
                // serializedArgument holds the request as a JSON string, so it is parsed a second
                // time. For example, {"SurveyId":"survey-7"} yields survey-7.
                val surveyId = gson.fromJson(sent.get("serializedArgument").asString, JsonObject::class.java)
                    .get("SurveyId").asString
                return MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("{\"SurveyId\":\"$surveyId\",\"Questions\":[{},{}]}")
            }
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun stopServer() = server.shutdown()

    private fun repository(id: String?): SurveyOperationRepository {
        // Every session member is delegated to a new SessionObject except sessionId, which returns
        // the test's value, null included.
        val session = object : ISessionObject by SessionObject() {
            override val sessionId: String? = id
        }
        // No interaction yet: every question about it answers no/none.
        val interaction = fake<IInteractionObject>()
        // Both the config's server address and Retrofit's base URL come from server.url("/"), so
        // both point at the same host and port.
        val config = InteractionConfig(launchConfiguration(serverAddress = server.url("/").toString()))
        val service = NetworkProvider.createBuilder(NetworkProvider.provideOkHttpClient()!!, GsonConverterFactory.create(gson))
            .baseUrl(server.url("/")).build().create(SurveyOperationService::class.java)
        return SurveyOperationRepository(service, gson, session, interaction, events, ExecutionIdGenerator(interaction),
            config, SessionInactivityMonitor(lifecycle, session, events, Observable.never()))
    }

    @Test
    fun getSurveyByIdPostsTheIdentifiedRequestAndMapsTheReply() {
        val request = GetSurveyByIdRequest().apply { surveyId = "survey-7" }

        // blockingFirst waits for the first reply, which arrives only after the dispatcher has
        // answered.
        val reply = repository("session-1").getSurveyById(request).blockingFirst()

        // takeRequest returns the request the repository posted. Its body is still unread because
        // the dispatcher read a clone.
        val recorded = server.takeRequest()
        assertEquals("/SurveyOperation/GetSurveyById", recorded.path)
        val envelope = gson.fromJson(recorded.body.readUtf8(), JsonObject::class.java)
        assertEquals("session-1", envelope.getAsJsonObject("requestIdentifiers").get("SessionId").asString)
        assertEquals("survey-7", reply.surveyId)
        // The dispatcher's body holds two empty question objects, so the mapped reply must have
        // exactly 2.
        assertEquals(2, reply.questions.size)
    }

    @Test
    fun withoutASessionNothingIsSent() {
        // toList().blockingGet collects everything emitted until completion. An empty list means
        // the stream completed without a reply, and a requestCount of 0 means no HTTP call was
        // made.
        val replies = repository(null).getSurveyById(GetSurveyByIdRequest().apply { surveyId = "x" }).toList().blockingGet()

        assertTrue(replies.isEmpty())
        assertEquals(0, server.requestCount)
    }
}
