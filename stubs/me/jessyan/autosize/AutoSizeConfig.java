// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan:autosize is not served): the settings the app makes.
// The stand-in adapts no screen density, so layouts keep the device's own.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean customFragment;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether fragments may set their own adaptation (as in the library, off until set). */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }
}
