package ksp.model;

/**
 * A name of a declaration, package or annotation, as the declarations hand it out.
 */
public interface KSName {
}
