package com.badlogic.gdx.backends.android;

/** Stand-in for libGDX's Android backend configuration: the flags the activity sets. */
public class AndroidApplicationConfiguration {
    public boolean useAccelerometer = true;
    public boolean useCompass = true;
    public boolean useGL20 = false;
}
