package com.zalmevio.ocr.plugin.zalmevio_ocr

/**
 * Outcome of a PermissionRequester request. On denial, the denied names are passed in.
 */
interface PermissionCallback {
    fun onPermissionGranted()
    fun onPermissionDenied(deniedPermissions: List<String>)
}
