package com.zennotor.vcc.android.feature.interactionView.audio

// No data.
class UploadProcessed : AudioModel
