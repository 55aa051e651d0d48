/*
 * Root marker type for all file models, extending the MVP Model contract.
 */
package com.zennotor.vcc.android.feature.interactionView.files

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

interface FilesModel : Model
