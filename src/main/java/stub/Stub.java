/*
 * Declares an empty public class with no fields or methods.
 */
package stub;

public class Stub {
}
