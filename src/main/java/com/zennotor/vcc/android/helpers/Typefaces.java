/*
 * Loads typefaces from the app's assets once per asset path and keeps them in a static cache
 * shared by all callers. Lookups synchronize on the cache, so concurrent first calls for a path
 * create only one typeface.
 */
package com.zennotor.vcc.android.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Hashtable;

import strings.StringLookup;

public class Typefaces
{
	private static final String TAG = null;

	private static final Hashtable<String, Typeface> cache;

	static
	{
		StringLookup.initClass(Typefaces.class, 1277);
		cache = new Hashtable<>();
	}

	public static Typeface get(Context c, String assetPath)
	{
		synchronized (cache)
		{
			if (!cache.containsKey(assetPath))
			{
				try
				{
					Typeface t = Typeface.createFromAsset(c.getAssets(),
							assetPath);
					cache.put(assetPath, t);
				}
				catch (Exception e)
				{
					Log.e(StringLookup.lookup(10894), StringLookup.lookup(10895) + assetPath + StringLookup.lookup(10896)
							+ e.getMessage());
					// A failed load is logged and returns null without caching anything, so the
					// next call for that path tries again.
					return null;
				}
			}
			return cache.get(assetPath);
		}
	}
}
