package com.zennotor.vcc.android.components.survey.ending

import com.zennotor.vcc.android.components.survey.SingleQuestionSurveyView

/**
 * Ending-survey presenter for a view that shows one question at a time.
 */
interface SingleQuestionSurveyPresenter :
    EndingSurveyPresenter<SingleQuestionSurveyView>
