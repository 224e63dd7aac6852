/*
 * Compile-time build constants: debug off, release build type, empty flavor, plus an application
 * id and version numbers.
 */
package unnamed;

/**
 * <p>描述：类似AppConfig</p>
 */
public final class AppConfig2 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.lzy.okgo";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 27;
    public static final String VERSION_NAME = "3.0.4";
}
