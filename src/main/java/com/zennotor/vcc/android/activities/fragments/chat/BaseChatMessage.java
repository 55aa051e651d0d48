/*
 * Holds the state of one chat entry (author, text and time, source, delivery and read flags, and
 * attached file details) and builds ChatMessage instances from server history items or from
 * another message. The history-item parse method maps the role to a source and promotes it to an
 * attachment source when a file name is present. It then fills in file details and turns
 * recognised log entries into agent join or leave entries. Each instance owns its own pair of time
 * formatters and a ChatSpannables built around itself, and getTimeAsString picks between the
 * formatters. Equality and hashing cover the same field set, leaving out consultantData,
 * isDeeplink, partyPublicId, spannables and the formatters.
 */
package com.zennotor.vcc.android.activities.fragments.chat;

import com.zennotor.vcc.android.feature.outbound.model.ConsultantData;
import com.zennotor.vcc.android.rest.ChatHistoryItemDto;
import com.zennotor.vcc.android.rest.ChatHistoryItemType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import strings.StringLookup;

public abstract class BaseChatMessage {
    public String author;
    public String text;
    public boolean messageNotDelivered;
    public boolean previewMessage;
    public ChatMessageSource source;
    public String partyPublicId;
    protected boolean functionMessage;
    /**
     * Per-instance formatters, each built from a looked-up pattern in the constructor;
     * getTimeAsString chooses between them.
     */
    private SimpleDateFormat TIME_FORMAT_24H;
    private SimpleDateFormat TIME_FORMAT_12H;
    protected Date time;
    private boolean seen;
    private boolean encrypted;
    /**
     * Set from time.getTime(), in milliseconds, by the eight- and ten-argument constructors and
     * left at 0 by the three-argument one; getId returns it as is, while getUnixTimestamp derives
     * seconds from time instead.
     */
    private long unixTimestamp;
    private boolean delivered;
    private boolean isHistorical;
    private boolean isDeeplink;
    private boolean isSessionHistorical;
    private String externalId;
    private long chatMessageId;
    /**
     * Latched true by setFileInfo, setFileInfoHistorical and hasFileContent; only
     * setMessageHasFileContent can clear it.
     */
    private boolean messageHasFileContent;
    private String fileIdServer;
    private String fileName;
    private String fileExtension;
    private int fileSize;
    /**
     * Starts true in every constructor, so a file counts as expired until setFileExpired, or
     * setFileInfoHistorical with a non-null id, says otherwise.
     */
    private boolean fileExpired;
    private String linkUrl;
    private boolean fileHistorical;
    private String previewFileName;
    /**
     * Not part of equals or hashCode; parse sets it only for recognised agent log entries.
     */
    private ConsultantData consultantData;

    /**
     * Created in each constructor with a reference to this message, so it is non-null once
     * construction finishes.
     */
    private ChatSpannables spannables;


    /**
     * Builds a message with no author and an unixTimestamp of 0; unlike the eight-argument
     * constructor it never reads time, so a null time is accepted here and only throws later in
     * getUnixTimestamp.
     */
    public BaseChatMessage(Date time, ChatMessageSource source, String message) {
        this.TIME_FORMAT_24H = new SimpleDateFormat(StringLookup.lookup(9228));
        this.TIME_FORMAT_12H = new SimpleDateFormat(StringLookup.lookup(9229));
        this.isDeeplink = false;
        this.fileExpired = true;
        this.consultantData = null;
        this.spannables = new ChatSpannables(this);

        this.time = time;
        this.source = source;
        this.text = message;
    }

    /**
     * Marks the given message in place and returns the same instance, so it can wrap a constructor
     * call; a null message throws NullPointerException.
     */
    public static ChatMessage functionMessage(ChatMessage message) {
        message.functionMessage = true;
        return message;
    }

