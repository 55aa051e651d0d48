/*
 * Adds no members; implementers must supply every accessor inherited from
 * BaseServicesCoreComponent.
 */
package com.zennotor.util.di.component;

public interface ServicesComponent extends BaseServicesCoreComponent {
}
