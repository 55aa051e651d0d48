package com.zennotor.vcc.shared.highavailability;

import strings.StringLookup;

public class MediaServerInfo {

    /**
     * Name or IP address of media server
     */
    public String serverName;

    /**
     * Port number of media server
     */
    public int mediaPort;

    /**
     * Creates new MediaServerInfo object based on provided media server data
     *
     * @param serverName Name or IP address of media server
     * @param mediaPort Port number of media server
     */
    public MediaServerInfo(String serverName, int mediaPort) {

        this.serverName = serverName;
        this.mediaPort = mediaPort;
    }

    @Override
    public String toString() {
        // Prints the server name and port; a null serverName appears as the text "null".
        return StringLookup.get(19785) + serverName + '\'' +StringLookup.get(19786) + mediaPort + '}';
    }
}
