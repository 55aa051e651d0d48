/*
 * Linked list of event listeners that keeps at most one listener per runtime class. Adding a
 * listener whose class is already present replaces the old entry in place. Removal also matches by
 * class, not by identity. Each lookup is a linear scan that compares class names.
 */
package com.zennotor.vcc.android;

import com.zennotor.vcc.android.receivers.listeners.BaseEventListener;

import java.util.LinkedList;

public class ListenersLinkedList<E extends BaseEventListener>
            extends LinkedList<E> implements ListenersList<E>

{

   @Override
   public int size()
   {
      return super.size();
   }

   @Override
   public void addListener(E listener)
   {
      // Example: with [A1, B1], adding A2 of A1's class gives [A2, B1], and the order is kept.
      int index = listenerAttachedIndex(listener);

      if (index == -1)
      {
         add(listener);
      }
      else
      {
         this.set(index, listener);
      }
   }

   @Override
   public E get(int i)
   {
      return super.get(i);
   }

   @Override
   public void removeListener(E listener)
   {
      // Any listener of the same class removes the stored one, even a different object. With no
      // match the list is unchanged.
      int i = listenerAttachedIndex(listener);
      if (i != -1)
      {
         remove(i);
      }
   }

   @Override
   public void removeListeners()
   {
      this.clear();
   }

   // listeners are matched by their class, so only one listener per class is kept
   @Override
   public int listenerAttachedIndex(E listener)
   {
      // Matching uses getName, so classes with equal names from different class loaders also
      // match.
      for (int i = 0; i < size(); i++)
      {
         String nClass = get(i).getClass().getName();
         String lClass = listener.getClass().getName();
         if (nClass.contentEquals(lClass))
         {
            return i;
         }
      }
      return -1;
   }

   @Override
   public void performGroupAction()
   {
   }
}
