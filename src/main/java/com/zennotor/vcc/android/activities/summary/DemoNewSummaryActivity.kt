/*
 * Summary screen built from a header, a survey tab and a resources tab, all bound by id. initViews
 * wires the bar, header, tabs and survey, and registers the activity as the survey's state
 * listener and accept-button callback. Completing the survey leaves the summary the same way as
 * the back button. When the survey is unavailable, the tabs and survey are hidden and only the
 * resources view remains, if it is enabled. The selected tab is marked by giving its border the
 * client main color.
 */
package com.zennotor.vcc.android.activities.summary

import android.os.Bundle
import android.view.View
import android.widget.Button

import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.google.android.material.appbar.AppBarLayout
import com.zennotor.libraries.borderframelayout.view.BorderFrameLayout
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.LiveBankSummaryActivity
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.survey.callbacks.SurveyAcceptButtonCallback
import com.zennotor.vcc.android.components.survey.callbacks.SurveyStateListener
import com.zennotor.vcc.android.view.summary.DemoResourcesView
import com.zennotor.vcc.android.view.summary.DemoSummaryHeaderView
import com.zennotor.vcc.android.view.summary.DemoSurveyView
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

class DemoNewSummaryActivity : LiveBankSummaryActivity(), SurveyStateListener, SurveyAcceptButtonCallback {

    private val rmBar: DemoRmBarView by bindView(R.id.summary_rm_bar)
    private val summaryHeaderView: DemoSummaryHeaderView by bindView(R.id.summary_header_view)
    private val summaryTabs: View by bindView(R.id.summary_tabs)
    private val summarySurveyTabLayout: BorderFrameLayout by bindView(R.id.summary_survey_tab_layout)
    private val summarySurveyTabButton: Button by bindView(R.id.summary_survey_tab_button)
    private val summaryResourcesTabLayout: BorderFrameLayout by bindView(R.id.summary_resources_tab_layout)
    private val summaryResourcesTabButton: Button by bindView(R.id.summary_resources_tab_button)
    private val surveyView: DemoSurveyView by bindView(R.id.survey_view)
    private val resourcesView: DemoResourcesView by bindView(R.id.resources_view)
    private val acceptSurveyButton: Button by bindView(R.id.send_survey_button)

    @Inject
    lateinit var chatComponent: ChatComponent

    @Inject
    lateinit var sessionProvider: SessionProvider

    private fun initRmBar() = rmBar.apply {
        setDynamicStyle()
        avatarEnabled = false

        // The consultant block is shown only when a last consultant name is known.
        if (interactionObject.lastConsultantFullName != null) {
            showConsultantInfo(interactionObject.lastConsultantFullName, textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantAvatarTitle))
        }

        setOnBackButtonClickListener { exitActionsNavigator.exitSummaryPressed() }
    }

    private fun initializeTabs() {
        // Without a resources view, either because the session is in CC mode or because there is
        // no content, the tab strip and resources are hidden. Otherwise captions are set and the
        // survey tab starts out styled as selected.
        if (!isResourceViewEnabled) {
            summaryTabs.visibility = View.GONE
            resourcesView.visibility = View.GONE
        } else {
            summarySurveyTabButton.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SummarySurveyTab)
            summaryResourcesTabButton.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryResourcesTab)

            onSummarySurveyTabSelected()
        }

        summarySurveyTabButton.setOnClickListener {
            surveyView.visibility = View.VISIBLE
            resourcesView.visibility = View.GONE

            onSummarySurveyTabSelected()
        }
        summaryResourcesTabButton.setOnClickListener {
            surveyView.visibility = View.GONE
            resourcesView.visibility = View.VISIBLE

            onSummaryResourcesTabSelected()
        }
    }

    /**
     * Evaluated on every read. A CC session always gives false even when resources have content,
     * and any other mode depends on hasAnyContent at that moment.
     */
    private val isResourceViewEnabled: Boolean
        get() = (sessionProvider.sessionMode !is SessionProvider.SessionMode.CC
                && resourcesView.hasAnyContent())

    private fun onAcceptButtonClicked() {
        surveyView.acceptButtonClicked()
    }

    private fun onSummaryResourcesTabSelected() {
        // The selected tab gets the client main color as the final argument, with the three
        // earlier arguments null. The other tab gets the one-argument form.
        styleProvider.setBorderFrameLayoutBorderColor(summaryResourcesTabLayout, null, null, null,
                fastCustomizationConfig.clientMainColor)
        styleProvider.setBorderFrameLayoutBorderColor(summarySurveyTabLayout)
    }

    private fun onSummarySurveyTabSelected() {
        styleProvider.setBorderFrameLayoutBorderColor(summarySurveyTabLayout, null, null, null,
                fastCustomizationConfig.clientMainColor)
        styleProvider.setBorderFrameLayoutBorderColor(summaryResourcesTabLayout)
    }

    private fun removeScrollBehavior() {
        if (surveyView.visibility == View.GONE && resourcesView.visibility == View.GONE) {
            val params = summaryHeaderView.layoutParams as AppBarLayout.LayoutParams
            // Only when both content views are gone: scroll flags of 0 keep the header fixed in
            // the AppBarLayout, and the params are assigned back so the change takes effect.
            params.setScrollFlags(0)
            summaryHeaderView.layoutParams = params
        }
    }

    private fun setDynamicStyle() = styleProvider.run {
        setButtonBackgroundColor(acceptSurveyButton, fastCustomizationConfig.clientMainColor)
        setButtonFontColor(acceptSurveyButton, fastCustomizationConfig.clientButtonFilledFontColor)

        setViewBackgroundColor(summaryTabs, fastCustomizationConfig.clientBackgroundColor)
        setButtonFontColor(summarySurveyTabButton, fastCustomizationConfig.clientMainColor)
        setButtonFontColor(summaryResourcesTabButton, fastCustomizationConfig.clientMainColor)
    }

    private fun showResourcesView() {
        if (isResourceViewEnabled) {
            resourcesView.visibility = View.VISIBLE
        }
    }

    override fun initViews() {
        // Tabs are set up before the survey starts, so a later onSurveyUnavailable can override
        // the visibility chosen here.
        initRmBar()
        summaryHeaderView.init()
        initializeTabs()
        // Both callbacks are assigned before initSurvey because the survey view calls them
        // null-safely and would drop anything raised while they are unset.
        surveyView.onSurveyLoadedListener = this
        surveyView.surveyAcceptButtonCallback = this
        surveyView.initSurvey()
        acceptSurveyButton.text = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileConversationSurveyCloseButtonCaption)
        acceptSurveyButton.setOnClickListener { onAcceptButtonClicked() }
        setDynamicStyle()
    }

    /**
     * Finishing the survey exits through the same navigator call as the back button.
     */
    override fun onSurveyCompleted() {
        exitActionsNavigator.exitSummaryPressed()
    }

    override fun onSurveyLoaded() {
    }

    /**
     * Example: in a non-CC session with resources content, the tabs and survey go and resources
     * become visible. In CC mode both views end up gone, so header scrolling is turned off.
     */
    override fun onSurveyUnavailable() {
        summaryTabs.visibility = View.GONE
        surveyView.visibility = View.GONE
        showResourcesView()
        removeScrollBehavior()
    }

    /**
     * Called through SurveyAcceptButtonCallback; replaces the caption set in initViews.
     */
    override fun setText(text: String) {
        acceptSurveyButton.text = text
    }

    /**
     * Dependencies are injected before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionContext.uiComponent.inject(this)
        super.onCreate(savedInstanceState)
    }
}

const private val RESOURCES_TAB = 0

const private val SURVEY_TAB = 0
