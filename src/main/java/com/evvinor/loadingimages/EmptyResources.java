/*
 * Final class with only a public no-argument constructor and no fields or methods.
 */
package com.evvinor.loadingimages;

public final class EmptyResources {
    public EmptyResources() {
    }
}