    /**
     * Maps a server history item to a ChatMessage, always passing true as the fourth constructor
     * argument and taking the remaining values straight from the item's getters.
     */
    public static ChatMessage parse(ChatHistoryItemDto historyItemDto) {

        ChatMessageSource source = ChatMessageSource.parse(historyItemDto.getRole());

        // A file name turns the role-based source into an attachment source: a Customer item with
        // a file name becomes ClientAttachment, while a SystemInformation item with a file name
        // becomes ConsultantAttachment because every non-Client source takes the else branch.
        if (historyItemDto.getFileName() != null) {
            if (source == ChatMessageSource.Client) {
                source = ChatMessageSource.ClientAttachment;
            } else {
                source = ChatMessageSource.ConsultantAttachment;
            }
        }
        ChatMessage chatMessage = new ChatMessage(historyItemDto.getDisplayName(),
                historyItemDto.getMessage(),
                historyItemDto.getSentTime(),
                true,
                source,
                historyItemDto.getIsRead(),
                historyItemDto.getId(),
                historyItemDto.getIsHistoric(),
                historyItemDto.getExternalId(),
                historyItemDto.getAgentPublicId());

        // Attachment sources get historical file info, which also overwrites text with the file
        // name and leaves the file expired when the item has no file id.
        if (chatMessage.source == ChatMessageSource.ConsultantAttachment ||
                chatMessage.source == ChatMessageSource.ClientAttachment) {
            chatMessage.setFileInfoHistorical(
                    historyItemDto.getFileId(),
                    historyItemDto.getFileName(),
                    historyItemDto.getFileSize(),
                    historyItemDto.getExtension(),
                    chatMessage.source);
        }

        // The three property keys are tested in a fixed order and the first present key decides
        // the source, so an item carrying several keys becomes AgentLeft ahead of AgentJoined
        // ahead of AgentJoinedAfterTransfer; a log entry with none of the keys keeps its earlier
        // source and gets no consultant data.
        if (historyItemDto.getItemType() == ChatHistoryItemType.LogEntry) {
            Boolean validEntry = false;
            if (historyItemDto.getAdditionalProperties().containsKey(StringLookup.lookup(9230))) {
                chatMessage.source = ChatMessageSource.AgentLeft;
                validEntry = true;
            } else if (historyItemDto.getAdditionalProperties().containsKey(StringLookup.lookup(9231))) {
                chatMessage.source = ChatMessageSource.AgentJoined;
                validEntry = true;
            } else if (historyItemDto.getAdditionalProperties().containsKey(StringLookup.lookup(9232))) {
                chatMessage.source = ChatMessageSource.AgentJoinedAfterTransfer;
                validEntry = true;
            }

            if (validEntry) {
                String displayName = historyItemDto.getDisplayName();
                // Only the display name is available from the history item, so the other two
                // ConsultantData arguments are null.
                ConsultantData consultantData = new ConsultantData(displayName, null, null);
                chatMessage.setConsultantData(consultantData);
            }
        }

        return chatMessage;
    }

