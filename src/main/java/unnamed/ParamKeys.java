/*
 * Holds the JSON field names used in requests and responses as public constants, so every producer
 * and reader of a field shares one spelling.
 */
package unnamed;

public class ParamKeys {

    /**
     * RET_CODE and RET_MSG name the status fields of the error body HttpRequest builds. RET_CODE
     * also carries "ok" or "fail" for GET checks, which LatencyProbeTask reads.
     */
    public static final String RET_CODE = "ret_code";
    public static final String RET_MSG = "ret_msg";
    public static final String ERROR_SHOW_MODE = "error_show_mode";
    public static final String PAY_NOTIFY = "pay_notify";
    public static final String SIGN_NOTIFY = "sign_notify";

    public static final String VER_PUB_KEY = "ver_pub_key";
    public static final String ALGORITHM = "algorithm";
    public static final String BUSI_ENCRYPTION_AREA = "busi_encryption_area";
    public static final String BASIC_SETTING_DOMAIN = "basicSettingDomain";
    public static final String IMEI_REQUEST = "imei_request";
    public static final String MACHINE_ID = "machine_id";
    public static final String IMSI_REQUEST = "imsi_request";
    public static final String MAC_REQUEST = "mac_request";
    public static final String FLAG_CHNL = "flag_chnl";
    public static final String VER_SDK = "ver_sdk";
    public static final String VER_APP = "ver_app";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String STATION_INFO = "station_info";
    public static final String APP_ID = "app_id";
    public static final String APP_NAME = "app_name";
    public static final String SCREEN = "screen";
    public static final String MANUFACTURER = "manufacturer";
    public static final String OS_MODEL = "os_model";
    public static final String OS_SDK = "os_sdk";
    public static final String OS_RELEASE = "os_release";
    public static final String NET_WORK = "net_work";
    public static final String NET_TYPE = "net_type";


}
