/*
 * Presents a sequence of child timelines as one, turning each global window or period index into a
 * child index plus a local index, and turning local answers back by adding that child's offsets
 * from G and F. Subclasses supply the child lookups y, z, A, D, F, G and J, and this class handles
 * stepping between children, either in order or through the ShuffleOrder f, skipping any child
 * whose u() is true. Period UIDs are Pairs of the child UID and the child's own UID, built by E
 * and split by C and B. With the isAtomic flag g set, shuffling is switched off across the whole
 * sequence.
 */
package com.google.android.exoplayer2;

import android.util.Pair;

import source.ShuffleOrder;

/**
 * Timeline that concatenates a sequence of child timelines.
 */
public abstract class a_2 extends Timeline {

    /**
     * Set from isAtomic; when true every navigation method forces shuffleModeEnabled to false, and
     * i and p also treat repeatMode 1 as 2.
     */
    private final boolean g;

    private final ShuffleOrder f;

    /**
     * Child count read once from f.a() in the constructor; 0 makes e and g return -1 at once, and
     * it bounds the in-order stepping in H and I.
     */
    private final int d;

    public a_2(boolean isAtomic, ShuffleOrder shuffleOrder) {
        this.g = isAtomic;
        this.f = shuffleOrder;
        d = shuffleOrder.a();
    }

    @Override
    public int e(boolean shuffleModeEnabled) {
        if (d == 0) {
            return -1;
        }
        if (g) {
            shuffleModeEnabled = false;
        }
        // Starts at f.g() when shuffling and at child 0 otherwise, then moves forward past every
        // child whose u() is true; if H runs out, no child has a window and -1 is returned.
        int childIndex = shuffleModeEnabled ? f.g() : 0;
        while (J(childIndex).u()) {
            int nextChildIndex = H(childIndex, shuffleModeEnabled);
            if (nextChildIndex == -1) {
                return -1;
            }
            childIndex = nextChildIndex;
        }
        // Turns the child's own answer into a global index by adding its offset, so a child
        // starting at window 5 that answers 1 gives 6.
        return G(childIndex)
                + J(childIndex).e(shuffleModeEnabled);
    }

    @Override
    public int g(boolean shuffleModeEnabled) {
        if (d == 0) {
            return -1;
        }
        if (g) {
            shuffleModeEnabled = false;
        }
        int childIndex = shuffleModeEnabled ? f.e() : (d - 1);
        while (J(childIndex).u()) {
            int previousChildIndex = I(childIndex, shuffleModeEnabled);
            if (previousChildIndex == -1) {
                return -1;
            }
            childIndex = previousChildIndex;
        }
        return G(childIndex)
                + J(childIndex).g(shuffleModeEnabled);
    }

    @Override
    public int i(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // In atomic mode repeat mode 1 is handled as repeat mode 2 and shuffling is off.
        if (g) {
            repeatMode = repeatMode == 1 ? 2 : repeatMode;
            shuffleModeEnabled = false;
        }

        int prevChildIndex = A(windowIndex);
        int firstWindowIndexInChild = G(prevChildIndex);
        // The owning child gets its local index, and repeatMode 2 is passed down as 0 so the child
        // never wraps on its own; wrapping across the whole sequence is decided here.
        int newIndexInChild =
                J(prevChildIndex)
                        .i(
                                windowIndex - firstWindowIndexInChild,
                                repeatMode == 2 ? 0 : repeatMode,
                                shuffleModeEnabled);
        if (newIndexInChild != -1) {
            return firstWindowIndexInChild + newIndexInChild;
        }
        // The child has no further window, so the search steps on to later children, skipping
        // those whose u() is true, and returns that child's e() shifted by its G offset.
        int nextChildIndex = H(prevChildIndex, shuffleModeEnabled);
        while (nextChildIndex != -1 && J(nextChildIndex).u()) {
            nextChildIndex = H(nextChildIndex, shuffleModeEnabled);
        }
        if (nextChildIndex != -1) {
            return G(nextChildIndex)
                    + J(nextChildIndex).e(shuffleModeEnabled);
        }
        // After the last child only repeatMode 2 wraps, back to this timeline's e(); for example,
        // with two unshuffled children and repeatMode 0, the end of child 1 gives -1.
        return repeatMode == 2 ? e(shuffleModeEnabled) : -1;
    }

    @Override
    public int p(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // In atomic mode repeat mode 1 is handled as repeat mode 2 and shuffling is off.
        if (g) {
            repeatMode = repeatMode == 1 ? 2 : repeatMode;
            shuffleModeEnabled = false;
        }

        int prevChildIndex = A(windowIndex);
        int firstWindowIndexInChild = G(prevChildIndex);
        int newIndexInChild =
                J(prevChildIndex)
                        .p(
                                windowIndex - firstWindowIndexInChild,
                                repeatMode == 2 ? 0 : repeatMode,
                                shuffleModeEnabled);
        if (newIndexInChild != -1) {
            return firstWindowIndexInChild + newIndexInChild;
        }
        int previousChildIndex = I(prevChildIndex, shuffleModeEnabled);
        while (previousChildIndex != -1
                && J(previousChildIndex).u()) {
            previousChildIndex = I(previousChildIndex, shuffleModeEnabled);
        }
        if (previousChildIndex != -1) {
            return G(previousChildIndex)
                    + J(previousChildIndex).g(shuffleModeEnabled);
        }
        return repeatMode == 2 ? g(shuffleModeEnabled) : -1;
    }

