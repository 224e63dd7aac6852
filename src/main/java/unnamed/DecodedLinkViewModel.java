/*
 * Data-binding view model holding a raw link and a title. getUrl decodes the stored link on each
 * read, so a setter never has to know whether its input was encoded.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * A picture link and a text shown beside it (the profile's avatar and introduction). The link is
 * stored as the backend sends it, URL-encoded or not, and read back decoded.
 */
public class DecodedLinkViewModel extends BaseObservable {
    private String url;
    private String title;

    @Bindable
    public String getUrl() {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        try {
            // For example, "a%20b" and "a+b" both read back as "a b". Text with a broken %
            // sequence throws IllegalArgumentException and is returned undecoded.
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return url;
        }
    }

    public void setUrl(String url) {
        this.url = url;
        // The argument is the binding id of the changed property; bound views re-read the getter,
        // so they receive the decoded form.
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(55);
    }
}
