package com.lorlerel;

/** The data binding ids; the app's layouts declare no variables. */
public class BR {
    public static final int _all = 0;
}
