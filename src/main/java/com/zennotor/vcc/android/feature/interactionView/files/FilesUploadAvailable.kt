/*
 * Model carrying whether file upload is available; it is not an action model.
 */
package com.zennotor.vcc.android.feature.interactionView.files

data class FilesUploadAvailable(val available: Boolean) : FilesModel
