package com.prilevex.binding;

/**
 *
 * Allows non-view objects to specify its view class to use.
 */
public interface ViewClassProvider {
    /**
     *
     * Returns the view class of current object.
     */
    Class<?> getViewClass();
}
