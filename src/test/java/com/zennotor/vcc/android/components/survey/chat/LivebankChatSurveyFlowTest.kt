/*
 * Drives the chat survey through ChatGraph, which takes pushes, records outgoing calls for
 * callsTo, delivers replies and idles queued work. surveyArrives pushes DisplaySurvey, answers
 * that survey's getSurveyById call with the given questions and idles the graph. The presenter,
 * built on graph.survey, is then started with a view whose handler logs each call in shown as a
 * readable line. The chat's survey listener records additions and sent states in chatHeard, and
 * surveyRowsInChat lists the survey rows the chat still holds. The last test checks
 * LivebankRatingBar's touch handling.
 */
package com.zennotor.vcc.android.components.survey.chat

import android.view.MotionEvent
import com.gartenix.reactivex.plugins.RxJavaPlugins
import com.gartenix.reactivex.schedulers.Schedulers
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage
import com.zennotor.vcc.android.components.chat.ChatGraph
import com.zennotor.vcc.android.components.chat.callbacks.ChatSurveyListener
import com.zennotor.vcc.android.components.survey.SingleQuestionSurveyView
import com.zennotor.vcc.android.components.survey.SurveyQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.rest.AnswerDescriptionDTO
import com.zennotor.vcc.android.rest.AnswerOrientation
import com.zennotor.vcc.android.rest.AnswerType
import com.zennotor.vcc.android.rest.CancelSurveyByIdRequest
import com.zennotor.vcc.android.rest.GetSurveyByIdRequest
import com.zennotor.vcc.android.rest.GetSurveyByIdResponse
import com.zennotor.vcc.android.rest.PostSurveyByIdRequest
import com.zennotor.vcc.android.rest.PostSurveyByIdResponse
import com.zennotor.vcc.android.rest.PostSurveyResult
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO
import com.zennotor.vcc.android.view.LivebankRatingBar
import com.zennotor.vcc.testing.Fakes.fake
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chat survey as the SDK joins it: a DisplaySurvey push, the download, the questions one by one, the answers posted, the cancel. */
@RunWith(RobolectricTestRunner::class)
class LivebankChatSurveyFlowTest {
    private lateinit var graph: ChatGraph
    private lateinit var presenter: LivebankChatSurveyPresenter
    private val shown = mutableListOf<String>()
    private val chatHeard = mutableListOf<String>()

    private lateinit var view: SingleQuestionSurveyView

