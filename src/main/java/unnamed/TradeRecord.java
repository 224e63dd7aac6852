/*
 * Row model for a trade record list, holding the raw strings received. The create time is exposed
 * only through two formatted getters, one with day precision and one with second precision, each
 * returning "" when the time is missing.
 */
package unnamed;

import android.text.TextUtils;

public class TradeRecord {

    private String orderNo;
    private String createTime;
    private String remark;
    private String phone;
    private String address;
    private String nickname;
    private int status;
    private String avatarUrl;
    /**
     * Has a setter but no getter, so nothing in this class ever reads it.
     */
    private String updateTime;
    private String code;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Null or empty gives "", so DateFormatter never receives an empty value here. Otherwise it
     * uses the DATE style.
     */
    public String getCreateDate() {
        return !TextUtils.isEmpty(createTime)?DateFormatter.format(DateFormatter.Style.DATE,(Object) createTime):"";
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Same guard as getCreateDate, with the SECOND style for a finer timestamp from the same raw
     * field.
     */
    public String getCreateSecond() {
        return !TextUtils.isEmpty(createTime)?DateFormatter.format(DateFormatter.Style.SECOND,(Object) createTime):"";
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
