/*
 * A video view whose widget, media-button, file, chat and notification callbacks all have empty
 * bodies, so it reacts to none of them. Its four dependencies are field-injected from the UI
 * component in init. That init runs after the superclass constructor, so the injected fields are
 * still unset while the superclass constructor runs.
 */
package com.zennotor.vcc.android.view.video

import android.content.Context
import android.util.AttributeSet
import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.shared.business.file.FilesManager

/**
 * The parent is the BaseVideoView in the activities contract package, not the one in view.video.
 */
class DemoVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : com.zennotor.vcc.android.activities.video.contract.BaseVideoView(context, attrs, defStyleAttr) {

    @Inject
    override lateinit var filesManager: FilesManager
    @Inject
    override lateinit var audioComponent: AudioComponent
    @Inject
    override lateinit var chatComponent: ChatComponent
    @Inject
    override lateinit var videoComponent: VideoComponent

    init {
        // Fills all four @Inject fields. Any read of them before this returns would find an
        // uninitialised lateinit and throw.
        InjectionContext.uiComponent.inject(this)
    }

    override fun enableMediaButtons() {

    }

    override fun disableMediaButtons() {

    }

    override fun setupWidgets() {

    }

    override fun setupDependencies() {

    }

    override fun disposeDependencies() {

    }

    override fun attachVideoSurfaces() {
    }

    override fun setNewChatMessageNotification() {
    }

    override fun clearNewChatMessageNotification() {
    }

    override fun onFileRequestChanged(isRequesting: Boolean) {
    }

    override fun onFileRequestNotificationChanged(numberOfRequests: Boolean) {
    }

    override fun notifyFilesUpdated() {
    }

    override fun updateMicrophoneButton() {
    }

    override fun updateCameraButton() {
    }

    override fun notifyFileProgress(progress: String) {
    }
}
