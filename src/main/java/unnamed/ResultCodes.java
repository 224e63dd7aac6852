/*
 * Integer result codes carried in ApiResponse. ErrorDialogHandler switches on them to pick a
 * client reaction, and codes it does not list fall to a toast of the server message.
 */
package unnamed;

public class ResultCodes {
    public final static int STATUS_OK = 0;
    public final static int STATUS_MESSAGE = 1;
    /**
     * Listed among the small status codes but numbered in the 205xx range. ErrorDialogHandler
     * treats it as silent, with no toast.
     */
    public final static int STATUS_SILENT = 20500;
    public final static int STATUS_ERROR = 2;
    public final static int STATUS_NO_ACTION = 3;
    public final static int STATUS_PENDING = 4;
    public final static int STATUS_CANCELED = 5;

    /**
     * The 2048x block and STATUS_PAUSED and ERROR_BIND_BANK drive dialogs, navigation or silence
     * in ErrorDialogHandler. ERROR_SERVICE_7 is not handled there.
     */
    public static final int ERROR_LOGOUT_NOTICE = 20481;
    public static final int ERROR_SERVICE_1 = 20482;
    public static final int ERROR_SERVICE_2 = 20483;
    public static final int ERROR_SERVICE_3 = 20484;
    public static final int ERROR_SERVICE_4 = 20485;
    public static final int ERROR_SERVICE_5 = 20486;
    public static final int ERROR_SERVICE_6 = 20487;
    public static final int ERROR_SERVICE_7 = 20488;
    public static final int ERROR_REGISTER_PROMPT = 20489;
    public static final int STATUS_PAUSED = 20496;
    public static final int STATUS_QUEUED = 20497;
    public static final int ERROR_BIND_BANK = 20498;
    public static final int ERROR_BLOCK_1 = 24577;
    public static final int ERROR_BLOCK_2 = 24578;
    public static final int ERROR_BLOCK_3 = 24579;
    public static final int ERROR_BLOCK_4 = 28673;
    public static final int ERROR_BLOCK_5 = 28674;

    /**
     * LOGIN_REQUIRED triggers a token refresh and retry. The other three in this group end in
     * logout or a re-login prompt.
     */
    public static final int LOGIN_REQUIRED = 32768;
    public static final int LOGIN_FAILED = 32769;
    /**
     * 账号在其他地方登录
     */
    public static final int TOKEN_EXPIRED = 32770;
    public static final int OTHER_LOGIN_NOTICE = 32771;

    public static final int DEFAULT_ERROR=39321;
}
