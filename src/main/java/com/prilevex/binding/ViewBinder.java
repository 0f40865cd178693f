package com.prilevex.binding;

import android.view.View;
import android.widget.TextView;

import com.prilevex.ContentPresenter;
import com.prilevex.collections.BidirectionalMap;

/**
 *
 * A binder that binds an object to a view.
 */
public class ViewBinder {
    private static ViewBinder instance;

    static {
        // Eager instance; the public constructor still allows separate binders with their own
        // maps.
        instance = new ViewBinder();
    }

    private BidirectionalMap<View, Object> bindings;

    /**
     * Gets the singleton instance of the ViewBinder.
     */
    public static ViewBinder getInstance() {
        return instance;
    }

    /**
     * Default constructor.
     */
    public ViewBinder() {
        bindings = new BidirectionalMap<>();
    }

    /**
     * Gets the view that is binded to a object.
     *
     * @param key the object to get the view by.
     */
    public View getView(Object key) {
        return bindings.getKey(key);
    }

    /**
     * Gets the source object from a binded View.
     *
     * @param key the binded view.
     */
    public Object getObject(View key) {
        return bindings.get(key);
    }

    /**
     * Binds a object to a view.
     *
     * @param view
     * @param model
     */
    public void bind(View view, Object model) {
        // A View passed as a model is ignored and nothing is stored.
        if (model instanceof View) {
            return;
        }

        // The pair is stored before the view is updated; a null model then throws in toString when
        // the view is a TextView.
        bindings.put(view, model);
        // The TextView check comes first, so a TextView that also implements Bindable gets setText
        // and never bind().
        if (view instanceof TextView) {
            ((TextView) view).setText(model.toString());
        } else if (view instanceof Bindable) {
            ((Bindable) view).bind(model);
        }
    }

    /**
     * Refresh a view.
     *
     * @param view the view to refresh.
     */
    public void refresh(View view) {
        // Rebinds with the stored model, rerunning setText or bind().
        Object model = getObject(view);
        if (model != null) {
            bind(view, model);
        }
    }

    /**
     * Updates a binded view.
     *
     * @param model
     */
    public void update(Object model) {
        View view = getView(model);
        if (view != null) {
            // A ContentPresenter gets setContent in place of a rebind, so bind() is not called for
            // it here.
            if (view instanceof ContentPresenter) {
                ((ContentPresenter) view).setContent(model);
            } else {
                bind(view, model);
            }
        }
    }
}
