/*
 * Describes one link-with-image entry on top of the file-info base. It holds a link, a
 * HyperLinkName, a boxed file size and a boxed ParentId. It has plain accessors and a text form
 * that wraps the parent's text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class HyperLinkWithImageDTO extends MakerCheckerFileInfoDTO {
   /**
    * A boxed Integer, so it may be null, and unboxing null throws.
    */
   private Integer FileSize;
   private String HyperLinkName;
   private String Link;
   /**
    * A boxed Long that may be null. Nothing here checks it against any category.
    */
   private Long ParentId;

   public Integer getFileSize() {
      return FileSize;
   }

   public String getHyperLinkName() {
      return HyperLinkName;
   }

   public String getLink() {
      return Link;
   }

   public Long getParentId() {
      return ParentId;
   }

   public void setFileSize(Integer fileSize) {
      FileSize = fileSize;
   }

   public void setHyperLinkName(String hyperLinkName) {
      HyperLinkName = hyperLinkName;
   }

   public void setLink(String link) {
      Link = link;
   }

   public void setParentId(Long parentId) {
      ParentId = parentId;
   }

   @Override
   public String toString() {
      // The print order is link, name, size, parent id, then the parent's text.
      return StringLookup.get(7811) + Link + StringLookup.get(7812) + HyperLinkName + StringLookup.get(7813) + FileSize + StringLookup.get(7814) + ParentId + StringLookup.get(7815) + super.toString() + StringLookup.get(7816);
   }
}
