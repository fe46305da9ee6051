package org.cocos2dx.hellocpp;

// ====================================================================================================
//
// Purpose: This proxy class is used to wrapper the platform-dependent code into native method.
// 
// ====================================================================================================
public class wrapper
{
    /**
     * Implemented in the native library; calling it before that library loads fails with
     * UnsatisfiedLinkError.
     */
    public static native void nativeInitPlugins();

}
