/*
 * Builds a BaseRepository from a new SessionObject, a faked interaction object and an event
 * aggregator whose getStream never emits. It then checks how handleResponse turns a Retrofit
 * Response into an Observable. The test covers an unsuccessful status below 400, which must still
 * end the stream in error.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.reactivex.Observable
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.SessionObject
import com.zennotor.vcc.testing.Fakes.fake
import com.zennotor.vcc.testing.launchConfiguration
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** The repositories' shared handling of a server response. */
@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {
    private val session = SessionObject()
    private val interaction = fake<IInteractionObject>()
    /**
     * For getStream the lambda gives a stream that never emits, and null for any other method
     * name. Subscribers such as the inactivity monitor therefore wait without ever receiving an
     * event.
     */
    private val events = fake<IInteractionEventAggregator> { name, _ -> if (name == "getStream") Observable.never<Any>() else null }

    private val repository = BaseRepository(session, interaction, events, ExecutionIdGenerator(interaction),
        InteractionConfig(launchConfiguration(serverAddress = "http://127.0.0.1/")),
        SessionInactivityMonitor(fake<LifecycleAppStateComponent>(), session, events, Observable.never()))

    @Test
    fun anUnsuccessfulResponseBelow400FailsWithItsHttpError() {
        val raw = okhttp3.Response.Builder().request(Request.Builder().url("http://127.0.0.1/Chat/SendChatMessage").build())
            .protocol(Protocol.HTTP_1_1).code(304).message("Not Modified").build()

        // A 304 is not a 2xx status, so Retrofit counts it as unsuccessful, yet it is below 400.
        // The stream must end with an HttpException carrying 304 rather than passing the response
        // on. The second argument names the call.
        repository.handleResponse(Response.error<String>("".toResponseBody(), raw), "SendChatMessage").test()
            .assertError { it is HttpException && it.code() == 304 }
    }
}
