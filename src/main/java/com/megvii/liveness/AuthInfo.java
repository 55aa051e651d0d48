package com.megvii.liveness;

/**
 * The encoded auth info of the running session, as the host handed it in.
 */
public class AuthInfo {
    public static String authInfoEnc;
}
