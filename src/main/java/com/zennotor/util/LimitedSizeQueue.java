/*
 * An ArrayList capped at maxSize. After add pushes the size over the cap, the surplus is dropped
 * from the front, so index 0 holds the oldest kept item.
 */
package com.zennotor.util;

import java.util.ArrayList;

public class LimitedSizeQueue<K> extends ArrayList<K> {

        private int maxSize;

        public LimitedSizeQueue(int size){
            this.maxSize = size;
        }

        @Override
        public boolean add(K k){
            boolean r = super.add(k);
            if (size() > maxSize) {
                // For example, with maxSize 3, a fourth add removes the single item at index 0.
                removeRange(0, Math.min(size() - maxSize, size()));
            }
            return r;
        }

        public K getOldest(){
            return get(0);
        }

        public K getYongest(){
            return get(size() - 1);
        }

    }
