/*
 * Mutable media statistics for one interaction: a raw-TCP flag, the platform and the interaction
 * id. Per-channel entries are added to a list that starts empty.
 */
package com.zennotor.vcc.shared.statistics;

import java.util.ArrayList;
import java.util.List;

public class MediaStat {
    public boolean isRawTcp;
    public String platform;
    public String interactionId;
    public List<MediaChannelStat> statistics;

    public MediaStat(boolean isRawTcp, String platform, String interactionId) {
        this.isRawTcp = isRawTcp;
        this.platform = platform;
        this.interactionId = interactionId;
        this.statistics = new ArrayList<>();
    }

    /**
     * Appends with no duplicate check, so the list keeps the order of the calls.
     */
    public void addMediaChannelStat(MediaChannelStat stat) {
        this.statistics.add(stat);
    }
}
