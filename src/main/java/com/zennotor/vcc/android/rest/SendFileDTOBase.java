/*
 * Holds the file fields shared by SendFileStartedDTO and SendFileFinishedDTO: id, name, full name,
 * extension and description. Both subclasses add their own fields and embed this class's toString
 * output in theirs.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Nothing links Name, FullName and Extension. Each is stored exactly as set, and none is built
 * from the others.
 */
public class SendFileDTOBase
{
  public String getDescription()
  {
    return Description;
  }
  
  public String getExtension()
  {
    return Extension;
  }
  
  public String getFileId()
  {
    return FileId;
  }
  
  public String getFullName()
  {
    return FullName;
  }
  
  public String getName()
  {
    return Name;
  }
  
  public void setDescription(String value)
  {
    Description = value;
  }
  
  public void setExtension(String value)
  {
    Extension = value;
  }
  
  public void setFileId(String value)
  {
    FileId = value;
  }
  
  public void setFullName(String value)
  {
    FullName = value;
  }
  
  public void setName(String value)
  {
    Name = value;
  }
  
  @Override
  public String toString()
  {
    // Subclasses call this through super.toString(), so changing its pieces 28912 to 28917 also
    // changes their output.
    return StringLookup.get(28912) + FileId + StringLookup.get(28913) + Name + StringLookup.get(28914) + Extension + StringLookup.get(28915) + Description + StringLookup.get(28916) + FullName + StringLookup.get(28917);
  }
  
  private String Description;
  private String Extension;
  private String FileId;
  private String FullName;
  private String Name;
}
