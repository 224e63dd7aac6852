/*
 * Collects the parameter names that requests send to the server, so calls and RequestSigner use
 * the same spellings. RequestSigner signs each parameter as name=value, so changing any spelling
 * here also changes what gets signed.
 */
package unnamed;

/**
 * @desc 整合管理服务端所有API接口对应的请求参数key
 */
public class RequestParams {
    /**
     * Every key is a literal, so each one is inlined into the code that uses it at compile time.
     */
    public static final String uuidKey = "uuid";
    public static final String userNameKey = "userName";
    public static final String investOrderNoKey = "investOrderNo";
    public static final String idKey = "id";
    public static final String pwdKey = "pwd";
    public static final String refreshTokenKey = "refresh_token";
    public static final String inviterKey = "inviter"; // 邀请人姓名
    public static final String phoneKey = "phone";
    public static final String pathWayKey = "pathWay";
    public static final String passwordKey = "password";
    public static final String confirmPasswordKey = "confirmPassword";
    public static final String dynamicValidCodeKey = "dynamicValidCode";
    public static final String codeKey = "code";
    public static final String checkTypeKey = "checkType";
    /**
     * Same name as the session key RequestSigner.addSessionParams puts into every signed map. When
     * a session exists, any value a caller sets for it is overwritten there.
     */
    public static final String sidKey = "__sid";
    public static final String registerFirstTokenKey = "registerFirstToken";
    public static final String validCodeKey = "validCode";
    /**
     * These two names contain a dot. RequestSigner.toQueryString encodes values but not keys, so
     * they are sent exactly as written.
     */
    public static final String pageNumberKey = "page.page"; // 页数
    public static final String pageSizeKey = "page.pageSize"; // 每页条数
    public static final String inviteLevelKey = "inviteLevel"; // 邀请等级
    public static final String remarkKey = "remark";
    public static final String mobileKey = "mobile";
    public static final String emailKey = "email";
    public static final String idNoKey = "idNo";
    public static final String realNameKey = "realName";
    public static final String bankCodeKey = "bankCode";
    public static final String cardIdKey = "cardId";
    public static final String imgUrlKey = "imgUrl";
    public static final String sectionCodeKey = "sectionCode"; // 板块编码
    public static final String papersIdKey = "papersId";
    public static final String questionContentKey = "questionContent";
    public static final String statusKey = "status";
    /**
     * The value sent under this key is set by each caller; this class fixes only the name.
     */
    public static final String paymentTypeKey = "paymentType";
    public static final String repaymentIdKey = "repaymentId";
    public static final String typeKey = "type";
    public static final String authTypeKey = "authType";
    public static final String orderStatusKey = "orderStatus";
    public static final String orderIdKey = "orderId";
    public static final String productIdKey = "productId";
    public static final String amountKey = "amount";
    public static final String lawerIntroduceKey = "lawerIntroduce";
    public static final String schoolIdKey = "schoolId";
    public static final String schoolNameKey = "schoolName";
    public static final String majorKey = "major";
    public static final String educationKey = "education";
    public static final String companyNameKey = "companyName";
    public static final String positionNameKey = "positionName";
    public static final String honorNameKey = "honorName"; // 荣誉名称
    public static final String acquireHonorTimeKey = "acquireHonorTime"; // 获得荣誉时间
    public static final String startDateKey = "startDate";
    public static final String endDateKey = "endDate";
}
