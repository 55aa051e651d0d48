/*
 * Declares an empty abstract class that cannot be instantiated directly.
 */
package co.lordaria.flutter_contacts.crud.utils;

public abstract class CrudUtilsMarkerB {
}
