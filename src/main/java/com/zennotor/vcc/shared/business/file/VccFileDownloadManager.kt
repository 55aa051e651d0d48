package com.zennotor.vcc.shared.business.file

/**
 * With this false, received files are not fetched on their own; each download has to be requested.
 */
private const val ENABLE_AUTO_DOWNLOAD_FILES = false
