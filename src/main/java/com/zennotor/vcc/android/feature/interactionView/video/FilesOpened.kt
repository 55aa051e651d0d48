/*
 * Field-less video model. It is a plain class, so instances compare by identity.
 */
package com.zennotor.vcc.android.feature.interactionView.video

class FilesOpened : VideoModel
