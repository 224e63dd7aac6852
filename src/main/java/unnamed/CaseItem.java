/*
 * A plain data holder for one case row, filled through its setters. Only getStatusName derives
 * anything; every other getter returns its field as set.
 */
package unnamed;

/**
 * One row of a case list: the case's name, amounts, status, creation date and record id, plus the
 * closing stage of a case the lawyer handles.
 */
public class CaseItem {
    private int status;
    private String caseNo;
    private String title;
    private String type;
    private String createDate;
    private String lawyerName;
    private int stage;
    private String stageText;
    /**
     * Kept as text; CaseStatusUtils.parseDouble reads such text, giving 0 for non-numeric text.
     */
    private String fee;

    /**
     * The case's status code: 4 in bidding, 5 bidding over, 8 being handled, 9 done.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The label of the status code, empty for an unknown one.
     */
    public String getStatusName() {
        // A new item has status 0, which, like any code without a label, shows an empty label.
        switch (status) {
            case 4:
                return "进行中";
            case 5:
                return "竞标结束";
            case 8:
                return "案件处理中";
            case 9:
                return "已完成";
            default:
                return "";
        }
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    /**
     * stage and stageText are set separately; nothing here derives one from the other.
     */
    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public String getStageText() {
        return stageText;
    }

    public void setStageText(String stageText) {
        this.stageText = stageText;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
