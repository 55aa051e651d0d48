/*
 * Defines an abstract collecting-data sub-step that adds buttons, a title, a subtitle and an
 * instruction block. The instruction block has its own title, content and image URL. Since the
 * class is abstract, only concrete subclasses can be built, and they inherit every accessor and
 * the nested text form. Every field here is a plain reference with no checks.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public abstract class InstructionSubStepDefinition extends CollectingDataSubStepDefinition {
   /**
    * Stored and returned as the same array, with no copy.
    */
   private StepButton[] Buttons;
   private String InstructionContent;
   private String InstructionImageUrl;
   private String InstructionTitle;
   private String Subtitle;
   private String Title;

   public StepButton[] getButtons() {
      return Buttons;
   }

   public String getInstructionContent() {
      return InstructionContent;
   }

   public String getInstructionImageUrl() {
      return InstructionImageUrl;
   }

   public String getInstructionTitle() {
      return InstructionTitle;
   }

   public String getSubtitle() {
      return Subtitle;
   }

   public String getTitle() {
      return Title;
   }

   public void setButtons(StepButton[] buttons) {
      Buttons = buttons;
   }

   public void setInstructionContent(String instructionContent) {
      InstructionContent = instructionContent;
   }

   public void setInstructionImageUrl(String instructionImageUrl) {
      InstructionImageUrl = instructionImageUrl;
   }

   public void setInstructionTitle(String instructionTitle) {
      InstructionTitle = instructionTitle;
   }

   public void setSubtitle(String subtitle) {
      Subtitle = subtitle;
   }

   public void setTitle(String title) {
      Title = title;
   }

   @Override
   public String toString() {
      // The print order is buttons, title, subtitle, instruction image URL, instruction title,
      // instruction content, then the parent's text. Arrays.toString prints a null buttons array
      // as null.
      return StringLookup.get(33023) + Arrays.toString(Buttons) + StringLookup.get(33024) + Title + StringLookup.get(33025) + Subtitle + StringLookup.get(33026) + InstructionImageUrl + StringLookup.get(33027) + InstructionTitle + StringLookup.get(33028) + InstructionContent + StringLookup.get(33029) + super.toString() + StringLookup.get(33030);
   }
}
