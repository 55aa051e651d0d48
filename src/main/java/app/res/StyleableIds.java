/*
 * Pairs 228 scalar int fields, which no line here assigns, with 34 int array fields that the
 * static block fills from literal values. The arrays are filled after the block's
 * StringDecoder.init call, which is given this class and 37. Because the array assignments come
 * after that call, each array holds exactly these literals once the block finishes, whatever the
 * call did. The first access to any field runs the block once, so ordinary readers see both steps
 * done. Within every non-empty array the entries are in ascending order, and several arrays share
 * values or whole runs of values.
 */
package app.res;

import strings2.StringDecoder;

/**
 * It is abstract and has no instance members, so it cannot be instantiated directly and offers
 * only static state.
 */
public abstract class StyleableIds {
    /**
     * These scalar fields have no initializer and get no literal in the static block, so any value
     * other than 0 comes from the init call. The same letter can name a scalar here and an array
     * below with a different suffix, such as scalar A and array A0, so check the type before using
     * a field.
     */
    public static int A;
    public static int A1;
    public static int A2;
    public static int A3;
    public static int B;
    public static int B0;
    public static int B1;
    public static int B2;
    public static int B3;
    public static int C;
    public static int C0;
    public static int C1;
    public static int C2;
    public static int C3;
    public static int D;
    public static int D0;
    public static int D1;
    public static int D2;
    public static int D3;
    public static int E0;
    public static int E1;
    public static int E2;
    public static int E3;
    public static int F;
    public static int F0;
    public static int F2;
    public static int F3;
    public static int G;
    public static int G0;
    public static int G1;
    public static int G2;
    public static int G3;
    public static int H0;
    public static int H1;
    public static int H3;
    public static int I;
    public static int I0;
    public static int I1;
    public static int I2;
    public static int I3;
    public static int J;
    public static int J0;
    public static int J1;
    public static int J2;
    public static int J3;
    public static int K;
    public static int K0;
    public static int K1;
    public static int K2;
    public static int K3;
    public static int L;
    public static int L0;
    public static int L1;
    public static int L2;
    public static int L3;
    public static int M;
    public static int M0;
    public static int M1;
    public static int M2;
    public static int M3;
    public static int N;
    public static int N0;
    public static int N1;
    public static int N3;
    public static int O;
    public static int O0;
    public static int O1;
    public static int O2;
    public static int O3;
    public static int P;
    public static int P1;
    public static int P2;
    public static int P3;
    public static int Q0;
    public static int Q1;
    public static int Q2;
    public static int Q3;
    public static int R1;
    public static int R2;
    public static int S;
    public static int S0;
    public static int S1;
    public static int S2;
    public static int S3;
    public static int T;
    public static int T0;
    public static int T1;
    public static int T2;
    public static int T3;
    public static int U;
    public static int U0;
    public static int U1;
    public static int U2;
    public static int V0;
    public static int V1;
    public static int V2;
    public static int V3;
    public static int W;
    public static int W1;
    public static int W2;
    public static int W3;
    public static int X;
    public static int X0;
    public static int X1;
    public static int X2;
    public static int X3;
    public static int Y;
    public static int Y0;
    public static int Y1;
    public static int Y2;
    public static int Z;
    public static int Z0;
    public static int Z1;
    public static int Z2;
    public static int Z3;
    public static int a1;
    public static int a2;
    public static int a3;
    public static int a4;
    public static int b;
    public static int b0;
    public static int b2;
    public static int b3;
    public static int b4;
    public static int c;
    public static int c0;
    public static int c1;
    public static int c2;
    public static int d;
    public static int d0;
    public static int d1;
    public static int d3;
    public static int e;
    public static int e0;
    public static int e1;
    public static int e2;
    public static int e3;
    public static int f;
    public static int f0;
    public static int f1;
    public static int f2;
    public static int f3;
    public static int g;
    public static int g0;
    public static int g1;
    public static int g2;
    public static int g3;
    public static int h;
    public static int h0;
    public static int h1;
    public static int h2;
    public static int h3;
    public static int i;
    public static int i1;
    public static int i3;
    public static int j;
    public static int j0;
    public static int j1;
    public static int j2;
    public static int j3;
    public static int k;
    public static int k0;
    public static int k2;
    public static int k3;
    public static int l;
    public static int l0;
    public static int l1;
    public static int l3;
    public static int m;
    public static int m0;
    public static int m1;
    public static int m3;
    public static int n;
    public static int n0;
    public static int n1;
    public static int n2;
    public static int o;
    public static int o0;
    public static int o1;
    public static int o2;
    public static int o3;
    public static int p;
    public static int p0;
    public static int p1;
    public static int p3;
    public static int q;
    public static int q0;
    public static int q1;
    public static int q2;
    public static int q3;
    public static int r;
    public static int r0;
    public static int r1;
    public static int r2;
    public static int r3;
    public static int s;
    public static int s0;
    public static int s1;
    public static int s2;
    public static int s3;
    public static int t0;
    public static int t1;
    public static int t2;
    public static int t3;
    public static int u;
    public static int u0;
    public static int u2;
    public static int u3;
    public static int v0;
    public static int v2;
    public static int v3;
    public static int w;
    public static int w0;
    public static int w1;
    public static int w2;
    public static int w3;
    public static int x0;
    public static int x1;
    public static int x2;
    public static int x3;
    public static int y0;
    public static int y2;
    public static int y3;
    public static int z;
    public static int z0;
    public static int z1;
    public static int z2;
    public static int z3;
    /**
     * The static block gives each of these fields a fresh array after the init call. Lengths
     * differ widely, from 0 for x and Q up to 127 for A0, so any index must stay below that
     * array's own length.
     */
    public static int[] a;
    public static int[] t;
    public static int[] v;
    public static int[] x;
    public static int[] y;
    public static int[] E;
    public static int[] H;
    public static int[] Q;
    public static int[] R;
    public static int[] V;
    public static int[] a0;
    public static int[] i0;
    public static int[] A0;
    public static int[] P0;
    public static int[] R0;
    public static int[] W0;
    public static int[] b1;
    public static int[] k1;
    public static int[] u1;
    public static int[] v1;
    public static int[] y1;
    public static int[] F1;
    public static int[] d2;
    public static int[] i2;
    public static int[] l2;
    public static int[] m2;
    public static int[] p2;
    public static int[] H2;
    public static int[] N2;
    public static int[] c3;
    public static int[] n3;
    public static int[] R3;
    public static int[] U3;
    public static int[] Y3;

