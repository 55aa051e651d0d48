/*
 * Data-less singleton action model; every use refers to one shared instance.
 */
package com.zennotor.vcc.android.feature.interactionView.files

object Refresh : FilesActionModel
