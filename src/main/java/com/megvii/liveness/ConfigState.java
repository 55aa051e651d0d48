package com.megvii.liveness;

/**
 * How a client config starts the liveness: by the user's action or actively.
 */
public enum ConfigState {
    Active,
    Initiative_Flash;

    public final int code = ordinal();
}
