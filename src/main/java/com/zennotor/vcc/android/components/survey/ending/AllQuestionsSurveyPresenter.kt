/*
 * Binds the ending survey presenter contract to the all-questions view type.
 */
package com.zennotor.vcc.android.components.survey.ending

import com.zennotor.vcc.android.components.survey.AllQuestionsSurveyView

interface AllQuestionsSurveyPresenter : EndingSurveyPresenter<AllQuestionsSurveyView>
