package com.prilevex.binding;

/**
 *
 * Denotes that the specified view is only responsible for view-related logic, and is unaware of any
 * data.
 * The data should be managed by a separate object, called the model.
 */
public interface Bindable {
    /**
     * Binds data to the view.
     * This method is invoked internally by the framework to populate the view's content based on
     * the regarding bindable model.
     *
     * @param model the data attached to the view.
     */
    void bind(Object model);
}
