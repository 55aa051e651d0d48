/*
 * Event wrapping a DisplaySurveyRequest that may be null, which subscribers must handle.
 */
package com.zennotor.vcc.android.events

import com.zennotor.vcc.android.rest.DisplaySurveyRequest

class DisplaySurveyEvent(val displaySurveyRequest: DisplaySurveyRequest?)
