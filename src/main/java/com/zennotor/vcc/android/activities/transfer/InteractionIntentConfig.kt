/*
 * Carries the settings a transfer hands to the interaction screen: transfer mode, audio and video
 * recording, speaker, camera facing and requested permissions. Values come either through the
 * primary constructor or through a fluent Builder whose setters each return the builder itself.
 * toBundle writes every field into a fresh Bundle under keys fetched from StringLookup. toString
 * gives a readable dump of the same values.
 */
package com.zennotor.vcc.android.activities.transfer

import android.os.Bundle

import zq.StringLookup

class InteractionIntentConfig(
        private val transfer: Boolean,
        private val enableAudioRecording: Boolean,
        private val enableVideoRecording: Boolean,
        private val speakerEnabled: Boolean,
        private val isFrontCamera: Boolean,
        private val askedPermissions: Array<String>
) {

    /**
     * Copies the builder's values at build time, so later builder changes do not affect this
     * instance; the permission array reference is shared, not copied.
     */
    private constructor(builder: Builder) : this(
            builder.transfer,
            builder.enableAudioRecording,
            builder.enableVideoRecording,
            builder.speakerEnabled,
            builder.isFrontCamera,
            builder.askedPermissions
    )

    fun toBundle(): Bundle{
        return Bundle().apply {
            putBoolean(StringLookup.get(21433), transfer)
            putBoolean(StringLookup.get(21434), enableAudioRecording)
            putBoolean(StringLookup.get(21435), enableVideoRecording)
            putBoolean(StringLookup.get(21436), speakerEnabled)
            // An empty array, which is the builder default, is still written as an empty string
            // array rather than left out.
            putStringArray(StringLookup.get(21437), askedPermissions)
            putBoolean(StringLookup.get(21438), isFrontCamera)
        }
    }

    override fun toString(): String {
        // contentToString prints the array's elements, whereas plain concatenation would print
        // only the array's identity.
        return StringLookup.get(21439) + transfer +
                StringLookup.get(21440) + enableAudioRecording +
                StringLookup.get(21441) + enableVideoRecording +
                StringLookup.get(21442) + speakerEnabled +
                StringLookup.get(21443) + isFrontCamera +
                StringLookup.get(21444) + askedPermissions.contentToString() +
                ")"
    }

    /**
     * Every field defaults to false or to an empty array, so build() with no setter calls yields a
     * config with everything off.
     */
    class Builder {
        var transfer = false
        var enableAudioRecording = false
        var enableVideoRecording = false
        var speakerEnabled = false
        var isFrontCamera = false
        var askedPermissions: Array<String> = arrayOf()

        fun build() = InteractionIntentConfig(this)

        fun withTransfer(transfer: Boolean) = apply {
            this.transfer = transfer
        }

        fun withEnableAudioRecording(recording: Boolean) = apply {
            this.enableAudioRecording = recording
        }

        fun withEnableVideoRecording(recording: Boolean) = apply {
            this.enableVideoRecording = recording
        }

        fun withSpeakerEnabled(enabled: Boolean) = apply {
            this.speakerEnabled = enabled
        }

        /**
         * Like the with-prefixed setters, this returns the same builder so calls can be chained.
         */
        fun setIsFrontCamera(isFrontCamera: Boolean) = apply {
            this.isFrontCamera = isFrontCamera
        }

        fun withAskedPermissions(permissions: Array<String>) = apply {
            this.askedPermissions = permissions
        }

    }
}
