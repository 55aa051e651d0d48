/*
 * Estimates incoming bandwidth in kilobits per second from packet sizes recorded over a moving
 * time window. addPacketInfo stamps each packet with the current wall-clock time and drops entries
 * older than the window. calculateBandwidthNow sums the sizes that remain and divides by the
 * window length, which grows from the first packet's arrival up to the full window. Every
 * calculation is also fed into a WindowedBandwidthChangeApproximator, so
 * getBandwidthChangeRateKbpsPerSecond can report how the estimate trends. The shared lock guards
 * both the queue and firstPacketArrival.
 */
package com.zennotor.vcc.shared.media;

import com.zennotor.vcc.shared.media.adaptation.WindowedBandwidthChangeApproximator;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BandwidthApproximatorWithQueue {
  private int movingTimeAverageWindowMs;

  private List<ApproximationPacket> packetsQueue = new LinkedList<>();

  private final Object queuesynchronizeder = new Object();

  private WindowedBandwidthChangeApproximator bandwidthRateChange;

  /**
   * Null until the first packet is recorded. Once set, it is never reset, and both the window
   * length and the five-second warm-up are measured from it.
   */
  private Long firstPacketArrival;

  private long startTime;

  public BandwidthApproximatorWithQueue(int movingTimeAverageWindowMs,
      int bandwidthApproximatorWindowSize) {
    this.movingTimeAverageWindowMs = movingTimeAverageWindowMs;
    bandwidthRateChange = new WindowedBandwidthChangeApproximator(bandwidthApproximatorWindowSize);
    startTime = System.currentTimeMillis();
  }

  /**
   * Must run under the queue lock. For example, with a 10000 ms window, 8 s after the first packet
   * and 128000 bytes in the window, the window is 8000 ms: 128000 × 8 / 1024 = 1000 kilobits,
   * divided by 8 s gives 125 kbps.
   */
  private Integer calculateBandwidthNow() {
    if (getWindowMs() == 0) {
      return null;
    } else {
      // get packets in moving average window
      long windowStartTime = System.currentTimeMillis() - movingTimeAverageWindowMs;
      List<ApproximationPacket> filteredPackets = new LinkedList<>();
      for (ApproximationPacket packet : packetsQueue) {
        if (packet.timestamp > windowStartTime) {
          filteredPackets.add(packet);
        }
      }

      // calculate sum of sizes
      int totalSizeBytes = 0;
      for (ApproximationPacket packet : filteredPackets) {
        totalSizeBytes = (int) (totalSizeBytes + packet.packetSize);
      }

      // calculate kbps
      double totalBits = totalSizeBytes * 8.0;
      totalBits /= 1024; // kilo
      double totalBandwidth = totalBits / (getWindowMs() / (float) 1000);

      // add bandwidth now to history

      double seconds = (System.currentTimeMillis() - startTime) / 1000d;
      // The estimate is added to the history even when the method then returns null during
      // warm-up, so the change rate already has samples when real values start.
      bandwidthRateChange.addEstimation(seconds, (int) totalBandwidth);

      // Return
      if (System.currentTimeMillis() - firstPacketArrival < TimeUnit.SECONDS.toMillis(5)) {
        return null;
      } else {
        return (int) totalBandwidth;
      }
    }
  }

  /**
   * Returns 0 when no packet has arrived yet or less than one second has passed. Otherwise it
   * returns the elapsed time, capped at movingTimeAverageWindowMs.
   */
  private long getWindowMs() {
    if (firstPacketArrival == null) {
      return 0;
    } else {
      long timeSinceFirstPackedArrived = System.currentTimeMillis() - firstPacketArrival;
      long currentWindow = Math.min(timeSinceFirstPackedArrived, movingTimeAverageWindowMs);
      if (currentWindow < TimeUnit.SECONDS.toMillis(1)) {
        // too briefly
        return 0;
      } else {
        return currentWindow;
      }
    }
  }

  /**
   * The packet's time comes from the system clock, not from the ticks argument.
   */
  public void addPacketInfo(long ticks, long packetSize) {
    long now = System.currentTimeMillis();
    synchronized (queuesynchronizeder) {
      if (firstPacketArrival == null) {
        firstPacketArrival = System.currentTimeMillis();
      }
      packetsQueue.add(new ApproximationPacket(now, packetSize));

      long windowStartTime = now - movingTimeAverageWindowMs;
      // Remove packets older than the moving average window
      List<ApproximationPacket> filteredPackets = new LinkedList<>();
      for (ApproximationPacket packet : packetsQueue) {
        if (packet.timestamp >= windowStartTime) {
          filteredPackets.add(packet);
        }
      }

      // The whole list is replaced, not filtered in place, and this is safe because every reader
      // holds the same lock.
      packetsQueue = filteredPackets;

      // The return value is ignored; the call is made only to add a fresh sample to the
      // change-rate history.
      calculateBandwidthNow();
    }
  }

  public Integer getAverageBandWidthKbps() {
    return getBandWidthKbps();
  }

  public Integer getBandWidthKbps() {
    synchronized (queuesynchronizeder) {
      return calculateBandwidthNow();
    }
  }

  /**
   * The lock is released before the rate is read, so the approximator is read outside the queue
   * lock.
   */
  public double getBandwidthChangeRateKbpsPerSecond() {
    synchronized (queuesynchronizeder) {
      calculateBandwidthNow();
    }
    return bandwidthRateChange.getChangeRateKbpsPerSecond();
  }

  static class ApproximationPacket {
    public final long timestamp;

    public final long packetSize;

    public ApproximationPacket(long timestamp, long size) {
      this.timestamp = timestamp;
      packetSize = size;
    }
  }
}
