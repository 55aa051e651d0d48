/*
 * Contract for listener collections: add, remove, index lookup, clear, and a group-action hook.
 */
package com.zennotor.vcc.android;

import strings.StringLookup;

public interface ListenersList<T>
{
   static int listenerNotAttachedIndex = 0;

   /**
    * Interface fields are implicitly static final, so init() runs once, when the interface is
    * initialized, and prepares StringLookup for it.
    */
   boolean initialized = init();

   static boolean init()
   {
      StringLookup.prepare(ListenersList.class, 1241);
      return true;
   }

   int size();
   void addListener(T item);
   T get(int i);
   void removeListener(T item);
   void removeListeners();
   int listenerAttachedIndex(T item);
   void performGroupAction();
}
