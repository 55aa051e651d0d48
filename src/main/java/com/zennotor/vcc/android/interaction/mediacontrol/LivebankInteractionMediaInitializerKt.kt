package com.zennotor.vcc.android.interaction.mediacontrol

/**
 * Liczba ponowień ustawienia kluczy kryptograficznych i wysłania informacji synchronizacyjnych
 * w przypadku wystąpienia błędu.
 */
private const val SETUP_CRYPTO_KEYS_RETRY_COUNT: Long = 2

/**
 * Same value as SETUP_CRYPTO_KEYS_RETRY_COUNT; the comment above covers both.
 */
private const val SEND_SYNCHRONIZATION_INFO_RETRY_COUNT: Long = 2
