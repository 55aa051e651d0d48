/*
 * Extends the base audio interactor so that consultant name and title, plus file-manager open and
 * close events, are pushed into the inherited publisher stream. start registers this object as the
 * interaction object's consultant-info listener and then publishes the current values at once;
 * stop unregisters it before the base stops. Both updates and removals arrive as
 * ConsultantInfoUpdateAction, which the presenter treats as an action rather than as a view-state
 * change.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.feature.interactionView.audio.interactor.LivebankAudioInteractor
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.events.FileUploadEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import strings.StringLookup

/**
 * Only interactionObject and textResourcesProvider are kept as fields; every other dependency is
 * passed straight to the base constructor.
 */
@Singleton
internal class DemoAudioInteractor @Inject constructor(
    interactionNavigatorProvider: InteractionNavigatorProvider,
    userInteractorProvider: UserInteractorProvider,
    audioComponent: AudioComponent,
    videoComponent: VideoComponent,
    filesUploadStream: FileUploadEventsProvider,
    avatarProvider: AvatarProvider,
    chatComponent: ChatComponent,
    conferenceComponent: ConferenceComponent,
    private val interactionObject: IInteractionObject,
    private val textResourcesProvider: ITextResourcesProvider,
    exitActionsNavigator: ExitActionsNavigator,
    filesManager: FilesManager,
    filesReceivingComponent: FilesReceivingComponent,
    selectiveRecordingComponent: SelectiveRecordingComponent
) : LivebankAudioInteractor(
    interactionNavigatorProvider,
    userInteractorProvider,
    audioComponent,
    videoComponent,
    filesUploadStream,
    avatarProvider,
    chatComponent,
    conferenceComponent,
    interactionObject,
    exitActionsNavigator,
    filesManager,
    filesReceivingComponent,
    selectiveRecordingComponent
), IInteractionObject.ConsultantInfoOnChangeListener {

    /**
     * The title comes from a fixed text resource, not from the interaction object, so only the
     * name changes from one update to the next.
     */
    override fun onConsultantInfoUpdated() {
        val consultantName = interactionObject.consultantFullName
        val consultantTitle =
            textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantAvatarTitle)

        publisher.onNext(ConsultantInfoUpdateAction(consultantName, consultantTitle))
    }

    /**
     * Clears the displayed info by publishing one looked-up placeholder as both the name and the
     * title.
     */
    override fun onConsultantInfoRemoved() {
        val noValue = StringLookup.get(2570)
        publisher.onNext(
            ConsultantInfoUpdateAction(
                noValue,
                noValue
            )
        )
    }

    override fun openExchangedFiles(files: ShowExchangedFiles) {
        // The callback publishes FilesManagerClosed only when the navigator invokes it, while
        // FilesManagerOpened is published after this call returns.
        interactionNavigator.openExchangedFiles(files) {
            publisher.onNext(FilesManagerClosed())
        }

        publisher.onNext(FilesManagerOpened())
    }

    override fun start() {
        super.start()

        // Attaching after super.start and then calling onConsultantInfoUpdated directly publishes
        // the current info without waiting for the first change notification.
        interactionObject.attachParticipantInfoUpdatedListener(this)
        onConsultantInfoUpdated()
    }

    override fun stop() {
        // Detaching before super.stop reverses the order used in start, so no consultant callback
        // reaches this object after the base has stopped.
        interactionObject.detachParticipantInfoUpdatedListener(this)
        super.stop()
    }
}
