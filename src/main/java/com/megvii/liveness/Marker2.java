package com.megvii.liveness;

/**
 * Declares no members, so implementing it adds only a type.
 */
public interface Marker2 {}
