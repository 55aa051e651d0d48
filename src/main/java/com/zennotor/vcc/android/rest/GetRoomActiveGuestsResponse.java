/*
 * Wraps an array of RoomActiveGuest values; the setter stores it and the getter returns it without
 * copying.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class GetRoomActiveGuestsResponse {
    private RoomActiveGuest[] RoomActiveGuests;

    public GetRoomActiveGuestsResponse() {
    }

    public RoomActiveGuest[] getRoomActiveGuests() {
        return this.RoomActiveGuests;
    }

    public void setRoomActiveGuests(RoomActiveGuest[] roomActiveGuests) {
        this.RoomActiveGuests = roomActiveGuests;
    }

    @Override
    public String toString() {
        // Arrays.toString lists each guest through its own toString, or prints null for a null
        // array.
        return StringLookup.lookup(37763) + Arrays.toString(this.RoomActiveGuests) + StringLookup.lookup(37764);
    }
}
