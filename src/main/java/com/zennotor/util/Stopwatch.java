package com.zennotor.util;

public class Stopwatch {
    private long startTime;
    private long stopTime;

    public static Stopwatch createAndStart() {
        return new Stopwatch().start();
    }

    /**
     * Measures from start() to now, whether or not stop() was called.
     */
    public long getCurrentMiliseconds() {
        // Integer division truncates: 1,999,999 ns reads as 1 ms.
        return getCurrentNanoseconds() / 1000000;
    }

    public long getCurrentNanoseconds() {
        return System.nanoTime() - startTime;
    }

    /**
     * Measures from start() to the last stop(), so stop() must follow start() first.
     */
    public long getTotalMilliseconds() {
        return (stopTime - startTime) / 1000000;
    }

    public long getTotalNanoseconds() {
        return (stopTime - startTime);
    }

    /** Reseta o cronometros e comeca a contar do momento q o método foi chamado
     *
     */
    public Stopwatch reset() {
        stopTime = startTime;
        return start();
    }

    /**
     * Comeca a contagem do cronometro a partir do mommento q o método foi chamado
     */
    public Stopwatch start() {
        startTime = System.nanoTime();
        return this;
    }

    /**
     * Pausa a contagem do cronometro.
     */
    public Stopwatch stop() {
        stopTime = System.nanoTime();
        return this;
    }
}
