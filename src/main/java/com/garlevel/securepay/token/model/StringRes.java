/*
 * Fixed Chinese texts for the token screens, grouped by the screen or dialog that shows them. All
 * of them are compile-time constants, so any change needs a rebuild and reaches every screen that
 * reads the constant. The format strings go to String.format, and callers must pass arguments in
 * the count and order their placeholders expect; a missing argument throws
 * MissingFormatArgumentException.
 */
package com.garlevel.securepay.token.model;

/**
 * Texts of the token screens.
 */
public class StringRes {
    /**
     * Titles of the screens.
     */
    public static final String TITLE_BANKCARD_MANAGE = "银行卡管理";
    /**
     * Screen titles are shown as given; they have no placeholders.
     */
    public static final String TITLE_CHANGE_MOBILE = "修改预留手机号";
    public static final String TITLE_MORE = "更多";
    public static final String TITLE_BANK_LIST = "支持银行";

    /**
     * Loading messages while a request runs.
     */
    public static final String LOADING_SIGN_INIT = "正在加载...";
    /**
     * Has the same text as LOADING_SIGN_INIT but is a separate constant, so one loading message
     * can change without the others.
     */
    public static final String LOADING_TOKEN_PAY = "正在加载...";
    public static final String LOADING_WECHAT_INIT = "正在加载...";
    public static final String UNBIND_PROGRESS = "正在解除绑定...";
    /**
     * verifyTag and verifyingText also share one text, and each can be changed on its own.
     */
    public static final String verifyTag = "处理中...";
    public static final String verifyingText = "处理中...";

    /**
     * Dialogs.
     */
    public static final String dialogTitle = "提示";
    /**
     * confirmText here and submitText further down share one text but are separate names.
     */
    public static final String confirmText = "确定";
    public static final String cancelText = "取消";
    public static final String buttonText = "我知道了";
    public static final String CARD_ACTION_TITLE = "请选择操作";
    public static final String UNBIND_LABEL = "解除绑定";
    public static final String DELETE_CARD_LABEL = "取消";
    /**
     * A plain message with no placeholders, shown as given.
     */
    public static final String UNBIND_CONFIRM_MESSAGE = "确定解除该银行卡的绑定吗？";

    /**
     * SMS code buttons and tips. COUNTDOWN_FORMAT takes the seconds left.
     */
    public static final String SEND_CODE = "获取验证码";
    public static final String resendCodeText = "重新获取";
    /**
     * Takes one %d of whole seconds, so 59 gives "59秒后重发". A long such as millisUntilFinished /
     * 1000 also works, since %d accepts any integer type.
     */
    public static final String COUNTDOWN_FORMAT = "%d秒后重发";
    /**
     * Takes one %s, the number the code was sent to, which is placed after the fixed text.
     */
    public static final String smsSentTipFormat = "验证码已发送至 %s";
    public static final String INVALID_MOBILE_TIP = "请输入正确的手机号";
    public static final String invalidCodeTip = "请输入正确的短信验证码";
    public static final String bindSuccessMessage = "预留手机号修改成功";

    /**
     * Card lists. The formats take the bank name, the type or short number, and the last four digits.
     */
    public static final String CARD_TEXT_FORMAT = "%s";
    /**
     * This and CARD_TEXT_FORMAT are a bare "%s", so each shows its single argument unchanged.
     */
    public static final String CARD_NUMBER_FORMAT = "%s";
    public static final String HEADER_PRIMARY = "信用卡";
    public static final String HEADER_OTHER = "储蓄卡";
    public static final String TITLE_SIGNED = "已签约";
    public static final String TITLE_UNSIGNED = "未签约";
    /**
     * Takes three %s in order: bank name, card type, then last four digits. For example, ("A",
     * "储蓄卡", "1234") gives "A 储蓄卡 尾号1234".
     */
    public static final String CARD_SUMMARY_FORMAT = "%s %s 尾号%s";
    public static final String NO_CARD_TEXT = "使用新卡支付";
    /**
     * Uses the same pattern and argument order as CARD_SUMMARY_FORMAT.
     */
    public static final String cardInfoFormat = "%s %s 尾号%s";

    /**
     * The pay dialog.
     */
    public static final String amountFormat = "支付金额 %s";
    public static final String sideButtonText = "获取验证码";
    /**
     * leftButtonText and altButtonText share one text but stay separate names.
     */
    public static final String leftButtonText = "确认支付";
    public static final String altButtonText = "确认支付";
    public static final String fieldHint = "短信验证码";

    /**
     * The sign form of a known card (CardInfoView).
     */
    public static final String titleLabel = "签约银行：";
    public static final String nameLabel = "持卡人信息";
    public static final String bankLabel = "银行卡号";
    public static final String idLabel = "证件类型";
    public static final String idSuffix = "身份证";
    public static final String phoneLabel = "持卡人姓名";
    public static final String cardLabel = "证件信息";
    public static final String expiryLabel = "证件号码";
    public static final String amountLabel = "有效期";
    public static final String cardNumberLabel = "CVV2";
    public static final String cardNumberHint = "卡背面后三位";
    public static final String phoneInputLabel = "手机号";
    public static final String phoneHint = "银行预留手机号";
    public static final String codeLabel = "验证码";
    public static final String codeHint = "短信验证码";
    public static final String agreementText = "《用户服务协议》";
    public static final String nextButtonLabel = "确认签约";

    /**
     * The change of bound mobile (InputPageLayout).
     */
    public static final String inputLabel = "手机号";
    public static final String inputHint = "新的预留手机号";
    public static final String fieldLabel = "验证码";
    public static final String submitText = "确定";

    /**
     * The sign form of a new card (PayTokenForm).
     */
    public static final String HEADER_TEXT = "请填写银行卡信息";
    public static final String HEADER_LINK_TEXT = "支持银行";
    public static final String CARD_NUMBER_LABEL = "卡号";
    public static final String CARD_NUMBER_HINT = "请输入银行卡号";
    public static final String NAME_LABEL = "姓名";
    public static final String NAME_HINT = "持卡人姓名";
    public static final String PHONE_LABEL = "有效期";
    public static final String PHONE_HINT = "月年，如0925";
    public static final String ID_LABEL = "身份证";
    public static final String ID_HINT = "持卡人身份证号";
    public static final String ID_TYPE_TEXT = "长期";
    public static final String BANK_LABEL = "证件有效期";
    public static final String PASSWORD_LABEL = "CVV2";
    public static final String PASSWORD_HINT = "卡背面后三位";
    public static final String SEC_PHONE_LABEL = "手机号";
    public static final String SEC_PHONE_HINT = "银行预留手机号";
    public static final String SMS_CODE_LABEL = "验证码";
    public static final String SMS_CODE_HINT = "短信验证码";
    public static final String AGREEMENT_LINK_TEXT = "《服务协议》";
    public static final String SUBMIT_TEXT = "确认支付";
}
