package ksp.model;

/**
 * A function seen as a member of a given type (what asMemberOf gives).
 */
public interface KSFunction {
}
