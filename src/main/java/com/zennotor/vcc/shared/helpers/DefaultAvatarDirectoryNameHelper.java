package com.zennotor.vcc.shared.helpers;

/**
 * Type of default avatar image
 */
public enum DefaultAvatarDirectoryNameHelper {

    /**
     * The string passed in is the directory name returned by getName.
     */
    DefaultCustomer("defaultCustomer"),

    WaitingConsultants("waitingConsultants");

    private String name;

    private DefaultAvatarDirectoryNameHelper(String name) {
        this.name = name;
    }

    /**
     * Returns the name of images directory
     */
    public String getName(){
        return name;
    }
}
