/*
 * Holds 96 public static int fields with no initializers. Nothing in this class assigns them
 * except the static block's StringDecoder.init call, which is given this class and the number 135
 * during class initialization. The first read of any field triggers that initialization once, so
 * ordinary callers see the fields only after the call has run.
 */
package app.res;

import strings2.StringDecoder;

/**
 * It is abstract and has no instance members, so it cannot be instantiated directly and offers
 * only static state.
 */
public abstract class ResourceIds {
    /**
     * Every letter A to Z and a to z has a field. A to R and a to z also each have a 0-suffixed
     * twin, while S to Z have none, which gives 96 fields. A field that the init call leaves alone
     * keeps Java's default of 0.
     */
    public static int A;
    public static int A0;
    public static int B;
    public static int B0;
    public static int C;
    public static int C0;
    public static int D;
    public static int D0;
    public static int E;
    public static int E0;
    public static int F;
    public static int F0;
    public static int G;
    public static int G0;
    public static int H;
    public static int H0;
    public static int I;
    public static int I0;
    public static int J;
    public static int J0;
    public static int K;
    public static int K0;
    public static int L;
    public static int L0;
    public static int M;
    public static int M0;
    public static int N;
    public static int N0;
    public static int O;
    public static int O0;
    public static int P;
    public static int P0;
    public static int Q;
    public static int Q0;
    public static int R;
    public static int R0;
    public static int S;
    public static int T;
    public static int U;
    public static int V;
    public static int W;
    public static int X;
    public static int Y;
    public static int Z;
    public static int a;
    public static int a0;
    public static int b;
    public static int b0;
    public static int c;
    public static int c0;
    public static int d;
    public static int d0;
    public static int e;
    public static int e0;
    public static int f;
    public static int f0;
    public static int g;
    public static int g0;
    public static int h;
    public static int h0;
    public static int i;
    public static int i0;
    public static int j;
    public static int j0;
    public static int k;
    public static int k0;
    public static int l;
    public static int l0;
    public static int m;
    public static int m0;
    public static int n;
    public static int n0;
    public static int o;
    public static int o0;
    public static int p;
    public static int p0;
    public static int q;
    public static int q0;
    public static int r;
    public static int r0;
    public static int s;
    public static int s0;
    public static int t;
    public static int t0;
    public static int u;
    public static int u0;
    public static int v;
    public static int v0;
    public static int w;
    public static int w0;
    public static int x;
    public static int x0;
    public static int y;
    public static int y0;
    public static int z;
    public static int z0;

    static {
        // Resolves the field values of this class at load time.
        StringDecoder.init(ResourceIds.class, 135);
    }
}
