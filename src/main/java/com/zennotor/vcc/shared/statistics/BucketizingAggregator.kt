/*
 * Sorts each value an observable reports into buckets bounded by ascending float limits and keeps
 * a running total. The init block registers add with the observable, so counting starts as soon as
 * the object is built. The counts can be read as the raw array, as limit/count pairs, or as a
 * formatted report with percentages.
 */
package com.zennotor.vcc.shared.statistics

import strings2.StringDecoder

class BucketizingAggregator<TOccurrence : IValueOccurrence>(
    private val observable: IValueObservable<TOccurrence>,
    buckets: FloatArray,
    private val name: String
) : IBucketAggregator, IOutputAggregator {

    // zakresy buckets'ów, dla każdego zakresu zliczane są wystąpienia mieszczące się w przedziale(!)
    private val bucketLimits: FloatArray

    // tablica zliczająca ilości wystąpień o danej wartości
    private val bucketCounts: IntArray

    // suma wszystkich elementów z całej tablicy
    private var totalCount: Long = 0

    init {
        validateBucketsDefinition(buckets)

        bucketLimits = buckets
        // There is one more bucket than limits, because values above the last limit need their own
        // bucket.
        bucketCounts = IntArray(buckets.size + 1)

        observable.register { add(it.value) }
    }

    private fun add(value: Float) {
        // iteruj po wszystkich wartościach z bucketLimits ("zakresach"), zacznij od końca
        // ostatni zakres dolnaGranica - NieskonczonoscPlus wywoła wyliczenie bucketCounts dla zakresu największych wartości itd.
        var i = bucketLimits.size
        // The scan runs downward while the value is at most the limit below, so i ends as the
        // number of limits strictly below the value. With limits [1,5], 3 goes to bucket 1, 5 goes
        // to bucket 1, 0.5 to bucket 0 and 7 to bucket 2.
        while (i > 0) {
            if (value <= bucketLimits[i - 1]) {
                i--
            } else {
                break
            }
        }
        bucketCounts[i]++
        totalCount++
    }

    /**
     * Returns 0 before any value arrives, so there is no division by zero.
     */
    private fun getPercent(count: Int): Float =
        if (totalCount > 0) count * 100f / totalCount else 0f

    private fun validateBucketsDefinition(buckets: FloatArray) {
        if (buckets.isEmpty()) {
            throw IllegalArgumentException(StringDecoder.decode(30169))
        }

        for (i in buckets.indices) {
            //czy nastepne wartosci buckleta sa wieksze niz poprzednie
            if (i > 0) {
                // Limits must rise strictly, which add's downward scan relies on.
                if (buckets[i] <= buckets[i - 1]) {
                    throw IllegalArgumentException(StringDecoder.decode(30168))
                }
            }
        }
    }

    val buckets: List<Pair<Float, Int>>
        get() {
            val result = ArrayList<Pair<Float, Int>>()

            // Each pair holds a bucket's lower limit, with 0f for the first bucket.
            result.add(Pair(0f, bucketCounts[0]))

            for (i in bucketLimits.indices) {
                result.add(Pair(bucketLimits[i], bucketCounts[i + 1]))
            }
            return result
        }

    override fun getRawBuckets(): IntArray {
        // Returns the live array, so a caller's writes change the counts.
        return bucketCounts
    }

    override fun toString(): String {
        val builder = StringBuilder()

        builder.append(java.lang.String.format(StringDecoder.decode(30170), name))

        var percentilePercentage = 0f

        for (i in bucketLimits.indices) {
            builder.append(
                java.lang.String.format(StringDecoder.decode(30172), percentilePercentage, bucketLimits[i], bucketCounts[i], getPercent(bucketCounts[i]))
            )
            percentilePercentage = bucketLimits[i]
        }

        // This line reports the bucket above the last limit.
        builder.append(
            java.lang.String.format(StringDecoder.decode(30173), bucketLimits[bucketLimits.size - 1], bucketCounts[bucketLimits.size], getPercent(bucketCounts[bucketLimits.size]))
        )

        return builder.toString()
    }
}
