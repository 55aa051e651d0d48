/*
 * Unchecked exception type whose four constructors pass the message and cause straight to
 * RuntimeException, so throwing it needs no throws clause.
 */
package com.zennotor.vcc.android;

public class VccSystemException
      extends RuntimeException
{

   public VccSystemException()
   {
      super();
   }

   public VccSystemException(String detailMessage)
   {
      super(detailMessage);
   }

   public VccSystemException(String detailMessage, Throwable throwable)
   {
      super(detailMessage, throwable);
   }

   public VccSystemException(Throwable throwable)
   {
      super(throwable);
   }

}
