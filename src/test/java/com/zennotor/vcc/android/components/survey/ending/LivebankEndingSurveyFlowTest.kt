/*
 * Runs the end-of-interaction survey from fetch to post on a ChatGraph. setUp connects
 * LivebankEndingSurveyComponent to the graph's survey service port, a configuration with surveys
 * enabled, an InteractionConfig from a retail-chat launch, and an interaction with party id
 * party-4. LiveBankSurveyManagementComponent takes the graph's interaction-initialized and
 * type-changed streams plus that component, and the presenter works through it, logging view calls
 * in shown. interactionStarts publishes the initialized event, answers the single getCurrentSurvey
 * call with survey 40 (a rating and an open question), and returns the request. The tests walk the
 * questions and the post, and check a fetch that returns no survey.
 */
package com.zennotor.vcc.android.components.survey.ending

import com.gartenix.reactivex.plugins.RxJavaPlugins
import com.gartenix.reactivex.schedulers.Schedulers
import com.zennotor.vcc.android.components.chat.ChatGraph
import com.zennotor.vcc.android.components.survey.SingleQuestionSurveyView
import com.zennotor.vcc.android.components.survey.SurveyQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.testing.launchConfiguration
import com.zennotor.vcc.android.rest.AnswerDescriptionDTO
import com.zennotor.vcc.android.rest.AnswerOrientation
import com.zennotor.vcc.android.rest.AnswerType
import com.zennotor.vcc.android.rest.CompletedSurveyDTO
import com.zennotor.vcc.android.rest.GetCurrentSurveyRequestDTO
import com.zennotor.vcc.android.rest.InteractionInitializedDTO
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO
import com.zennotor.vcc.android.rest.SurveyDescriptionDTO
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.testing.Fakes.fake
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The survey at the end of an interaction: fetched once the interaction starts, asked one question at a time, posted at the end. */
@RunWith(RobolectricTestRunner::class)
class LivebankEndingSurveyFlowTest {
    /**
     * Created on first use, which is setUp's call to graph.port.
     */
    private val graph by lazy { ChatGraph() }
    private val shown = mutableListOf<String>()
    private lateinit var presenter: LivebankSingleQuestionEndingSurveyPresenter
    private lateinit var surveys: LivebankEndingSurveyComponent

    /**
     * The launch entry type reappears as the thematicGroupName of the fetch, as the first test
     * checks.
     */
    private val config = InteractionConfig(launchConfiguration(entryType = "retail-chat"))