    @Before
    fun setUp() {
        // Trampoline runs IO-scheduled work on the calling thread right away, so replies are
        // handled inside graph.idle and presenter calls; tearDown resets the plugins.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        graph = ChatGraph()
        presenter = LivebankChatSurveyPresenter(graph.survey)
        // Each view call returns null and is logged. setQuestion logs the id and title,
        // setAcceptButtonState logs the state's class name, and any other call logs its name and
        // arguments; for example, setQuestionCounter with 1 and 2 becomes "setQuestionCounter 1
        // 2".
        view = fake { name, args ->
            shown.add(when (name) {
                "setQuestion" -> (args[0] as SurveyQuestion).let { "question ${it.id} ${it.title}" }
                "setAcceptButtonState" -> "setAcceptButtonState ${args[0]!!.javaClass.simpleName}"
                else -> (listOf(name) + args).joinToString(" ")
            })
            null
        }
        // Attached before any push, so the first addition is already heard.
        graph.chat.attachChatSurveyListener(object : ChatSurveyListener {
            override fun onSurveyAddedToChat(message: SurveyChatMessage) { chatHeard.add("added ${message.survey.surveyId}") }
            override fun onSurveyChatMessageSent(message: SurveyChatMessage) { chatHeard.add("sent ${message.surveyState}") }
        })
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * Each pair sets one answer's id and text; with no pairs the answer array is empty.
     */
    private fun question(id: Long, type: AnswerType, content: String, vararg answers: Pair<Long, String>) = QuestionDescriptionDTO().apply {
        setId(id)
        setContent(content)
        setAnswerType(type)
        setAnswerOrientation(AnswerOrientation.Horizontal)
        setAnswers(answers.map { (aid, text) -> AnswerDescriptionDTO().apply { setId(aid); setContent(text) } }.toTypedArray())
    }

    /** The server pushes DisplaySurvey; the SDK asks for the survey and the server answers with its questions (by default two). */
    private fun surveyArrives(id: String = "survey-3", questions: List<QuestionDescriptionDTO> = listOf(
        question(1, AnswerType.SingleChoice, "Were we helpful?", 11L to "Yes", 12L to "No"),
        question(2, AnswerType.Open, "Anything else?"))) {
        // The push body is JSON that holds only the survey id.
        graph.push("DisplaySurvey", "{\"SurveyId\":\"$id\"}")
        // single with a predicate fails unless exactly one download was requested for this id.
        val download = graph.callsTo("getSurveyById").single { it.request<GetSurveyByIdRequest>().surveyId == id }
        download.reply(GetSurveyByIdResponse().apply {
            surveyId = id
            this.questions = questions.toTypedArray()
        })
        // Idling processes the reply, so the survey row is in the chat before the caller checks.
        graph.idle()
    }

    /**
     * Survey rows are told apart from other chat messages by their ChatSurvey source.
     */
    private fun surveyRowsInChat() = graph.messages.filter { it.source == ChatMessageSource.ChatSurvey }

    @Test
    fun aDisplaySurveyPushPutsTheDownloadedSurveyInTheChatAndItsFirstQuestionIsShown() {
        surveyArrives()

        assertEquals(listOf("added survey-3"), chatHeard)
        assertEquals("survey-3", (surveyRowsInChat().single() as SurveyChatMessage).survey.surveyId)

        // Starting shows question 1 of 2 with no answer yet, so accept is unavailable and back is
        // hidden.
        presenter.start("survey-3", view)

        assertEquals(listOf("setQuestionCounter 1 2", "question 1 Were we helpful?", "setAcceptButtonState AnswerUnavailable",
            "hideBackButton"), shown)
    }

    @Test
    fun theAnswersArePostedWithTheSurveyAndTheAnsweredSurveyLeavesTheChat() {
        surveyArrives()
        presenter.start("survey-3", view)
        shown.clear()

        // Answering question 1 moves on to question 2 without any button press. The log then shows
        // 2 of 2, the accept state Send, and the back button.
        presenter.answerChanged(1, SurveyQuestionAnswer.SingleQuestionAnswer(11))
        assertEquals(listOf("setQuestionCounter 2 2", "question 2 Anything else?", "setAcceptButtonState Send", "showBackButton"), shown)
        presenter.answerChanged(2, SurveyQuestionAnswer.OpenQuestionAnswer("quick reply"))
        // Accepting on the last question posts the answers and shows the completed view before any
        // reply arrives.
        presenter.onAcceptButtonClicked()

        val post = graph.callsTo("postSurveyById").single()
        val sent = post.request<PostSurveyByIdRequest>()
        assertEquals("survey-3", sent.surveyId)
        // Sorting by question id keeps the checks independent of the order in which the answers
        // are sent.
        val answers = sent.answeredQuestions.sortedBy { it.questionId }
        assertEquals(listOf(1L, 2L), answers.map { it.questionId })
        // A single choice is sent as its answer id; the open answer is sent as a comment with no
        // id list.
        assertArrayEquals(longArrayOf(11), answers[0].answerIdList)
        assertEquals("quick reply", answers[1].comment)
        assertNull(answers[1].answerIdList)
        assertEquals("showSurveyCompleted", shown.last())
        // Until the post is answered, the survey row stays in the chat.
        assertEquals(1, surveyRowsInChat().size)

        // Only after a Success reply is idled does the chat hear the Answered state and drop the
        // row.
        post.reply(PostSurveyByIdResponse().apply { result = PostSurveyResult.Success })
        graph.idle()

        assertEquals(listOf("added survey-3", "sent Answered"), chatHeard)
        assertTrue(surveyRowsInChat().isEmpty())
    }

    @Test
    fun cancellingSendsTheCancelRequestAndTakesTheSurveyOutOfTheChatAtOnce() {
        surveyArrives()
        presenter.start("survey-3", view)

        // No reply to the cancel is ever given, so the row must leave the chat as soon as the
        // request is sent.
        presenter.cancelSurvey()

        assertEquals("survey-3", graph.callsTo("cancelSurveyById").single().request<CancelSurveyByIdRequest>().surveyId)
        assertTrue(surveyRowsInChat().isEmpty())
        // A cancelled survey posts no answers.
        assertTrue(graph.callsTo("postSurveyById").isEmpty())
    }

    @Test
    fun aSurveyStartedAfterACancelledOneOpensAtItsFirstQuestion() {
        surveyArrives()
        presenter.start("survey-3", view)
        presenter.answerChanged(1, SurveyQuestionAnswer.SingleQuestionAnswer(11)) // on to question 2 of 2
        presenter.cancelSurvey()
        // A second survey, with a single open question, arrives after the cancel.
        surveyArrives("survey-4", listOf(question(5, AnswerType.Open, "Any comments?")))
        shown.clear()

        presenter.start("survey-4", view)

        // It opens at 1 of 1 rather than at the position reached in the cancelled survey, with
        // Send offered and back hidden.
        assertEquals(listOf("setQuestionCounter 1 1", "question 5 Any comments?", "setAcceptButtonState Send", "hideBackButton"), shown)
    }

    /** A rating question with three stars in a 200 by 40 bar: the stars are 40 wide, so a tap at 100 is on the third. */
    @Test
    fun aTapOnTheThirdOfThreeStarsRatesThree() {
        val bar = LivebankRatingBar(RuntimeEnvironment.getApplication())
        bar.numberOfStars = 3
        // layout sets the bar's bounds directly, with no parent measure pass.
        bar.layout(0, 0, 200, 40)

        // A single ACTION_UP at x 100, halfway down the 40-pixel height, with no ACTION_DOWN
        // first; the rating is read straight after it.
        bar.onTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 100f, 20f, 0))

        assertEquals(3f, bar.rating, 0f)
    }
}
