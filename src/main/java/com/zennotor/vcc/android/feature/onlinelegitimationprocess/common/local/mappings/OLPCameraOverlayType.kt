/*
 * Lists the camera overlay choices: document, face or none.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings

enum class OLPCameraOverlayType {
   DOCUMENT,
   FACE,
   NONE
}
