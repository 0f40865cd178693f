/*
 * Produces the value a LoadTask computes when it executes.
 */
package com.prilevex.task2;

public interface ValueSupplier <T>{
    T get();
}
