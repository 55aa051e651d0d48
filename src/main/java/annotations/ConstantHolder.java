package annotations;

/** Marks a class whose constant fields are filled when the class initializes. */
public @interface ConstantHolder {
}
