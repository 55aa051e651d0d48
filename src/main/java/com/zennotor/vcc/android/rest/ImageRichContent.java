/*
 * Adds an image URL, a navigation URL and a title to the rich-content base, with plain accessors
 * and a text form.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ImageRichContent extends RichContentBase {
   private String ImageUrl;
   private String NavigationUrl;
   private String Title;

   public String getImageUrl() {
      return ImageUrl;
   }

   public String getNavigationUrl() {
      return NavigationUrl;
   }

   public String getTitle() {
      return Title;
   }

   public void setImageUrl(String imageUrl) {
      ImageUrl = imageUrl;
   }

   public void setNavigationUrl(String navigationUrl) {
      NavigationUrl = navigationUrl;
   }

   public void setTitle(String title) {
      Title = title;
   }

   @Override
   public String toString() {
      // The print order is title, image URL, navigation URL, then the parent's text.
      return StringLookup.get(5314) + Title + StringLookup.get(5315) + ImageUrl + StringLookup.get(5316) + NavigationUrl + StringLookup.get(5317) + super.toString() + StringLookup.get(5318);
   }
}
