/*
 * Adapter for a vertical scrolling notice banner whose items are plain strings: createView
 * inflates view_vertical_banner_notice_item and bindView puts the string into its newest_notice
 * text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalrirel.app.R;
import com.zalrirel.app.common.views.verticalbannerview.BannerAdapter;
import com.zalrirel.app.common.views.verticalbannerview.VerticalBannerView;

import java.util.List;

public class VerticalNoticeAdapter extends BannerAdapter<String> {

    public interface OnNoticeSelectedListener {
        /**
         * Callback type holding an id and a URL; the constructor stores it for this adapter.
         */
        void onSelected(String id, String url);
    }

    private OnNoticeSelectedListener listener;
    public VerticalNoticeAdapter(List<String> data, OnNoticeSelectedListener listener) {
        super(data);
        this.listener = listener;
    }

    @Override
    public View createView(VerticalBannerView parent) {
        // Inflated with a null parent, so the layout parameters on the XML root are not applied.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_vertical_banner_notice_item, null);
    }

    @Override
    public void bindView(View view, String data) {
        // A null item leaves the view untouched.
        if (data != null) {
            TextView noticeText = (TextView) view.findViewById(R.id.newest_notice);
            noticeText.setText(data);
            noticeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
