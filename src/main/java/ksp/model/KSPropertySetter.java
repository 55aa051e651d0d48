package ksp.model;

/**
 * The setter of a property.
 */
public interface KSPropertySetter extends KSNode {
}
