/*
 * Lazily created singleton holding fixed endpoint URLs, host names, a timeout and app credentials;
 * five getters expose the session id, the two alternate URLs, the alternate host and the timeout.
 */
package unnamed;

/**
 * 客户端配置类
 *
 */
public class IpsConfig {
    private String fyIpsUrl = "https://haip-fy.lianlianpay.com/ipservice/ips";

    private String szIpsUrl = "https://haip-sz.lianlianpay.com/ipservice/ips";

    private String mainIpsUrl = "https://haip.lianlianpay-inc.com/ipservice/ips";

    private String ipstHost = "ipst.lianlianpay-inc.com";

    private String ipstHostLegacy = "ipst.lianlianpay.com";

    private String fyIpsUrlAlt = "https://haip_fy.lianlianpay-inc.com/ipservice/ips";

    private String szIpsUrlAlt = "https://haip_sz.lianlianpay-inc.com/ipservice/ips";

    private String ipstHostAlt = "ipst.lianlianpay-inc.com";


    private final long timeout = 99999999;

    private final String appKey = "YOUR_APP_KEY";

    private final String appSecret = "YOUR_APP_SECRET";

    private String sessionId = "";

    private String lastError = "";

    private String remark = "";

    private static IpsConfig instance = null;

    /**
     * The constructor is public, so callers can still make instances apart from the shared one.
     */
    public IpsConfig() {

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static IpsConfig getInstance() {
        if (instance == null) {
            synchronized (IpsConfig.class) {
                if (instance == null) {
                    instance = new IpsConfig();
                }
            }
        }
        return instance;
    }



    /**
     * @return the sessionId
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * @return the szIpsUrlAlt
     */
    public String getSzIpsUrlAlt() {
        return szIpsUrlAlt;
    }

    /**
     * @return the fyIpsUrlAlt
     */
    public String getFyIpsUrlAlt() {
        return fyIpsUrlAlt;
    }

    public String getIpstHostAlt() {
        return ipstHostAlt;
    }


    /**
     * @return the timeout
     */
    public long getTimeout() {
        // Returns the literal, not the timeout field; both hold 99999999, so editing only one
        // makes them differ.
        return 99999999;
    }

}
