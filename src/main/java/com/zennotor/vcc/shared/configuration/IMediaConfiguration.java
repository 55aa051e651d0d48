/*
 * Single setting whose is-prefixed getter returns a DisableProcessingOption value, not a boolean.
 */
package com.zennotor.vcc.shared.configuration;

import com.zennotor.vcc.android.rest.DisableProcessingOption;

public interface IMediaConfiguration {
    DisableProcessingOption isAvProcessingDisabled();
}
