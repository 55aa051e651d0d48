/*
 * Data holder for one answer description: a Long id plus content and description text, all
 * nullable.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class AnswerDescriptionDTO {
    private String Content;
    private String Description;
    /**
     * This is a boxed Long, so an absent id is null and must be checked before unboxing to long.
     */
    private Long Id;

    public String getContent() {
        return Content;
    }

    public String getDescription() {
        return Description;
    }

    public Long getId() {
        return Id;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }


    @Override
    public String toString() {
        // Prints Id, Content and Description in that order.
        return StringLookup.get(38831) +Id +StringLookup.get(38832) +Content +StringLookup.get(38833) +Description +StringLookup.get(38834);
    }
}
