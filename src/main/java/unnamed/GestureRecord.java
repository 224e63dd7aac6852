/*
 * Plain bean with no checks: either field may be null, and the pattern string is stored as given,
 * without being parsed.
 */
package unnamed;

/**
 * The gesture pattern saved for one account, as written by GesturePatternView.patternToString.
 */
public class GestureRecord {
    private String account;
    private String pattern;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }
}
