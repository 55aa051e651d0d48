/*
 * Empty interface that declares no injection targets or other methods.
 */
package com.di.component;

public interface ClientComponent {
}
