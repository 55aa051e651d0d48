/*
 * Declares an abstract class with no fields or methods of its own.
 */
package co.lordaria.flutter_contacts.crud.utils;

public abstract class CrudUtilsMarkerC {
}
