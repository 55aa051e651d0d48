/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.zennotor.vcc.shared.communication.dto;

public class InteractionClosedDTO
{

}
