/*
 * Chat message carrying a survey. Its constructors forward to ChatMessage overloads and pass null
 * for the external identifiers they do not take. The survey, its answer state and its answers are
 * set after construction and do not take part in the inherited equals or hashCode.
 */
package com.zennotor.vcc.android.activities.fragments.chat

import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.rest.GetSurveyByIdResponse
import java.util.Date
import java.util.HashMap

class SurveyChatMessage : ChatMessage {

    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?
    ) : super(
        author,
        text,
        time,
        messageNotDelivered,
        source
    )

    /**
     * Passes null for both externalId and partyPublicId through the full ten-argument ChatMessage
     * constructor.
     */
    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?,
        delivered: Boolean,
        chatMessageId: Long,
        isHistorical: Boolean
    ) : super(
        author,
        text,
        time,
        messageNotDelivered,
        source,
        delivered,
        chatMessageId,
        isHistorical,
        null,
        null
    )

    /**
     * Routes through ChatMessage's eight-argument overload with a null externalId, so
     * chatMessageId and isHistorical are left to that path.
     */
    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?,
        delivered: Boolean,
        partyPublicId: String?
    ) : super(
        author,
        text,
        time,
        messageNotDelivered,
        source,
        delivered,
        null,
        partyPublicId
    )

    enum class SurveyState {
        NotAnswered,
        Answered,
        Rejected
    }

    /**
     * As a lateinit property, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var survey: GetSurveyByIdResponse //not null
    /**
     * Every new instance starts as NotAnswered regardless of which constructor built it.
     */
    var surveyState: SurveyState = SurveyState.NotAnswered
    /**
     * Starts empty, and the map is replaceable because the property is a var.
     */
    var answers: HashMap<Long, SurveyQuestionAnswer> = HashMap()
}
