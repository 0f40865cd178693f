/*
 * Receives the value a LoadTask's supplier produced, in onSuccess.
 */
package com.prilevex.task2;

public interface ValueConsumer <T>{
    void accept(T value);
}
