/*
 * Static version and base URLs; each instance builds its two servlet URLs from b2cBaseUrl's value
 * at the time it is constructed.
 */
package unnamed;

public class AppConfig {

    public static String version = "1.0";

    public static String b2cBaseUrl = "https://b2c.icbc.com.cn";
    public static String mywapBaseUrl = "https://mywap2.icbc.com.cn";

    public String bizServletUrl = (b2cBaseUrl + "/servlet/ICBCWAPEBizServlet");
    public String epccServletUrl = (b2cBaseUrl + "/servlet/ICBCEPCCEBizServlet");

}
