package com.elvolio.sports.budsalley.sportslines;

import java.util.Date;

/**
 * One chat message as stored in the database: its text, its author's name and photo, and when it
 * was written.
 */
public class ChatMessage {
    private String messageText;
    private String messageUser;
    private String photoUrl;
    /**
     * Epoch milliseconds, set once in the constructor. There is no setter, so the getter always
     * returns the time the object was made.
     */
    private long messageTime;

    public ChatMessage(String messageText, String messageUser, String photoUrl) {
        this.messageText = messageText;
        this.messageUser = messageUser;
        this.photoUrl = photoUrl;
        // The time the message was written, in milliseconds.
        messageTime = new Date().getTime();
    }

    public String getMessageText() {
        return messageText;
    }

    public String getMessageUser() {
        return messageUser;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public long getMessageTime() {
        return messageTime;
    }
}
