/*
 * An immutable value pair: both fields are final and set only by the constructor, which takes them
 * as given without any checks.
 */
package unnamed;

/**
 * The account shown on the fingerprint unlock screen: its avatar address and its name.
 */
public class LoginModel {
    private final String avatarUrl;
    private final String name;

    public LoginModel(String avatarUrl, String name) {
        this.avatarUrl = avatarUrl;
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getName() {
        return name;
    }
}
