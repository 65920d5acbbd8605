package au.com.brarotec.vsxremotelite;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
