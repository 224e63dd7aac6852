/*
 * Holds the observable state of one case's detail screen, filled field by field from a server
 * record and read by data binding. Each setter stores its value and notifies one property id so
 * bound views refresh. setStatus derives four cumulative stage flags from the status code.
 * setBiddable derives the bid button text from both the biddable flag and the status, so status
 * must be set before biddable for the text to come out right.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

public class CaseDetailState extends BaseObservable {
    /**
     * 案件状态
     */
    private int status;
    /**
     * 进行中
     */
    private boolean stageOpen;

    private boolean stageEvaluating;

    private boolean stageSettled;

    /**
     * 已完成
     */
    private boolean stageDone;
    private String assetId;
    private String assetNo;

    private String assetName;
    /**
     * 案件分类
     */
    private String categoryName;
    /**
     * 案件描述
     */
    private String assetDesc;
    /**
     * 案件位置，拼接而成
     */
    private String location;

    /**
     * 竞标时间
     */
    private String biddingTime;

    /**
     * 服务费支付方式
     */
    private String serviceFeeWay;
    /**
     * 服务费金额
     */
    private String serviceAmount;
    /**
     * 是否可以投标
     */
    private boolean biddable;
    /**
     * 起拍价
     */
    private String initialAmount;

    /**
     * 投标按钮的文案
     */
    private String bidButtonText;

    /**
     * 案件状态
     */
    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * The stages are cumulative: each code raises the flag of its own stage and of every earlier
     * one. For example, 8 sets open, evaluating and settled but not done, while 5 and 6 both set
     * open and evaluating. Codes not listed raise no flag. No flag is reset here, so setting a
     * lower code after a higher one leaves the higher flags true.
     */
    public void setStatus(int status) {
        this.status = status;
        switch (status) {
            case 9:
                setStageOpen(true);
                setStageEvaluating(true);
                setStageSettled(true);
                setStageDone(true);
                break;
            case 8:
                setStageOpen(true);
                setStageEvaluating(true);
                setStageSettled(true);
                break;
            case 5:
            case 6:
                setStageOpen(true);
                setStageEvaluating(true);
                break;
            case 4:
                setStageOpen(true);
                break;
            default:
        }
        // The status notification comes after the stage setters, so observers reacting to status
        // already see the updated flags.
        notifyPropertyChanged(91);
    }

    /**
     * 进行中
     */
    @Bindable
    public boolean isStageOpen() {
        return stageOpen;
    }

    public void setStageOpen(boolean stageOpen) {
        this.stageOpen = stageOpen;
        notifyPropertyChanged(94);
    }

    @Bindable
    public boolean isStageEvaluating() {
        return stageEvaluating;
    }

    public void setStageEvaluating(boolean stageEvaluating) {
        this.stageEvaluating = stageEvaluating;
        notifyPropertyChanged(96);
    }

    @Bindable
    public boolean isStageSettled() {
        return stageSettled;
    }

    public void setStageSettled(boolean stageSettled) {
        this.stageSettled = stageSettled;
        notifyPropertyChanged(95);
    }

    /**
     * 已完成
     */
    @Bindable
    public boolean isStageDone() {
        return stageDone;
    }

    public void setStageDone(boolean stageDone) {
        this.stageDone = stageDone;
        notifyPropertyChanged(93);
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    @Bindable
    public String getAssetNo() {
        return assetNo;
    }

    public void setAssetNo(String assetNo) {
        this.assetNo = assetNo;
        notifyPropertyChanged(13);

    }

    @Bindable
    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
        notifyPropertyChanged(12);
    }

    /**
     * 案件分类
     */
    @Bindable
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        notifyPropertyChanged(9);
    }

    /**
     * 案件描述
     */
    @Bindable
    public String getAssetDesc() {
        return assetDesc;
    }

    public void setAssetDesc(String assetDesc) {
        this.assetDesc = assetDesc;
        notifyPropertyChanged(10);
    }

    /**
     * 案件位置，拼接而成
     */
    @Bindable
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
        notifyPropertyChanged(2);
    }

    /**
     * 竞标时间
     */
    @Bindable
    public String getBiddingTime() {
        return biddingTime;
    }

    public void setBiddingTime(String biddingTime) {
        this.biddingTime = biddingTime;
        notifyPropertyChanged(19);
    }

    /**
     * 服务费支付方式
     */
    @Bindable
    public String getServiceFeeWay() {
        return serviceFeeWay;
    }

    public void setServiceFeeWay(String serviceFeeWay) {
        this.serviceFeeWay = serviceFeeWay;
        notifyPropertyChanged(87);
    }

    /**
     * 服务费金额
     */
    @Bindable
    public String getServiceAmountText() {
        // An empty or null amount shows the fixed text 面议 (negotiable). Otherwise
        // StringUtil.format's result is followed by 元; for example, "5000" becomes the formatted
        // "5000" plus 元.
        return TextUtils.isEmpty(serviceAmount) ? "面议"
                : StringUtil.format((Object) serviceAmount) + "元";
    }

    /**
     * Stores only the raw amount. The text shown is computed from it on each read of
     * getServiceAmountText.
     */
    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
        notifyPropertyChanged(86);
    }

    /**
     * 是否可以投标
     */
    @Bindable
    public boolean isBiddable() {
        return biddable;
    }

    public void setBiddable(boolean biddable) {
        this.biddable = biddable;
        // The button text depends on the status read at this moment. A biddable case gives 立即竞标
        // (bid now). A case that is not biddable gives 您已申请竞标 (already applied) when status is 4,
        // and 竞标已结束 (bidding over) otherwise. For example, status 5 with biddable false yields the
        // bidding-over text.
        if(biddable){
            setBidButtonText("立即竞标");
        } else if (status == 4) {
            setBidButtonText("您已申请竞标");
        } else {
            setBidButtonText("竞标已结束");
        }
        // The biddable notification follows the button-text change, so one call updates both bound
        // values.
        notifyPropertyChanged(8);
    }

    /**
     * 起拍价
     */
    @Bindable
    public String getInitialAmount() {
        return initialAmount;
    }

    public void setInitialAmount(String initialAmount) {
        this.initialAmount = initialAmount;
        notifyPropertyChanged(43);
    }

    /**
     * 投标按钮的文案
     */
    @Bindable
    public String getBidButtonText() {
        return bidButtonText;
    }

    public void setBidButtonText(String bidButtonText) {
        this.bidButtonText = bidButtonText;
        notifyPropertyChanged(20);
    }
}
