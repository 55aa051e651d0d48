package com.megvii.liveness;

/**
 * Marks the holder of the host's SDK callbacks in the legacy (advanced) mode.
 */
public interface Marker3 {
}
