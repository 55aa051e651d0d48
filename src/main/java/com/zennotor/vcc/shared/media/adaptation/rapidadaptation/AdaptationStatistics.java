/*
 * Collects Histogram records in order for JSON output under the key histogram; the list grows past
 * its initial 1024 capacity as pushHistogram appends.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.gartenix.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AdaptationStatistics {
	@SerializedName("histogram")
	List<Histogram> Histogram = new ArrayList<>(1024);
		
	public void pushHistogram(Histogram i)
	{
		Histogram.add(i);
	}	
}
