/*
 * Holds the route prefix used by RoutePaths and two mode numbers.
 */
package unnamed;

public class AppConstants {
    /**
     * 路由地址前缀
     */
    public static final String pathPrefix = "/famiao";

    public static final int modeOne = 1;
    public static final int modeTwo = 2;

}