    static {
        // Resolves the field values of this class at load time.
        StringDecoder.init(StyleableIds.class, 37);
        // It has 29 entries in ascending order. Its run 2130969051 through 2130969056 also appears
        // in n3, so an edit meant for both arrays must be made in both places.
        a = new int[]{2130968795, 2130968802, 2130968803, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055,
                2130969056, 2130969098, 2130969130, 2130969131, 2130969165, 2130969342, 2130969350, 2130969357,
                2130969358, 2130969362, 2130969382, 2130969407, 2130969544, 2130969705, 2130969766, 2130969785,
                2130969786, 2130969935, 2130969939, 2130970087, 2130970101};
        // t, v, P0 and l2 each hold a single entry, so index 0 is the only valid position.
        t = new int[]{16842931};
        v = new int[]{16843071};
        // x and Q are empty, so any indexed read throws ArrayIndexOutOfBoundsException and a loop
        // over them does nothing. Once initialization ends they are still non-null.
        x = new int[0];
        // It has six entries, and every one except 2130968966 also appears in a, in the same
        // relative order.
        y = new int[]{2130968795, 2130968802, 2130968966, 2130969342, 2130969939, 2130970101};
        E = new int[]{2130969198, 2130969389};
        // The smaller value comes first and the larger ones follow. Every mixed array in this
        // block keeps that split, which is what keeps each whole array ascending.
        H = new int[]{16842994, 2130968872, 2130968875, 2130969526, 2130969527, 2130969699, 2130969867, 2130969875};
        Q = new int[0];
        R = new int[]{16843033, 2130969902, 2130970084, 2130970085};
        V = new int[]{16843074, 2130970078, 2130970079, 2130970080};
        // a0, i0 and p2 all begin with 16842804, so a change to that value must be repeated in
        // each.
        a0 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // It has 22 entries. The four values that end c3 (2130969270, 2130969280, 2130969992 and
        // 2130970047) all appear here as well, in the same order.
        i0 = new int[]{16842804, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130969143, 2130969144,
                2130969145, 2130969146, 2130969148, 2130969149, 2130969150, 2130969151, 2130969169, 2130969234,
                2130969270, 2130969280, 2130969436, 2130969519, 2130969992, 2130970047};
        // This is the longest array, with 127 entries. After its first two values, most entries
        // form runs of consecutive numbers, for example 2130968579 through 2130968591. The gap
        // where 2130968592 would fall is part of the data, and that value appears in F1 instead,
        // so keep the gap.
        A0 = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
                2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
                2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
                2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
                2130968610, 2130968611, 2130968617, 2130968759, 2130968760, 2130968761, 2130968762, 2130968786,
                2130968843, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968877, 2130968878,
                2130968906, 2130968917, 2130968979, 2130968980, 2130968981, 2130968983, 2130968984, 2130968985,
                2130968986, 2130969011, 2130969013, 2130969035, 2130969066, 2130969121, 2130969126, 2130969127,
                2130969133, 2130969138, 2130969156, 2130969157, 2130969161, 2130969162, 2130969164, 2130969357,
                2130969376, 2130969522, 2130969523, 2130969524, 2130969525, 2130969528, 2130969529, 2130969530,
                2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969736, 2130969737,
                2130969738, 2130969765, 2130969767, 2130969797, 2130969799, 2130969800, 2130969801, 2130969832,
                2130969837, 2130969839, 2130969840, 2130969887, 2130969888, 2130969953, 2130970015, 2130970017,
                2130970018, 2130970019, 2130970021, 2130970022, 2130970023, 2130970024, 2130970035, 2130970036,
                2130970104, 2130970105, 2130970107, 2130970108, 2130970151, 2130970166, 2130970167, 2130970168,
                2130970169, 2130970170, 2130970171, 2130970172, 2130970173, 2130970174, 2130970175};
        P0 = new int[]{2130968766};
        R0 = new int[]{16843016, 2130968903, 2130968904, 2130968905};
        W0 = new int[]{16843015, 2130968869, 2130968879, 2130968880};
        b1 = new int[]{2130968781, 2130968782, 2130968823, 2130968978, 2130969147, 2130969288, 2130969886, 2130970059};
        k1 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969131, 2130969136, 2130969635, 2130969861};
        u1 = new int[]{16842931, 16842996, 16842997, 16843137};
        v1 = new int[]{16843436, 16843437};
        y1 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        // It has 23 entries: thirteen smaller values followed by ten larger ones, each group
        // ascending. Five of y1's six values appear here too, but 16843232 does not.
        F1 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968768, 2130969050,
                2130969369, 2130969370, 2130969714, 2130969859, 2130970110};
        d2 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969782, 2130969929};
        i2 = new int[]{16843126, 16843465, 2130969725};
        l2 = new int[]{2130969914};
        m2 = new int[]{2130969727, 2130969734};
        // It has 29 entries: seven smaller values followed by twenty-two larger ones. Its value
        // 2130968804 is shared with U3.
        p2 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968772, 2130968773,
                2130968787, 2130968794, 2130968804, 2130968959, 2130969040, 2130969111, 2130969324, 2130969341,
                2130969349, 2130969371, 2130969439, 2130969794, 2130969795, 2130969829, 2130969830, 2130969831,
                2130969934, 2130969943, 2130970145, 2130970157};
        // 2130969766 appears here, in a and in n3.
        H2 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969766};
        N2 = new int[]{16843044, 16843045, 16843074, 2130969866, 2130969896, 2130969949, 2130969950, 2130969954,
                2130970070, 2130970071, 2130970072, 2130970117, 2130970129, 2130970130};
        // It has 16 entries: twelve smaller values followed by four larger ones.
        c3 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130969270, 2130969280, 2130969992, 2130970047};
        // It has 30 entries. Ten of them (2130969051 through 2130969056, 2130969544, 2130969766,
        // 2130969935 and 2130970087) also appear in a.
        n3 = new int[]{16842927, 16843072, 2130968870, 2130968967, 2130968968, 2130969051, 2130969052, 2130969053,
                2130969054, 2130969055, 2130969056, 2130969544, 2130969546, 2130969626, 2130969636, 2130969702,
                2130969703, 2130969766, 2130969935, 2130969937, 2130969938, 2130970087, 2130970091, 2130970092,
                2130970093, 2130970094, 2130970095, 2130970096, 2130970098, 2130970099};
        R3 = new int[]{16842752, 16842970, 2130969729, 2130969732, 2130970058};
        U3 = new int[]{16842964, 2130968804, 2130968805};
        // This is the block's last assignment; once it runs, every array field in the class is
        // non-null. Its 16842960 also appears in y1 and F1, and 16842994 also appears in H.
        Y3 = new int[]{16842960, 16842994, 16842995};
    }
}
