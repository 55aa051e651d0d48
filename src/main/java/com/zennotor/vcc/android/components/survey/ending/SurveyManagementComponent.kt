package com.zennotor.vcc.android.components.survey.ending

import com.zennotor.vcc.android.rest.SurveyDescriptionDTO

/**
 * Adds lifecycle calls and synchronous access to an already fetched survey, which is null if none.
 */
interface SurveyManagementComponent : EndingSurveyComponent {

    fun initialize()

    fun dispose()

    fun getFetchedSurvey(): SurveyDescriptionDTO?
}
