/*
 * Steps through a fixed array of chunk sizes from its last entry; increaseIfPossible moves toward
 * the end, reduceIfPossible toward index 0, each returning false at its bound.
 */
package com.zennotor.vcc.shared.business.file;

public class FileTransmissionSpeed {
    private int[] chunkSizes;
    private int currentSpeedIndex;

    public FileTransmissionSpeed(int[] chunkSizes) {
        this.chunkSizes = chunkSizes;
        // With three sizes the index starts at 2, so increasing fails until a reduce succeeds.
        this.currentSpeedIndex = (chunkSizes.length - 1);
    }

    public int getChunkSize() {
        return this.chunkSizes[this.currentSpeedIndex];
    }

    public boolean increaseIfPossible() {
        if (this.currentSpeedIndex == (this.chunkSizes.length - 1)) {
            return false;
        }
        ++this.currentSpeedIndex;
        return true;
    }

    public boolean reduceIfPossible() {
        if (this.currentSpeedIndex == 0) {
            return false;
        }
        --this.currentSpeedIndex;
        return true;
    }
}
