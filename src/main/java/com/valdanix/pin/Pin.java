/*
 * Exposes static native calls that set and read a named pin's function, data level, pull mode and
 * Dlevel, using the int constants declared alongside.
 */
package com.valdanix.pin;

public class Pin
{
    public static final String  TAG         = "pin";

    public static final int FUNC_INPUT      = 0;
    public static final int FUNC_OUTPUT     = 1;
    public static final int FUNC_DISABLED   = 7;
    
    public static final int DATA_LOW        = 0;
    public static final int DATA_HIGH       = 1;
    
    public static final int PULL_DISABLE    = 0;
    public static final int PULL_UP         = 1;
    public static final int PULL_DOWN       = 2;
    
    public static final int Dlevel_0        = 0;
    public static final int Dlevel_1        = 1;
    public static final int Dlevel_2        = 2;
    public static final int Dlevel_3        = 3;
    
    static
    {
        // Runs once when the class is initialised, so the native library is bound before any
        // native method below can be called; if it cannot be loaded, an error is thrown.
        System.loadLibrary("pin");
    }
    
    /**
     * Private and empty, so the class is used only through its static members.
     */
    private Pin()
    {
        
    }
    
    /**
     * Each setter takes the pin name and a value from the matching constant group; every int
     * result comes from native code.
     */
    public static native int setFunc(String pin, int func);
    
    public static native int getFunc(String pin);
    
    public static native int setData(String pin, int data);
    
    public static native int getData(String pin);
    
    public static native int setPull(String pin, int pull);
    
    public static native int getPull(String pin);
    
    public static native int setDlevel(String pin, int dlevel);
    
    public static native int getDlevel(String pin);
}
