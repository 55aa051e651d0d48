/*
 * Annotated declaration container that also reports its file name.
 */
package ksp.model;

public interface KSFile extends KSDeclarationContainer, KSAnnotated {
   String getFileName();
}
