/*
 * Declares an abstract class with no members, so it cannot be instantiated.
 */
package co.lordaria.flutter_contacts.crud.utils;

public abstract class CrudUtilsMarkerA {
}
