/*
 * Result codes for the payment flow. Each enum constant pairs a ret_code with its message, and the
 * static strings are JSON texts with the same ret_code and ret_msg keys, written with single
 * quotes that org.json's parser accepts. Not every string has a matching constant: LE1001, LE1022,
 * LE0002, LE0003 and LE0004 appear only as strings.
 */
package unnamed;

public enum PayResultCode {
    CODE0000("LE0000", "交易成功"),
    CODE1004("LE1004", "商户请求参数校验错误"),
    CODE1007("LE1007", "网络链接繁忙"),
    CODE2102("LE2102", "获取手机权限失败"),
    CODE1006("LE1006", "用户中途取消操作"),
    CODE9999("LE9999", "系统繁忙，请稍候重试"),
    CODE0011("LE0011", "交易异常，该SDK并未支持此手机银行"),
    CODE1020("LE1020", "调起该支付方式失败"),
    CODELEWX01("LEWX01", "微信SDK调用失败"),
    /**
     * These three codes carry an empty message, as do their string forms below.
     */
    CODELEWX03("LEWX03",""),
    CODELEWX04("LEWX04",""),
    CODELEWX05("LEWX05",""),;
    
    /**
     * These are text, so they must be parsed, for example with new JSONObject, to get the
     * JSONObject form that JsonCallback.onResult receives.
     */
    public final static String USER_CANCEL = "{'ret_code':'LE1006','ret_msg':'用户中途取消支付操作'}",
    BANK_APP_EXCEPTION = "{'ret_code':'LE0011','ret_msg':'交易异常，该SDK并未支持此手机银行'}",
    USER_FAIL = "{'ret_code':'LE1001','ret_msg':'支付处理失败!'}",
    SUCCESS = "{'ret_code':'LE0000','ret_msg':'用户操作完成，请通过轮询查询方式获取订单支付结果'}",
    SYSTEM_EXCEPTION = "{'ret_code':'LE9999','ret_msg':'系统繁忙，请稍候重试'}",
    CALL_FAILED = "{'ret_code':'LE1020','ret_msg':'调起该支付方式失败'}",
    NONSUPPORT_EXCEPTION = "{'ret_code':'LE1022','ret_msg':'该银行渠道暂不支持！'}",
    WECHAT_SEND_FAILED = "{'ret_code':'LEWX03','ret_msg':''}",
    WECHAT_AUTH_DENIED = "{'ret_code':'LEWX04','ret_msg':''}",
    WECHAT_UNSUPPORT = "{'ret_code':'LEWX05','ret_msg':''}",
    COMPLETE_IN_WAP = "{'ret_code':'LE0002','ret_msg':'交易在WAP中处理完成'}",
    COMPLETE_IN_APP = "{'ret_code':'LE0003','ret_msg':'交易在APP中处理完成'}",
    CHECK_RESULT_FAIL = "{'ret_code':'LE0004','ret_msg':'等待支付'}",
    CALL_WECHAT_FAILED = "{'ret_code':'LEWX01','ret_msg':'微信SDK调用失败'}";
    ;

    public final String retCode;
    public final String retMsg;

    /**
     * Enum constructors are implicitly private; each constant's code and message are fixed and
     * exposed as public final fields.
     */
    private PayResultCode(String code, String msg) {
        this.retCode = code;
        this.retMsg = msg;
    }
}
