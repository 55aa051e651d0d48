/*
 * Tells the dependency graph which concrete class to hand out for each UI and chat contract. Each
 * abstract @Binds method maps its parameter type, the implementation, onto its return type, the
 * interface. No method here is ever called or given a body. Under Dagger's @Binds rules each one
 * only aliases the existing binding of the implementation, so that class must be constructible by
 * the graph on its own. These bindings join those inherited from BaseBindsCoreModule, and any
 * interface may be bound only once in the whole graph.
 */
package com.zennotor.util.di.module

import com.gartenix.dagger.Binds
import com.gartenix.dagger.Module
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer
import com.zennotor.vcc.android.activities.opengl.IGlYuvRenderer
import com.zennotor.vcc.android.component.survey.ending.DemoEndingSurveyComponent
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository
import com.zennotor.vcc.android.components.chat.history.LivebankChatHistory
import com.zennotor.vcc.android.components.chat.sending.ChatSendingComponent
import com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponent
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter
import com.zennotor.vcc.android.components.survey.chat.LivebankChatSurveyPresenter
import com.zennotor.vcc.android.components.survey.ending.EndingSurveyComponent
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInteractor
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioInteractor
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioPresenter
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatMessagesInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatPresenter
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.ChatInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.ChatMessagesInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter
import com.zennotor.vcc.android.feature.interactionView.presentation.DemoPresentationInteractor
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.PresentationInteractor
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.LivebankPresentationPresenter
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter
import com.zennotor.vcc.android.feature.interactionView.presentationchat.interactor.LivebankPresentationChatInteractor
import com.zennotor.vcc.android.feature.interactionView.presentationchat.interactor.PresentationChatInteractor
import com.zennotor.vcc.android.feature.interactionView.presentationchat.presenter.LivebankPresentationChatPresenter
import com.zennotor.vcc.android.feature.interactionView.presentationchat.presenter.PresentationChatPresenter
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.LivebankUpgradeInteractor
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.UpgradeInteractor
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.LivebankUpgradePresenter
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.UpgradePresenter
import com.zennotor.vcc.android.feature.interactionView.video.DemoVideoInteractor
import com.zennotor.vcc.android.feature.interactionView.video.DemoVideoPresenter
import com.zennotor.vcc.android.feature.interactionView.video.interactor.VideoInteractor
import com.zennotor.vcc.android.feature.interactionView.video.presenter.VideoPresenter
import com.zennotor.vcc.business.configuration.color.IColorProvider
import com.zennotor.vcc.business.configuration.color.LivebankColorProvider

@Module
abstract class BindsCoreModule : BaseBindsCoreModule() {

    /**
     * Only the parameter and return types matter. Swapping LivebankChatSendingComponent for
     * another ChatSendingComponent subtype here changes what every injection site receives, with
     * no change at those sites.
     */
    @Binds
    internal abstract fun bindsChatSendingComponent(chatSendingComponent: LivebankChatSendingComponent): ChatSendingComponent

    @Binds
    internal abstract fun bindsChatHistoryRepository(chatHistoryRepository: LivebankChatHistory): ChatHistoryRepository

    /**
     * The ending survey resolves to a Demo class while the chat survey below resolves to a
     * Livebank one, so the two survey contracts can be swapped independently.
     */
    @Binds
    internal abstract fun bindsEndingSurveyComponent(endingSurveyComponent: DemoEndingSurveyComponent): EndingSurveyComponent

    @Binds
    abstract fun bindsChatSurveyPresenter(livebankChatSurveyPresenter: LivebankChatSurveyPresenter): ChatSurveyPresenter

    /**
     * Requests for the general UserInactivityMonitor receive ChatInactivityMonitor. The parameter
     * must be a subtype of the return type, or the graph fails to compile.
     */
    @Binds
    internal abstract fun bindUserInactivityMonitor(chatInactivityMonitor: ChatInactivityMonitor): UserInactivityMonitor

    @Binds
    internal abstract fun bindsColorProvider(colorProvider: LivebankColorProvider): IColorProvider

    @Binds
    internal abstract fun bindUpgradeInteractor(interactor: LivebankUpgradeInteractor): UpgradeInteractor

    @Binds
    internal abstract fun bindUpgradePresenter(presenter: LivebankUpgradePresenter): UpgradePresenter

    /**
     * The presentation pair mixes a Demo interactor with a Livebank presenter. Each interface is
     * resolved on its own, so neither choice constrains the other.
     */
    @Binds
    internal abstract fun bindPresentationInteractor(interactor: DemoPresentationInteractor): PresentationInteractor

    @Binds
    internal abstract fun bindPresentationPresenter(presenter: LivebankPresentationPresenter): PresentationPresenter

    /**
     * ChatMessagesInteractor and ChatInteractor are separate keys, bound to Demo and Livebank
     * classes respectively.
     */
    @Binds
    internal abstract fun bindChatMessagesInteractor(interactor: DemoChatMessagesInteractor): ChatMessagesInteractor

    @Binds
    internal abstract fun bindChatInteractor(interactor: LivebankChatInteractor): ChatInteractor

    @Binds
    internal abstract fun bindChatPresenter(presenter: DemoChatPresenter): ChatPresenter

    /**
     * Video and audio bind both their interactor and their presenter to Demo classes.
     */
    @Binds
    internal abstract fun bindVideoInteractor(interactor: DemoVideoInteractor): VideoInteractor

    @Binds
    internal abstract fun bindVideoPresenter(presenter: DemoVideoPresenter): VideoPresenter

    @Binds
    internal abstract fun bindAudioInteractor(interactor: DemoAudioInteractor): AudioInteractor

    @Binds
    internal abstract fun bindAudioPresenter(presenter: DemoAudioPresenter): AudioPresenter

    /**
     * Public unlike most bindings here, yet Dagger treats it the same as the internal ones.
     */
    @Binds
    abstract fun bindGlYuvRenderer(renderer: GlYuvRenderer): IGlYuvRenderer

    /**
     * The method names say Presentation2, but Dagger keys only on types, so these two bind the
     * PresentationChat interactor and presenter. Renaming the methods changes nothing in the
     * graph.
     */
    @Binds
    internal abstract fun bindPresentation2Interactor(interactor: LivebankPresentationChatInteractor): PresentationChatInteractor

    @Binds
    internal abstract fun bindPresentation2Presenter(presenter: LivebankPresentationChatPresenter): PresentationChatPresenter
}
