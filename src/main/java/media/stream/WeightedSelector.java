/*
 * Picks a server URL from a list by dropping excluded entries, keeping the group with the smallest
 * priority value, and choosing within that group at random by weight. Exclusions are stored per
 * location and per priority group as absolute elapsedRealtime expiry times, and filterAvailable
 * prunes expired ones before each use. A weighted choice is cached per group composition, so
 * repeated calls with the same candidates return the same URL until reset clears the cache and all
 * exclusions.
 */
package media.stream;

import mediautil.NullChecks;

import android.os.SystemClock;
import android.util.Pair;

import com.google.common.collect.h1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import manifest.ServerUrl;

public final class WeightedSelector {
   public final Random random;
   /**
    * Location to absolute expiry time, in SystemClock.elapsedRealtime milliseconds.
    */
   public final Map excludedUntilByKey;
   /**
    * Priority value to expiry time, on the same clock.
    */
   public final Map excludedUntilByGroup;
   /**
    * Maps the list of (location, weight) pairs of the top group to the URL once drawn for it; only
    * reset clears it.
    */
   public final Map selectionCache;

   public WeightedSelector() {
      this(new Random());
   }

   public WeightedSelector(Random random) {
      this.selectionCache = new HashMap();
      this.random = random;
      this.excludedUntilByKey = new HashMap();
      this.excludedUntilByGroup = new HashMap();
   }

   public static void updateMaxExpiry(Object key, long expirationTime, Map expiredTimesByKey) {
      // Keeps the later expiry, so a shorter exclusion never cuts an existing longer one. Example:
      // a stored 5000 and a new 3000 leave 5000.
      expiredTimesByKey.put(key, expiredTimesByKey.containsKey(key) ? Math.max(expirationTime, ((Long)NullChecks.checkNotNull((Long)expiredTimesByKey.get(key))).longValue()) : expirationTime);
   }

   public static int compareSelections(ServerUrl selectionA, ServerUrl selectionB) {
      // Ascending priority first, then location, so sorting puts the smallest-priority group first
      // with its members in a fixed order.
      int groupRes = Integer.compare(selectionA.priority, selectionB.priority);
      if(groupRes != 0) {
         return groupRes;
      } else {
         return selectionA.location.compareTo(selectionB.location);
      }
   }

   /**
    * Counts distinct priority values without regard to exclusions, unlike countAvailableGroups.
    */
   public static int countDistinctGroups(List selections) {
      Set groups = new HashSet();

      for(int i = 0; i < selections.size(); ++i) {
         groups.add(((ServerUrl)selections.get(i)).priority);
      }

      return groups.size();
   }

   public static void removeExpired(long now, Map expiredTimesByKey) {
      // Keys are gathered first and removed afterwards, because removing from a HashMap while
      // iterating its entry set would throw ConcurrentModificationException.
      List expiredKeys = new ArrayList();

      for (Object obj : expiredTimesByKey.entrySet()) {
         Map.Entry entry = (Map.Entry) obj;
         // An expiry equal to now already counts as expired.
         if (((Long) entry.getValue()) <= now) {
            expiredKeys.add(entry.getKey());
         }
      }

      for(int i = 0; i < expiredKeys.size(); ++i) {
         expiredTimesByKey.remove(expiredKeys.get(i));
      }

   }

   public final List filterAvailable(List selections) {
      // Expired entries are pruned first so they exclude nothing; the result is a new list in
      // input order without URLs whose location or priority is excluded.
      long now = SystemClock.elapsedRealtime();
      removeExpired(now, this.excludedUntilByKey);
      removeExpired(now, this.excludedUntilByGroup);
      List available = new ArrayList();

      for(int i = 0; i < selections.size(); ++i) {
         ServerUrl selection = (ServerUrl)selections.get(i);
         if(!this.excludedUntilByKey.containsKey(selection.location) && !this.excludedUntilByGroup.containsKey(selection.priority)) {
            available.add(selection);
         }
      }

      return available;
   }

   public void exclude(ServerUrl selection, long durationMs) {
      long expirationTime = SystemClock.elapsedRealtime() + durationMs;
      updateMaxExpiry(selection.location, expirationTime, this.excludedUntilByKey);
      int group = selection.priority;
      // A priority of Integer.MIN_VALUE is never excluded as a group, only by its location.
      if(group != Integer.MIN_VALUE) {
         updateMaxExpiry(group, expirationTime, this.excludedUntilByGroup);
      }

   }

   public int countAvailableGroups(List selections) {
      Set groups = new HashSet();
      List available = this.filterAvailable(selections);

      for(int i = 0; i < available.size(); ++i) {
         groups.add(((ServerUrl)available.get(i)).priority);
      }

      return groups.size();
   }

   public void reset() {
      this.excludedUntilByKey.clear();
      this.excludedUntilByGroup.clear();
      this.selectionCache.clear();
   }

   public ServerUrl selectTrack(List selections) {
      List available = this.filterAvailable(selections);
      if(available.size() < 2) {
         return (ServerUrl)h1_2.i(available, null);
      } else {
         // Sorting the new list from filterAvailable leaves the caller's list untouched.
         Collections.sort(available, WeightedSelector::compareSelections);
         List cacheKey = new ArrayList();
         int groupId = ((ServerUrl)available.get(0)).priority;

         int i;
         for(i = 0; i < available.size(); ++i) {
            ServerUrl selection = (ServerUrl)available.get(i);
            // The scan stops at the first URL of another priority; if the top group has one
            // member, that URL is returned without using the cache.
            if(groupId != selection.priority) {
               if(cacheKey.size() == 1) {
                  return (ServerUrl)available.get(0);
               }
               break;
            }

            cacheKey.add(new Pair(selection.location, Integer.valueOf(selection.weight)));
         }

         // The cache makes the choice sticky: the same members with the same weights get the same
         // URL on every call. Example: A (priority 1, weight 2), B (1, 3) and C (2) give a
         // two-pair key, and one draw between A and B is stored.
         ServerUrl selection = (ServerUrl)this.selectionCache.get(cacheKey);
         if(selection == null) {
            // Only the first cacheKey.size() URLs, the top priority group, take part in the draw.
            selection = this.selectWeighted(available.subList(0, cacheKey.size()));
            this.selectionCache.put(cacheKey, selection);
         }

         return selection;
      }
   }

   public final ServerUrl selectWeighted(List selections) {
      int totalWeight = 0;

      int r;
      for(r = 0; r < selections.size(); ++r) {
         totalWeight += ((ServerUrl)selections.get(r)).weight;
      }

      // Random.nextInt throws if totalWeight is not positive. Example: weights 2 and 3 give r from
      // 0 to 4; 0 and 1 pick the first URL, 2 to 4 the second.
      r = this.random.nextInt(totalWeight);
      int cumulativeWeight = 0;

      for(int i = 0; i < selections.size(); ++i) {
         ServerUrl selection = (ServerUrl)selections.get(i);
         cumulativeWeight += selection.weight;
         if(r < cumulativeWeight) {
            return selection;
         }
      }

      return (ServerUrl)h1_2.j(selections);
   }
}
