/*
 * Singleton FilesModel with no data; every reference is the same object.
 */
package com.zennotor.vcc.android.feature.interactionView.files

object FilesInitialModel : FilesModel
