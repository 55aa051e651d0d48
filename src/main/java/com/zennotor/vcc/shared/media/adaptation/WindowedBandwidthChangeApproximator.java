/*
 * Estimates the bandwidth change rate from a least-squares line fitted to only the newest samples,
 * keeping a queue that mirrors the fit's contents so the oldest sample can be taken back out of
 * the fit once the window is full.
 */
package com.zennotor.vcc.shared.media.adaptation;

import com.zennotor.vcc.shared.common.LeastSquaresLinearApproximator;

import java.util.LinkedList;

public class WindowedBandwidthChangeApproximator {
    LeastSquaresLinearApproximator ols = new LeastSquaresLinearApproximator();

    private int windowSize;

    private static class Estimation
    {
        private Estimation(double secondsFromStart, int bandwidth)
        {
            this.secondsFromStart = secondsFromStart;
            this.bandwidth = bandwidth;

        }

        double secondsFromStart;
        int bandwidth;

    }

    private LinkedList<Estimation> estimationQueue;

    public WindowedBandwidthChangeApproximator(int windowSize)
    {
        this.windowSize = windowSize;
        this.estimationQueue = new LinkedList<>();
    }

    public void addEstimation(double secondsFromStart, int bandwidth)
    {
        // Evicts at size >= windowSize: with windowSize 3, a fourth add removes the first sample
        // and leaves three. A windowSize below 1 makes the first add throw NoSuchElementException
        // from the empty queue.
        if(estimationQueue.size() > windowSize-1)
        {
            Estimation first = estimationQueue.removeFirst();
            ols.removeMeasurement(first.secondsFromStart, first.bandwidth, false);
        }

        estimationQueue.addLast(new Estimation(secondsFromStart, bandwidth));

        ols.addMeasurement(secondsFromStart, bandwidth);
    }

    public double getChangeRateKbpsPerSecond()
    {
        return ols.getACoefficient();
    }
}
