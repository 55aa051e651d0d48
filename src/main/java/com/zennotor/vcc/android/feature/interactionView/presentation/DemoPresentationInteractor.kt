/*
 * Drives the presentation screen's drawing tools and consultant header on top of the base
 * interactor. Each change goes out as a model through the inherited publisher. A tool click
 * replaces toolMode and emits an Editor with the new mode. Consultant info comes from the
 * interaction object: start registers this class as its listener and pushes the current info at
 * once, stop unregisters it, and both callbacks emit a ConsultantInfoUpdateAction. Only the text
 * resources and the interaction object are kept as fields; the other arguments pass straight to
 * the superclass.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.LivebankPresentationInteractor
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent
import com.zennotor.vcc.android.interaction.presentation.PresentationController
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.events.FileUploadEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import strings.StringLookup

@Singleton
class DemoPresentationInteractor @Inject constructor(
    navigatorProvider: InteractionNavigatorProvider,
    chatComponent: ChatComponent,
    audioComponent: AudioComponent,
    filesUploadStream: FileUploadEventsProvider,
    private val interactionObject: IInteractionObject,
    private val textResourcesProvider: ITextResourcesProvider,
    exitActionsNavigator: ExitActionsNavigator,
    filesManager: FilesManager,
    filesReceivingComponent: FilesReceivingComponent,
    presentationController: PresentationController,
    selectiveRecordingComponent: SelectiveRecordingComponent
) : LivebankPresentationInteractor(
    navigatorProvider,
    chatComponent,
    audioComponent,
    filesUploadStream,
    interactionObject,
    exitActionsNavigator,
    filesManager,
    filesReceivingComponent,
    presentationController,
    selectiveRecordingComponent
), IInteractionObject.ConsultantInfoOnChangeListener {

    // Each tool button toggles between its own mode and the plain cursor.
    override fun onEraserClicked() {
        // Switching from one tool to another skips Cursor: with Highlighter active, an eraser
        // click sets Eraser directly.
        toolMode = if (toolMode == PresentationButtonsToolMode.Eraser) PresentationButtonsToolMode.Cursor else PresentationButtonsToolMode.Eraser
        publisher.onNext(Editor(toolMode))
    }

    override fun onHighlighterClicked() {
        toolMode = if (toolMode == PresentationButtonsToolMode.Highlighter) PresentationButtonsToolMode.Cursor else PresentationButtonsToolMode.Highlighter
        publisher.onNext(Editor(toolMode))
    }

    override fun onArrowClicked() {
        toolMode = if (toolMode == PresentationButtonsToolMode.Arrow) PresentationButtonsToolMode.Cursor else PresentationButtonsToolMode.Arrow
        publisher.onNext(Editor(toolMode))
    }

    /**
     * The base start runs first, then the listener is attached. The current consultant info is
     * then pushed right away, so the view has a name and title before any change arrives.
     */
    override fun start() {
        super.start()
        interactionObject.attachParticipantInfoUpdatedListener(this)
        onConsultantInfoUpdated()
    }

    /**
     * Detaching comes before the base stop, which is the reverse of the order in start.
     */
    override fun stop() {
        interactionObject.detachParticipantInfoUpdatedListener(this)
        super.stop()
    }

    /**
     * The name and the title both get the same looked-up text.
     */
    override fun onConsultantInfoRemoved() {
        val name = StringLookup.lookup(17500)
        publisher.onNext(ConsultantInfoUpdateAction(name, name))
    }

    /**
     * The title comes from configured text resources, not from the interaction object, so it does
     * not vary with the consultant.
     */
    override fun onConsultantInfoUpdated() {
        val name = interactionObject.consultantFullName
        val title = textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantAvatarTitle)
        publisher.onNext(ConsultantInfoUpdateAction(name, title))
    }
}
