/*
 * Static gateway that holds the application, the current activity, a path provider and an overlay
 * style shared across the framework. initialize must run first. It stores the application, creates
 * directories, registers the framework's record type plus the application's types as tables, opens
 * the database and submits a loader task. Last, it loads a raw rules resource against the
 * application's string resource class. setActivity must be called before getString or
 * getCurrentActivity can work.
 */
package com.prilevex;

import android.app.Activity;
import android.app.Application;

import com.prilevex.database.DataManager;
import com.prilevex.database.TableRegistry;
import com.prilevex.download.DownloadingFileRecord;
import com.prilevex.eventing.TouchDispatcher;
import com.prilevex.filecache.ExternalPathProvider;
import com.prilevex.filecache.PathProvider;
import com.prilevex.lifecycle.ShutdownHandler;
import com.prilevex.service.ResourceLoader;
import com.prilevex.task2.LoaderTask;
import com.prilevex.task2.TaskScheduler;

import java.util.ArrayList;

/**A static class as the gateway of Dandelion framework */
public class Dandelion {
    public static Application application;
    private static Activity activity;

    private static PathProvider helper = new ExternalPathProvider();
    private static OverlayStyle overlayStyle = new OverlayStyle();

    public static PathProvider getHelper() {
        return helper;
    }

    public static String getString(int resId) {
        // Throws NullPointerException while no activity has been set, since activity starts as
        // null.
        return getCurrentActivity().getResources().getString(resId);
    }

    public static void setActivity(Activity a) {
        activity = a;
        // Each activity change also resets the touch dispatcher's checked state.
        TouchDispatcher.getInstance().resetChecked();
    }

    /**
     * Initializes the framework for the application.
     *
     * @param provider the application, which also supplies the types stored in database
     */
    public static void initialize(TypeListProvider provider) {
        // The provider must also be an Application, or this cast throws ClassCastException.
        application = (Application) provider;

        // startHelper swallows any exception from directory creation, so initialization goes on
        // even when the directories cannot be made.
        startHelper();

        //database
        ArrayList<Class<?>> classes = new ArrayList<Class<?>>();
        //dandelion's type
        classes.add(DownloadingFileRecord.class);

        //user application's type
        Class<?>[] c = provider.getClasses();
        // A null array from getClasses leaves DownloadingFileRecord as the only registered type.
        if (c != null) {
            for (Class<?> t : c) {
                classes.add(t);
            }
        }

        Class<?>[] all = new Class<?>[classes.size()];
        classes.toArray(all);

        TableRegistry.register(all);
        DataManager.open(application);

        TaskScheduler.getSharedScheduler().submit(new LoaderTask(new ShutdownHandler()));

        //raw resource id supplied by the application
        int rulesRawId = provider.getRulesRawId();

        //the application's string resource class
        Class<?> t = null;
        try {
            // Finds the nested string class by reflection using the "$" separator. If it is
            // missing, the stack trace is printed and t stays null, so the rules are not loaded.
            t = Class.forName(application.getPackageName() + ".R$string");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        //load the raw resource
        if (rulesRawId > 0 && t != null) {
            // Reached only when the raw id is positive and the string class was found.
            ResourceLoader.load(application.getResources().openRawResource(rulesRawId), t);

        }
    }

    public static Application getApplication() {
        return application;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static Activity getCurrentActivity() {
        // Returns the same field as getActivity.
        return activity;
    }

    public static OverlayStyle getOverlayStyle() {
        return overlayStyle;
    }

    private static void startHelper() {
        try {
            getHelper().createDirectories();
        } catch (Exception e) {

        }
    }
}
