/*
 * Mutable metadata record for one transferred file: name, extension, path, size, source, direction
 * flag, id and timestamp. Setters store values as given except setExtension, which normalizes the
 * extension to begin with a looked-up prefix that getExtensionWithoutDot strips again.
 */
package com.zennotor.vcc.shared.business.file;

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource;

import java.util.Date;

import strings.StringLookup;

public class FileTransmissionInfo {
    private String name;
    private String extension;
    private String path;
    private int size;
    private int sizeInKb;
    private ChatMessageSource source;
    private boolean sendingBack;
    private String fileId;
    /**
     * Defaults to the creation time in epoch milliseconds; setTimestamp may replace it with any
     * value, including null.
     */
    private Long timestamp = (new Date()).getTime();

    public String getExtension() {
        return this.extension;
    }

    /**
     * Needs a non-null extension, since startsWith is called on it; a null stored through
     * setExtension makes this throw NullPointerException.
     */
    public String getExtensionWithoutDot() {
        String extension = this.extension;
        String prefix = StringLookup.lookup(21341);

        if (extension.startsWith(prefix)) {
            // Only the first occurrence of the prefix is replaced, using a second looked-up string
            // as the replacement.
            return extension.replaceFirst(prefix, StringLookup.lookup(21342));
        }

        return extension;
    }

    public String getFileId() {
        return this.fileId;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public int getSize() {
        return this.size;
    }

    public ChatMessageSource getSource() {
        return this.source;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public boolean isSendingBack() {
        return this.sendingBack;
    }

    /**
     * With a prefix P, "pdf" is stored as P + "pdf" while P + "pdf" stays unchanged, so repeated
     * calls never add the prefix twice; null is stored as null.
     */
    public void setExtension(String extension) {
        if (extension != null) {
            String prefix = StringLookup.lookup(21343);
            if (!extension.startsWith(prefix)) {
                extension = prefix + extension;
            }
        }

        this.extension = extension;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSendingBack(boolean sendingBack) {
        this.sendingBack = sendingBack;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSource(ChatMessageSource source) {
        this.source = source;
    }

    public void setTimestamp(Long milis) {
        this.timestamp = milis;
    }

    @Override
    public String toString() {
        return StringLookup.lookup(21344) + this.fileId + "'" + StringLookup.lookup(21345) + this.name + "'" + StringLookup.lookup(21346) + this.extension + "'" + StringLookup.lookup(21347) + this.source + StringLookup.lookup(21348) + this.size + StringLookup.lookup(21349) + this.sizeInKb + StringLookup.lookup(21350) + this.sendingBack + StringLookup.lookup(21351) + this.path + "'" + StringLookup.lookup(21352) + this.timestamp + "}";
    }
}
