/*
 * Declares a type with no state and a no-argument constructor.
 */
package com.evvinor.classicmovie;

public class EmptyPlaceholder {
    public EmptyPlaceholder(){}
}
