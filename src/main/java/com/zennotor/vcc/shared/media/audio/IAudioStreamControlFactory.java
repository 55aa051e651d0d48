/*
 * Audio-specific IStreamControlFactory with no added members, passed to AudioStreamControlHelper.
 */
package com.zennotor.vcc.shared.media.audio;

import com.zennotor.vcc.shared.media.IStreamControlFactory;

public interface IAudioStreamControlFactory extends IStreamControlFactory
{
}
