/*
 * Pairs a transmission UUID with an integer progress; as a plain class, its equality is identity.
 */
package com.zennotor.vcc.android.events.files

import java.util.UUID

class FileTransmissionProgressChangedEvent(val transmissionId: UUID, val currentProgress: Int)
