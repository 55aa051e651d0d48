/*
 * Defines a holograms step on top of the custom step base. It has an array of buttons and two
 * sub-step definitions, one for a horizontal swing and one for a vertical swing. Each part is
 * reached through plain accessors.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class HologramsStepDefinition extends CustomStepDefinitionBase {
   /**
    * Stored and returned as the same array, with no copy.
    */
   private StepButton[] Buttons;
   private HologramSubStepDefnition HorizontalSwing;
   private HologramSubStepDefnition VerticalSwing;

   public StepButton[] getButtons() {
      return Buttons;
   }

   public HologramSubStepDefnition getHorizontalSwing() {
      return HorizontalSwing;
   }

   public HologramSubStepDefnition getVerticalSwing() {
      return VerticalSwing;
   }

   public void setButtons(StepButton[] buttons) {
      Buttons = buttons;
   }

   public void setHorizontalSwing(HologramSubStepDefnition horizontalSwing) {
      HorizontalSwing = horizontalSwing;
   }

   public void setVerticalSwing(HologramSubStepDefnition verticalSwing) {
      VerticalSwing = verticalSwing;
   }

   @Override
   public String toString() {
      // The print order is buttons, then the vertical swing, then the horizontal swing, then the
      // parent's text. Each sub-step adds its own toString output, and a null sub-step prints as
      // null.
      return StringLookup.get(13861) + Arrays.toString(Buttons) + StringLookup.get(13862) + VerticalSwing + StringLookup.get(13863) + HorizontalSwing + StringLookup.get(13864) + super.toString() + StringLookup.get(13865);
   }
}
