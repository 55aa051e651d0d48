/*
 * Callbacks for server exchanges: a fetched survey arrives, a send reports success, a cancel
 * completes.
 */
package com.zennotor.vcc.android.components.survey.callbacks

import com.zennotor.vcc.android.rest.GetSurveyByIdResponse

interface ChatSurveyServerCommunicationListener {
    fun onSurveyReceivedFromServer(receivedSSurvey: GetSurveyByIdResponse)
    fun onSurveySentToServer(success: Boolean)
    fun onSurveyCanceledSentToServer()
}
