/*
 * Serializable record of a named, typed, described string value held in public fields.
 */
package com.megvii.liveness;

import java.io.Serializable;

public class ParamPair implements Serializable {
    public String name;
    public String description;
    public String type;
    public String value;
}
