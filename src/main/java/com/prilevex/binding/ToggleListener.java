package com.prilevex.binding;

/**
 *
 * Represents a listener interface that enables user to respond to a toggled state.
 */
public interface ToggleListener {
    /**
     *
     * Invoked when the checked state has changed.
     *
     * @param checked
     */
    void onToggled(boolean checked);
}
