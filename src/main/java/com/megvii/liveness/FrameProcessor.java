package com.megvii.liveness;

import java.io.Serializable;

/**
 * The liveness file a detection leaves (name, description, type, value), handed to the screen with the
 * result; ByteUtils.copyLocalFile copies it into a ParamPair.
 */
public class FrameProcessor implements Serializable {
    public String name;
    public String description;
    public String type;
    public String value;
}
