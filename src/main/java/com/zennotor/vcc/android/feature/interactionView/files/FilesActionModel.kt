/*
 * Marker subtype of FilesModel that groups the action-style file models.
 */
package com.zennotor.vcc.android.feature.interactionView.files

interface FilesActionModel : FilesModel
