/*
 * Extends the base video interactor with consultant details and file-manager events, each pushed
 * as a model into the inherited publisher. start registers the interactor as the interaction
 * object's participant-info listener and emits the current consultant straight away, and stop
 * removes that listener again. Consultant changes and removals both become
 * ConsultantInfoUpdateAction models carrying a name and a title. openExchangedFiles surrounds the
 * navigator call with an opened model and a closed model.
 */
package com.zennotor.vcc.android.feature.interactionView.video

import com.gartenix.javax.inject.Inject
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.video.interactor.LivebankVideoInteractor
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider

import zq.StringLookup

/**
 * Only interactionObject and textResourcesProvider are kept as fields. Every other dependency goes
 * straight to the base constructor, and interactionObject goes to both.
 */
internal class DemoVideoInteractor @Inject constructor(
        interactionInteractionNavigatorProvider: InteractionNavigatorProvider,
        userInteractorProvider: UserInteractorProvider,
        chatComponent: ChatComponent,
        audioComponent: AudioComponent,
        videoComponent: VideoComponent,
        conferenceComponent: ConferenceComponent,
        avatarProvider: AvatarProvider,
        uploadProvider: UploadListenerProvider,
        olpComponent: OLPComponent,
        private val interactionObject: IInteractionObject,
        private val textResourcesProvider: ITextResourcesProvider,
        exitActionsNavigator: ExitActionsNavigator,
        filesManager: FilesManager,
        screenSharingComponent: ScreenSharingComponent,
        filesReceivingComponent: FilesReceivingComponent,
        selectiveRecordingComponent: SelectiveRecordingComponent
) : LivebankVideoInteractor(interactionInteractionNavigatorProvider,
        userInteractorProvider,
        chatComponent,
        audioComponent,
        videoComponent,
        conferenceComponent,
        avatarProvider,
        uploadProvider,
        olpComponent,
        interactionObject,
        exitActionsNavigator,
        filesManager,
        screenSharingComponent,
        filesReceivingComponent,
        selectiveRecordingComponent), IInteractionObject.ConsultantInfoOnChangeListener {
    
    override fun openExchangedFiles(files: ShowExchangedFiles) {
        // The lambda handed to the navigator pushes FilesManagerClosed, while FilesManagerOpened
        // is pushed only after the navigator call has returned.
        interactionNavigator.openExchangedFiles(files) { publisher.onNext(FilesManagerClosed()) }
        publisher.onNext(FilesManagerOpened())
    }
    
    override fun onConsultantInfoUpdated() {
        val name = interactionObject.consultantFullName
        // The title is looked up by a fixed key, so it does not depend on which consultant is
        // present.
        val title = textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantAvatarTitle);
        publisher.onNext(ConsultantInfoUpdateAction(name, title))
    }
    
    override fun onConsultantInfoRemoved() {
        // One looked-up string fills both name and title, so the emitted model carries no
        // consultant name after removal.
        val removedInfo = StringLookup.get(13426);
        publisher.onNext(ConsultantInfoUpdateAction(removedInfo, removedInfo))
    }
    
    override fun start() {
        super.start()
        // The listener is registered after the base start, so the base setup has finished before
        // any consultant callback can reach this class.
        interactionObject.attachParticipantInfoUpdatedListener(this)
        // Emits the current name and title at once rather than waiting for the first change
        // callback.
        onConsultantInfoUpdated()
    }
    
    override fun stop() {
        // The listener is removed before the base stop, the reverse of the order in start, so it
        // is already gone when the base teardown runs.
        interactionObject.detachParticipantInfoUpdatedListener(this)
        super.stop()
    }
}
