/*
 * Builds a version string from looked-up build values, each parsed as an integer. If all four
 * primary parts parse to zero, the string uses a second set of values and a different trailing
 * text instead. Every field is static final and computed once, at class load, after the static
 * block prepares StringLookup.
 */
package com.zennotor.vcc.android;

import strings.StringLookup;

public final class VccLibVersion
{
   /**
    * Must come before the field initializers below, which call StringLookup.lookup; static
    * initializers run in textual order.
    */
   static
   {
      StringLookup.prepare(VccLibVersion.class, 530);
   }

   /**
    * getVersion treats four zero parts as "no version" and switches to the defaults.
    */
   private static final int majorNumber    = BuildConfigHelper
                                        .parseIntegerOrDefault(
                                              StringLookup.lookup(31092));
   private static final int minorNumber    = BuildConfigHelper
                                        .parseIntegerOrDefault(
                                              StringLookup.lookup(31093));
   private static final int vcsNumber      = BuildConfigHelper.parseIntegerOrDefault(
                                              StringLookup.lookup(31094));
   private static final int buildNumber    = BuildConfigHelper.parseIntegerOrDefault(
                                              StringLookup.lookup(31095));
   /**
    * The major and minor defaults read the same keys as majorNumber and minorNumber, so they
    * always equal them. Only the VCS and build defaults use keys of their own.
    */
   private static final int defaultMajorNumber  = BuildConfigHelper
                                        .parseIntegerOrDefault(
                                              StringLookup.lookup(31092));
   private static final int defaultMinorNumber    = BuildConfigHelper
                                        .parseIntegerOrDefault(
                                              StringLookup.lookup(31093));
   private static final int defaultVcsNumber      = BuildConfigHelper.parseIntegerOrDefault(
                                              StringLookup.lookup(31096));
   private static final int defaultBuildNumber    = BuildConfigHelper.parseIntegerOrDefault(
                                              StringLookup.lookup(31097));
   private static final String branchName = null;

   private static final String defaultBranchName = null;

   public static String getVersion()
   {
      // Example: parts 0,0,0,0 take the default branch, but 1,0,0,0 keeps the primary values. Both
      // branches join a prefix, four numbers with a separator after each, and a suffix that
      // differs by branch.
      if(majorNumber==0 && minorNumber == 0 && vcsNumber == 0 && buildNumber == 0) {
         return StringLookup.lookup(31098) + defaultMajorNumber + StringLookup.lookup(31099) + defaultMinorNumber + StringLookup.lookup(31099) +
               defaultVcsNumber + StringLookup.lookup(31099)+
               defaultBuildNumber + StringLookup.lookup(31099) +
               StringLookup.lookup(31100);
      }
      return StringLookup.lookup(31098) + majorNumber + StringLookup.lookup(31099) + minorNumber + StringLookup.lookup(31099) +
            vcsNumber + StringLookup.lookup(31099)+
            buildNumber + StringLookup.lookup(31099) +
            StringLookup.lookup(31101);
   }
}