    @Override
    public final Timeline.Window s(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        int childIndex = A(windowIndex);
        int firstWindowIndexInChild = G(childIndex);
        int firstPeriodInChild = F(childIndex);
        // The child fills window for the local index, and the lines below rewrite its fields into
        // this timeline's numbering.
        J(childIndex)
                .s(windowIndex - firstWindowIndexInChild, window, defaultPositionProjectionUs);
        Object childUid = D(childIndex);
        // A value other than Timeline.Window.y is paired with the child UID through E, and a value
        // equal to y is replaced by the child UID alone.
        window.a =
                !Timeline.Window.y.equals(window.a)
                        ? E(childUid, window.a)
                        : childUid;
        // Adds the child's first period index to v and w; a child whose periods begin at 4 turns
        // local 0 and 1 into 4 and 5.
        window.v += firstPeriodInChild;
        window.w += firstPeriodInChild;
        return window;
    }

    @Override
    public final Timeline.Period k(int periodIndex, Timeline.Period period, boolean setIds) {
        // z picks the child holding this period, the child fills period for the local index, and d
        // is shifted by G into this timeline's window numbering.
        int childIndex = z(periodIndex);
        int firstWindowIndexInChild = G(childIndex);
        int firstPeriodIndexInChild = F(childIndex);
        J(childIndex)
                .k(periodIndex - firstPeriodIndexInChild, period, setIds);
        period.d += firstWindowIndexInChild;
        // Only with setIds does c become a Pair of the child UID and the child's value, which is
        // first passed through util.a_2.e.
        if (setIds) {
            period.c = E(D(childIndex), com.google.android.exoplayer2.util.a_2.e(period.c));
        }
        return period;
    }

    @Override
    public final Timeline.Period l(Object uid, Timeline.Period period) {
        // Splits the compound uid into child UID and child period UID, asks that child, then
        // shifts d by G and stores the whole compound uid back in c.
        Object childUid = C(uid);
        Object periodUid = B(uid);
        int childIndex = y(childUid);
        int firstWindowIndexInChild = G(childIndex);
        J(childIndex).l(periodUid, period);
        period.d += firstWindowIndexInChild;
        period.c = uid;
        return period;
    }

    @Override
    public final int f(Object uid) {
        // A non-Pair uid cannot come from E, so -1 is returned before C and B run, which would
        // otherwise fail on the cast.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Object childUid = C(uid);
        Object periodUid = B(uid);
        int childIndex = y(childUid);
        if (childIndex == -1) {
            return -1;
        }
        int periodIndexInChild = J(childIndex).f(periodUid);
        // A -1 from the child stays -1, and any other local index is shifted by the child's first
        // period index F.
        return periodIndexInChild == -1
                ? -1
                : F(childIndex) + periodIndexInChild;
    }

    @Override
    public final Object q(int periodIndex) {
        int childIndex = z(periodIndex);
        int firstPeriodIndexInChild = F(childIndex);
        // Reverses the split done in l: the child's period UID for the local index is wrapped with
        // the child UID into one Pair.
        Object childUid = J(childIndex).q(periodIndex - firstPeriodIndexInChild);
        return E(D(childIndex), childUid);
    }

    /**
     * Returns the child timeline index by the child UID.
     */
    protected abstract int y(Object childUid);

    /**
     * Returns the child timeline index by the containing period index.
     */
    protected abstract int z(int periodIndex);

    /**
     * Returns the child timeline index by the containing window index.
     */
    protected abstract int A(int windowIndex);

    /**
     * Returns the child UID for a given child index.
     */
    protected abstract Object D(int childIndex);

    /**
     * Returns the first period index belonging to the child timeline with the given index.
     */
    protected abstract int F(int childIndex);

    /**
     * Returns the first window index belonging to the child timeline with the given index.
     */
    protected abstract int G(int childIndex);

    /**
     * Returns the child timeline by a given index.
     */
    protected abstract Timeline J(int childIndex);

    /**
     * Next child: f.d when shuffling, otherwise childIndex + 1 while below d - 1, else -1; with d
     * = 3, H(2, false) is -1.
     */
    private int H(int childIndex, boolean shuffleModeEnabled) {
        return shuffleModeEnabled
                ? f.d(childIndex)
                : (childIndex < d - 1 ? childIndex + 1 : -1);
    }

    /**
     * Previous child: f.c when shuffling, otherwise childIndex - 1, with -1 before child 0.
     */
    private int I(int childIndex, boolean shuffleModeEnabled) {
        return shuffleModeEnabled
                ? f.c(childIndex)
                : (childIndex > 0 ? childIndex - 1 : -1);
    }

    /**
     * Casts without checking, so an argument that is not a Pair throws ClassCastException; f tests
     * instanceof before calling it.
     */
    public static Object C(Object compundUid) {
        return ((Pair<?, ?>) compundUid).first;
    }

    public static Object B(Object compundUid) {
        return ((Pair<?, ?>) compundUid).second;
    }

    /**
     * Builds the compound UID that C and B take apart again: first the child UID, second the
     * child's own UID.
     */
    public static Object E(Object childUid, Object periodUid) {
        return Pair.create(childUid, periodUid);
    }

}