    /**
     * Requires the exact same runtime class, so instances of different subclasses never compare
     * equal even with identical fields; since all compared fields are mutable, changing one while
     * the message sits in a hash-based collection can make it unfindable there.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseChatMessage that = (BaseChatMessage) o;
        return messageNotDelivered == that.messageNotDelivered &&
                previewMessage == that.previewMessage &&
                functionMessage == that.functionMessage &&
                seen == that.seen &&
                encrypted == that.encrypted &&
                unixTimestamp == that.unixTimestamp &&
                delivered == that.delivered &&
                isHistorical == that.isHistorical &&
                isSessionHistorical == that.isSessionHistorical &&
                chatMessageId == that.chatMessageId &&
                messageHasFileContent == that.messageHasFileContent &&
                fileSize == that.fileSize &&
                fileExpired == that.fileExpired &&
                fileHistorical == that.fileHistorical &&
                Objects.equals(author, that.author) &&
                Objects.equals(text, that.text) &&
                Objects.equals(time, that.time) &&
                source == that.source &&
                Objects.equals(externalId, that.externalId) &&
                Objects.equals(fileIdServer, that.fileIdServer) &&
                Objects.equals(fileName, that.fileName) &&
                Objects.equals(fileExtension, that.fileExtension) &&
                Objects.equals(linkUrl, that.linkUrl) &&
                Objects.equals(previewFileName, that.previewFileName);
    }

    public String getAuthor() {
        return author;
    }

    public long getChatMessageId() {
        return chatMessageId;
    }

    public ConsultantData getConsultantData() {
        return consultantData;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getFileId() {
        return fileIdServer;
    }

    public String getFileIdServer() {
        return fileIdServer;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    /**
     * Returns the unixTimestamp field, not chatMessageId; after the eight-argument constructor
     * that is the creation time in milliseconds unless setUnixTimestamp replaced it.
     */
    public long getId() {
        return unixTimestamp;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * Each subclass decides; the boxed return type lets it return null.
     */
    public abstract Boolean isWelcomeMessage();

    public String getPreviewFileName() {
        return previewFileName;
    }

    public ChatMessageSource getSource() {
        return source;
    }

    public ChatSpannables getSpannables() {
        return spannables;
    }

    public String getText() {
        return text;
    }

    public Date getTime() {
        return time;
    }

    protected SimpleDateFormat getTime12HFormat() {
        return TIME_FORMAT_12H;
    }

    protected SimpleDateFormat getTime24HFormat() {
        return TIME_FORMAT_24H;
    }

    /**
     * Defaults to the 24-hour formatter.
     */
    public String getTimeAsString() {
        return getTimeAsString(true);
    }

    /**
     * Derived from time rather than the unixTimestamp field: a time of 5,250 ms gives 5 through
     * integer division, whereas getId gives 5250 for a message built by the eight-argument
     * constructor; a null time throws NullPointerException.
     */
    public long getUnixTimestamp() {
        return time.getTime() / 1000;
    }

    /**
     * Any non-null file name, server id or extension latches messageHasFileContent to true as a
     * side effect, and once latched this keeps returning true even if those fields are later set
     * back to null.
     */
    public boolean hasFileContent() {
        if (fileName != null || fileIdServer != null || fileExtension != null) {
            messageHasFileContent = true;
        }
        return messageHasFileContent;
    }

    /**
     * Same latching pattern for the function flag, keyed on a looked-up text prefix; text must be
     * non-null here or startsWith throws NullPointerException.
     */
    public boolean hasFunctionContent() {
        if (text.startsWith(StringLookup.lookup(9233))) {
            functionMessage = true;
        }

        return functionMessage;
    }

    /**
     * Hashes exactly the fields equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(author,
                text,
                time,
                messageNotDelivered,
                previewMessage,
                functionMessage,
                source,
                seen,
                encrypted,
                unixTimestamp,
                delivered,
                isHistorical,
                isSessionHistorical,
                chatMessageId,
                externalId,
                messageHasFileContent,
                fileIdServer,
                fileName,
                fileExtension,
                fileSize,
                fileExpired,
                linkUrl,
                fileHistorical,
                previewFileName);
    }

    public boolean isDeeplink() {
        return isDeeplink;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isFileExpired() {
        return fileExpired;
    }

    public boolean isFileHistorical() {
        return fileHistorical;
    }

    public boolean isFunctionMessage() {
        return functionMessage;
    }

    public boolean isHistorical() {
        return isHistorical;
    }

    public boolean isMessageHasFileContent() {
        return messageHasFileContent;
    }

    public boolean isMessageNotDelivered() {
        return messageNotDelivered;
    }

    public boolean isPreviewMessage() {
        return previewMessage;
    }

    public boolean isSeen() {
        return seen;
    }

    public boolean isSessionHistorical() {
        return isSessionHistorical;
    }

    public void setSessionHistorical(boolean sessionHistorical) {
        isSessionHistorical = sessionHistorical;
    }

    /**
     * ClientAttachment is not counted here, while isSourceConsultant does count
     * ConsultantAttachment.
     */
    public boolean isSourceClient() {
        return source == ChatMessageSource.Client || source == ChatMessageSource.ClientGhost;
    }

    public boolean isSourceConsultant() {
        return source == ChatMessageSource.Consultant || source == ChatMessageSource.ConsultantAttachment;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setChatMessageId(long chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    public void setConsultantData(ConsultantData consultantData) {
        this.consultantData = consultantData;
    }

    public void setDeeplink(boolean deeplink) {
        isDeeplink = deeplink;
    }

    /**
     * Only ever sets true; setDelivered(boolean) is the way to clear it.
     */
    public void setDelivered() {
        this.delivered = true;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setFileExpired(boolean fileExpired) {
        this.fileExpired = fileExpired;
    }

    public void setFileExtension(String extension) {
        this.fileExtension = extension;
    }

    public void setFileIdServer(String fileId) {
        this.fileIdServer = fileId;
    }

    /**
     * Takes the file name before the id, the reverse of setFileInfoHistorical, so switching
     * between the two calls means reordering arguments; it replaces text with the file name,
     * leaves fileExpired and fileHistorical untouched and returns this for chaining.
     */
    public BaseChatMessage setFileInfo(String fileName,
                                       String fileId,
                                       int fileSize,
                                       String fileExtension,
                                       ChatMessageSource source) {
        this.source = source;
        this.messageHasFileContent = true;
        this.fileName = fileName;
        this.text = fileName;
        this.fileIdServer = fileId;
        this.fileSize = fileSize;
        this.fileExtension = fileExtension;
        return this;
    }

    /**
     * Marks the file historical and derives expiry from the id: a null fileId leaves the file
     * expired, and any non-null id marks it as not expired.
     */
    public BaseChatMessage setFileInfoHistorical(String fileId,
                                                 String fileName,
                                                 int fileSize,
                                                 String fileExtension,
                                                 ChatMessageSource source) {
        this.source = source;
        this.messageHasFileContent = true;
        this.fileName = fileName;
        this.text = fileName;
        this.fileSize = fileSize;
        this.fileExtension = fileExtension;
        this.fileIdServer = fileId;
        this.fileHistorical = true;
        setFileExpired(fileId == null);
        return this;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setFunctionMessage(boolean functionMessage) {
        this.functionMessage = functionMessage;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMessageHasFileContent(boolean messageHasFileContent) {
        this.messageHasFileContent = messageHasFileContent;
    }

    public void setMessageNotDelivered(boolean messageNotDelivered) {
        this.messageNotDelivered = messageNotDelivered;
    }

    public BaseChatMessage setPreviewFileName(String previewFileName) {
        this.previewFileName = previewFileName;
        return this;
    }

    public void setPreviewMessage(boolean previewMessage) {
        this.previewMessage = previewMessage;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public void setSource(ChatMessageSource source) {
        this.source = source;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setUnixTimestamp(long unixTimestamp) {
        this.unixTimestamp = unixTimestamp;
    }

    /**
     * Lists the fields, including partyPublicId, the formatters and spannables but not
     * consultantData, with looked-up labels between values.
     */
    @Override
    public String toString() {
        return StringLookup.lookup(9234)
                + StringLookup.lookup(9235)
                + author
                + '\'' + StringLookup.lookup(9236) + text
                + '\'' + StringLookup.lookup(9237) + time
                + StringLookup.lookup(9238) + messageNotDelivered
                + StringLookup.lookup(9239) + previewMessage
                + StringLookup.lookup(9240) + functionMessage
                + StringLookup.lookup(9241) + source
                + StringLookup.lookup(9242) + TIME_FORMAT_24H
                + StringLookup.lookup(9243) + TIME_FORMAT_12H
                + StringLookup.lookup(9244) + seen
                + StringLookup.lookup(9245) + encrypted
                + StringLookup.lookup(9246) + unixTimestamp
                + StringLookup.lookup(9247) + delivered
                + StringLookup.lookup(9248) + isHistorical
                + StringLookup.lookup(9249) + isSessionHistorical
                + StringLookup.lookup(9250) + chatMessageId
                + StringLookup.lookup(9251) + externalId + '\''
                + StringLookup.lookup(9252) + isDeeplink + '\''
                + StringLookup.lookup(9253) + messageHasFileContent
                + StringLookup.lookup(9254) + fileIdServer + '\''
                + StringLookup.lookup(9255) + fileName + '\''
                + StringLookup.lookup(9256) + fileExtension + '\''
                + StringLookup.lookup(9257) + fileSize
                + StringLookup.lookup(9258) + fileExpired
                + StringLookup.lookup(9259) + linkUrl + '\''
                + StringLookup.lookup(9260) + fileHistorical
                + StringLookup.lookup(9261) + previewFileName + '\''
                + StringLookup.lookup(9262) + partyPublicId + '\''
                + StringLookup.lookup(9263) + spannables
                + '}';
    }

    /**
     * Returns null for a missing time instead of throwing.
     */
    public String getTimeAsString(boolean use24Hour) {
        if (time == null)
            return null;

        return (use24Hour ? getTime24HFormat() : getTime12HFormat()).format(time);
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    /**
     * Delegates with delivered false and null externalId and partyPublicId, so it shares the
     * eight-argument constructor's need for a non-null time.
     */
    public BaseChatMessage(String author, String text, Date time, boolean messageNotDelivered,
                           ChatMessageSource source) {
        this(author, text, time, messageNotDelivered, source, false, null, null);
    }

    /**
     * Runs the eight-argument constructor first, then sets the id and historical flag that
     * constructor does not cover.
     */
    public BaseChatMessage(String author, String text, Date time, boolean messageNotDelivered,
                           ChatMessageSource source, boolean delivered, long chatMessageId, boolean historical, String externalId, String partyPublicId) {
        this(author, text, time, messageNotDelivered, source, delivered, externalId, partyPublicId);
        this.chatMessageId = chatMessageId;
        this.isHistorical = historical;
    }

    /**
     * Reads time.getTime() to seed unixTimestamp in milliseconds, so time must be non-null here.
     */
    public BaseChatMessage(String author, String text, Date time, boolean messageNotDelivered,
                           ChatMessageSource source, boolean delivered, String externalId, String partyPublicId) {
        this.TIME_FORMAT_24H = new SimpleDateFormat(StringLookup.lookup(9226));
        this.TIME_FORMAT_12H = new SimpleDateFormat(StringLookup.lookup(9227));
        this.isDeeplink = false;
        this.fileExpired = true;
        this.consultantData = null;
        this.spannables = new ChatSpannables(this);

        this.author = author;
        this.text = text;
        this.time = time;
        this.messageNotDelivered = messageNotDelivered;
        this.source = source;
        this.unixTimestamp = time.getTime();
        this.delivered = delivered;
        this.externalId = externalId;
        this.partyPublicId = partyPublicId;
    }

    /**
     * Copies only author, text, time, messageNotDelivered and source into a new ChatMessage; ids,
     * delivery state, file details and the other flags are not passed on.
     */
    public static ChatMessage parse(BaseChatMessage historyItemDto) {
        return new ChatMessage(historyItemDto.author, historyItemDto.text, historyItemDto.time, historyItemDto.messageNotDelivered, historyItemDto.source);
    }
}
