/*
 * Holds one shared instance of each helper as static fields created at class load, so callers such
 * as UiHelper reach dialogs through AppServices.dialogs.
 */
package com.prilevex.facade;

import com.prilevex.service.ServiceProvider;

/**
 *
 * An application-wise service container.
 */
public class AppServices {
    static public EmptyA emptyA = new EmptyA();
    static public FileHelper files = new FileHelper();
    static public EmptyG emptyG = new EmptyG();
    static public EmptyB emptyB = new EmptyB();
    static public TimerFacade back = new TimerFacade();
    static public DialogHelper dialogs = new DialogHelper();
    static public ServiceProvider service = new ServiceProvider();
}