    @Before
    fun setUp() {
        // Trampoline makes IO-scheduled fetches and posts run on the calling thread during
        // graph.idle.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val interaction = fake<IInteractionObject> { name, _ -> if (name == "getPartyId") "party-4" else null }
        val settings = fake<IClientApplicationConfigurationProvider> { name, _ -> if (name == "isSurveyEnabled") true else null }
        surveys = LivebankEndingSurveyComponent(graph.port<ISurveyOperationService>(), settings, config, interaction)
        val management = LiveBankSurveyManagementComponent(graph.events.interactionInitializedEventStream,
            graph.events.interactionTypeChangedEventStream, surveys)
        // Runs in setUp, before any test publishes an interaction event.
        management.initialize()
        presenter = LivebankSingleQuestionEndingSurveyPresenter(management)
        // setQuestion is logged as "question" plus the id, setAcceptButtonState as the bare class
        // name, and any other call as its name and arguments.
        presenter.initialize(fake<SingleQuestionSurveyView> { name, args ->
            shown.add(when (name) {
                "setQuestion" -> (args[0] as SurveyQuestion).let { "question ${it.id}" }
                "setAcceptButtonState" -> args[0]!!.javaClass.simpleName
                else -> (listOf(name) + args).joinToString(" ")
            })
            null
        })
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * Each question gets content q<id>, and each answer id becomes an answer with content a<id>.
     */
    private fun question(id: Long, type: AnswerType, vararg answerIds: Long) = QuestionDescriptionDTO().apply {
        setId(id)
        setContent("q$id")
        setAnswerType(type)
        setAnswerOrientation(AnswerOrientation.Horizontal)
        setAnswers(answerIds.map { aid -> AnswerDescriptionDTO().apply { setId(aid); setContent("a$aid") } }.toTypedArray())
    }

    /** The interaction starts; the SDK asks for the current survey and the server answers with a rating and an open question. */
    private fun interactionStarts(): GetCurrentSurveyRequestDTO {
        // An empty initialized DTO and an empty list are enough to make the component fetch the
        // survey.
        graph.events.publish(InteractionInitializedEvent(InteractionInitializedDTO(), listOf()))
        val fetch = graph.callsTo("getCurrentSurvey").single()
        fetch.reply(SurveyDescriptionDTO().apply {
            id = 40L
            questions = arrayOf(question(1, AnswerType.Rating, 11, 12, 13), question(2, AnswerType.Open))
        })
        // Idling delivers the reply before presenter.start reads the survey.
        graph.idle()
        return fetch.request()
    }

    @Test
    fun theSurveyIsFetchedForTheCustomerWhenTheInteractionStartsAndItsAnswersArePostedAfterTheLastQuestion() {
        val asked = interactionStarts()
        // The fetch asks for the customer's survey, under the launch entry type and the
        // interaction's party id.
        assertEquals(PartyRole.Customer, asked.targetRole)
        assertEquals("retail-chat", asked.thematicGroupName)
        assertEquals("party-4", asked.partyId)

        presenter.start()
        // start reports surveyLoaded, then shows question 1 at 1 of 2 with no answer yet.
        assertEquals(listOf("surveyLoaded", "question 1", "setQuestionCounter 1 2", "AnswerUnavailable"), shown)
        shown.clear()

        // A rating of 0f logs AnswerUnavailable and 2f logs NextQuestion. Unlike the chat
        // presenter, the next question appears only after acceptButtonClicked.
        presenter.answerChanged(1, SurveyQuestionAnswer.RatingQuestionAnswer(0f))
        presenter.answerChanged(1, SurveyQuestionAnswer.RatingQuestionAnswer(2f))
        presenter.acceptButtonClicked()
        presenter.answerChanged(2, SurveyQuestionAnswer.OpenQuestionAnswer("all good"))
        // After the click, question 2 starts unavailable; the open answer turns the button into
        // Send.
        assertEquals(listOf("AnswerUnavailable", "NextQuestion", "question 2", "setQuestionCounter 2 2", "AnswerUnavailable", "Send"), shown)
        presenter.acceptButtonClicked()

        // The second click posts the whole survey once.
        val post = graph.callsTo("postSurvey").single()
        val sent = post.request<CompletedSurveyDTO>()
        assertEquals(40L, sent.surveyId)
        assertEquals("party-4", sent.partyId)
        val answers = sent.answeredQuestions.sortedBy { it.questionId }
        // Rating 2f over answers [11, 12, 13] posts 13, the answer at position 2.
        assertArrayEquals(longArrayOf(13), answers[0].answerIdList)
        assertEquals("all good", answers[1].comment)
        assertNull(answers[1].answerIdList)

        // done completes the post with no reply value; idling lets the presenter show the
        // completed view.
        post.done()
        graph.idle()
        assertEquals("showSurveyCompleted", shown.last())
    }

    @Test
    fun aFetchTheServerAnswersWithNoSurveyEndsWithAnError() {
        // Subscribes to the component directly, without any interaction event.
        val fetched = surveys.getSurvey().test()

        // The server answers the fetch with null; getSurvey then fails with IllegalStateException.
        graph.callsTo("getCurrentSurvey").single().reply<SurveyDescriptionDTO?>(null)

        fetched.assertError(IllegalStateException::class.java)
    }

    @Test
    fun aSurveyThatFailsToPostStillEndsOnTheCompletedView() {
        interactionStarts()
        presenter.start()
        presenter.answerChanged(1, SurveyQuestionAnswer.RatingQuestionAnswer(1f))
        presenter.acceptButtonClicked()
        presenter.answerChanged(2, SurveyQuestionAnswer.OpenQuestionAnswer("fine"))
        presenter.acceptButtonClicked()

        // The post fails, yet after idling the view still ends on showSurveyCompleted.
        graph.callsTo("postSurvey").single().fail(Exception("server refused"))
        graph.idle()

        assertEquals("showSurveyCompleted", shown.last())
    }
}
