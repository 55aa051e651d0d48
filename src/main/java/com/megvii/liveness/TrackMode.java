package com.megvii.liveness;

/**
 * Face tracking engine the server config names: per-frame detection or the tracker.
 */
public enum TrackMode {
    Detect,
    Tracker
}
