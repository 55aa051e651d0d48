/*
 * Shared KSLocation with no details, built by passing null to the superclass.
 */
package ksp.model;

public final class NoLocation extends KSLocation {
   public static final NoLocation instance = new NoLocation();

   public NoLocation() {
      super(null);
   }
}
