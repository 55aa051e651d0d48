/*
 * Resolves methods on v5.ReflectTarget from decoded names and calls them with the stored Context.
 * The constructor looks them up one by one. Each call wrapper checks its Method for null and
 * discards any exception, so an unresolved method or a failed call does nothing and reports
 * nothing. target holds the Class object itself and is passed as the receiver of each invoke.
 */
package com.megvii.liveness;

import android.content.Context;

import java.lang.reflect.Method;

import strings2.StringDecoder;

public class ReflectionBridge
{
    public Object target;
    public Context context;
    public Method initMethod;
    public Method configMethod;
    public Method startMethod;
    public Method stopMethod;
    public Method resetMethod;
    public Method releaseMethod;
    public Method finishMethod;
    
    /**
     * When the lookup failed this does nothing. Any failure inside the call is discarded too.
     */
    public void finish() {
        try {
            if (this.finishMethod != null) {
                this.finishMethod.invoke(this.target, this.context);
            }
        }
        catch (Throwable e) {}
    }
    
    /**
     * Arguments are passed in the order Context, flag, flag2, n, matching the parameter types
     * looked up below.
     */
    public void start(final boolean flag, final boolean flag2, final int n) {
        try {
            if (this.startMethod != null) {
                this.startMethod.invoke(this.target, this.context, flag, flag2, n);
            }
        }
        catch (Throwable e) {}
    }
    
    public void stop() {
        try {
            if (this.stopMethod != null) {
                this.stopMethod.invoke(this.target, this.context);
            }
        }
        catch (Throwable e) {}
    }
    
    public void reset() {
        try {
            if (this.resetMethod != null) {
                this.resetMethod.invoke(this.target, this.context);
            }
        }
        catch (Throwable e) {}
    }
    
    public ReflectionBridge(final Context context) {
        super();
        // lookup stops at the first method that cannot be resolved
        try {
        	this.context = context;
        	// The receiver is the Class object, not an instance of it.
        	this.target = v5.ReflectTarget.class;
            final String startName = StringDecoder.decode(1857);
            // Because lookups run in this order, a failure leaves every later field null. For
            // example, if the reset lookup fails, start and stop stay set while reset, release,
            // finish, config and init remain null.
            this.startMethod = v5.ReflectTarget.class.getMethod(startName, new Class[] { Context.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE });
            final String stopName = StringDecoder.decode(1858);
            this.stopMethod = v5.ReflectTarget.class.getMethod(stopName, new Class[] { Context.class });
            final String resetName = StringDecoder.decode(1859);
            this.resetMethod = v5.ReflectTarget.class.getMethod(resetName, new Class[] { Context.class });
            final String releaseName = StringDecoder.decode(1860);
            this.releaseMethod = v5.ReflectTarget.class.getMethod(releaseName, new Class[] { Context.class });
            final String finishName = StringDecoder.decode(1861);
            this.finishMethod = v5.ReflectTarget.class.getMethod(finishName, new Class[] { Context.class });
            final String configName = StringDecoder.decode(1862);
            // Looked up with a Context followed by four int parameters.
            this.configMethod = v5.ReflectTarget.class.getMethod(configName, new Class[] { Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE });
            final String initName = StringDecoder.decode(1863);
            this.initMethod = v5.ReflectTarget.class.getMethod(initName, new Class[] { Context.class, Integer.TYPE });
         }
        catch (Throwable e) {}
    }
}
