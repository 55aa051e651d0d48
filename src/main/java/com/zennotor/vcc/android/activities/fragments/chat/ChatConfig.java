/*
 * Immutable set of three chat feature switches produced by its nested Builder; the private
 * constructor copies the builder's current values, so later builder calls leave configs already
 * built unchanged.
 */
package com.zennotor.vcc.android.activities.fragments.chat;

public final class ChatConfig {
    private final boolean inactivityWarningEnabled;
    private final boolean introductionMessageEnabled;
    private final boolean showTypingNotificationAsLoading;

    private ChatConfig(Builder builder) {
        this.inactivityWarningEnabled = builder.inactivityWarningEnabled;
        this.introductionMessageEnabled = builder.introductionMessageEnabled;
        this.showTypingNotificationAsLoading = builder.showTypingNotificationAsLoading;
    }

    public boolean isInactivityWarningEnabled() {
        return inactivityWarningEnabled;
    }

    public boolean isIntroductionMessageEnabled() {
        return introductionMessageEnabled;
    }

    public boolean isShowTypingNotificationAsLoading() {
        return showTypingNotificationAsLoading;
    }

    /**
     * Each option defaults to false until its setter is called; every setter returns the builder
     * for chaining, and one builder can build several configs.
     */
    public static class Builder {
        private boolean inactivityWarningEnabled;
        private boolean introductionMessageEnabled;
        private boolean showTypingNotificationAsLoading;

        public ChatConfig build() {
            return new ChatConfig(this);
        }

        public Builder inactivityWarning(boolean inactivityWarningEnabled) {
            this.inactivityWarningEnabled = inactivityWarningEnabled;
            return this;
        }

        public Builder introductionMessage(boolean introductionMessageEnabled) {
            this.introductionMessageEnabled = introductionMessageEnabled;
            return this;
        }

        /**
         * The setter name drops the show prefix of the field it sets.
         */
        public Builder typingNotificationAsLoading(boolean typingNotificationAsLoading) {
            this.showTypingNotificationAsLoading = typingNotificationAsLoading;
            return this;
        }
    }
}
