/*
 * Carries four mutable values: an interaction type to use after the transfer, a subject id, note
 * text and a boxed flag. Each is null until its setter runs. toString emits the fields in
 * declaration order between five fragments fetched by keys 19888 to 19892.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class BeginTransferDTO {

    public InteractionType getInteractionTypeAfterTransfer() {
        return InteractionTypeAfterTransfer;
    }

    public void setInteractionTypeAfterTransfer(final InteractionType interactionTypeAfterTransfer) {
        this.InteractionTypeAfterTransfer = interactionTypeAfterTransfer;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(final String subjectId) {
        this.SubjectId = subjectId;
    }

    public String getNoteText() {
        return NoteText;
    }

    public void setNoteText(final String noteText) {
        this.NoteText = noteText;
    }

    /**
     * The flag is a boxed Boolean with three states, where null means it was never set, so
     * unboxing it without a check can throw.
     */
    public Boolean getIsAutomatic() {
        return IsAutomatic;
    }

    public void setIsAutomatic(final Boolean isAutomatic) {
        this.IsAutomatic = isAutomatic;
    }

    private InteractionType InteractionTypeAfterTransfer;
    private String SubjectId;
    private String NoteText;
    private Boolean IsAutomatic;

    public String toString() {
        return StringLookup.lookup(19888) + this.InteractionTypeAfterTransfer +
                StringLookup.lookup(19889) + this.SubjectId +
                StringLookup.lookup(19890) + this.NoteText +
                StringLookup.lookup(19891) + this.IsAutomatic +
                StringLookup.lookup(19892);
    }
}
