package com.megvii.liveness;

/**
 * Which actions the action liveness may ask for.
 */
public class LivenessStrategy {
    public boolean shake = true;
    public boolean mouth = true;
    public boolean nod = true;
    public boolean random = true;
    public boolean blink = true;
}
