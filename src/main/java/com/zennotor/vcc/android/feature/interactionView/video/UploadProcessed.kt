/*
 * Video model with no fields. It is not a data class, so two instances never compare equal.
 */
package com.zennotor.vcc.android.feature.interactionView.video

class UploadProcessed : VideoModel
