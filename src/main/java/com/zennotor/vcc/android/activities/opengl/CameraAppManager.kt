package com.zennotor.vcc.android.activities.opengl

import com.zennotor.vcc.shared.media.video.ICameraProvider

/** Gives the app's screens the camera source of the core graph (built by the component for each caller). */
class CameraAppManager(val cameraProvider: ICameraProvider)
