/*
 * Defines the set of model values the presentation chat passes through its Model contract: five
 * event types that each carry only an on/off flag, one that carries a SelectiveRecordingState, and
 * an InitialModel that groups one of each. Each type overrides toString to join looked-up text
 * with its field values and a closing ")".
 */
package com.zennotor.vcc.android.feature.interactionView.presentationchat

import com.zennotor.vcc.android.architecture.mvp.contracts.Model
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState

import proxy.StringLookup

/**
 * Being sealed, every subtype is declared here, so a `when` over a PresentationChatModel can cover
 * all cases without an else branch.
 */
sealed class PresentationChatModel : Model {

    data class ReceivedMessage(val isActive: Boolean) : PresentationChatModel() {
        override fun toString(): String {
            // Replaces the data class's generated toString; with isActive true the result is the
            // looked-up prefix followed by "true)".
            return StringLookup.lookup(19366) + isActive + ")"
        }
    }

    data class UploadRequestNotification(val isActive: Boolean) : PresentationChatModel() {
        override fun toString(): String {
            return StringLookup.lookup(1668) + isActive + ")"
        }
    }

    data class ReceivedFileInfo(val isActive: Boolean) : PresentationChatModel() {
        override fun toString(): String {
            return StringLookup.lookup(31398) + isActive + ")"
        }
    }

    data class ReceivingFile(val isActive: Boolean) : PresentationChatModel() {
        override fun toString(): String {
            return StringLookup.lookup(30395) + isActive + ")"
        }
    }

    data class ReceivedFile(val isActive: Boolean) : PresentationChatModel() {
        override fun toString(): String {
            return StringLookup.lookup(10906) + isActive + ")"
        }
    }

    /**
     * Unlike its siblings, this holds the recording state itself rather than a Boolean.
     */
    data class RecordingState(val state: SelectiveRecordingState) : PresentationChatModel() {
        override fun toString(): String {
            return StringLookup.lookup(5354) + state + ")"
        }
    }

    /**
     * The recording field is the bare SelectiveRecordingState, not a RecordingState wrapper like
     * the other fields use.
     */
    data class InitialModel(
        val newChatMessage: ReceivedMessage,
        val newFileInfoReceived: ReceivedFileInfo,
        val newFileReceiving: ReceivingFile,
        val newFileReceived: ReceivedFile,
        val uploadRequestNotification: UploadRequestNotification,
        val recordingState: SelectiveRecordingState
    ) : PresentationChatModel() {
        override fun toString(): String {
            // Each nested field prints through its own toString, so its text ends in ")".
            return StringLookup.lookup(35132) + newChatMessage + StringLookup.lookup(35133) + newFileInfoReceived +
                StringLookup.lookup(35134) + newFileReceiving + StringLookup.lookup(35135) + newFileReceived +
                StringLookup.lookup(35136) + uploadRequestNotification + StringLookup.lookup(35137) +
                recordingState + ")"
        }
    }
}
