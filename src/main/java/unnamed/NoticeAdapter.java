/*
 * Adapter for notice rows on BaseSelectableAdapter, using the same tag-stored binding pattern:
 * createItemView inflates notice_item and tags the root with its binding, the holder reads it
 * back, and bindNotice fills it. Each bind also creates a click listener that is an inner class of
 * the owning NoticeFragment. The listener is tagged with the row's record and attached to the row,
 * so a tap hands that record to the fragment.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.MyApplication;
import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSelectableAdapter;

import java.util.List;

public class NoticeAdapter extends BaseSelectableAdapter {

    private NoticeFragment listener3;

    @Override
    protected ItemViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(ItemViewHolder holder, Object data) {
        bindNotice((NoticeViewHolder) holder, (TradeRecord) data);
    }

    public NoticeAdapter(List<TradeRecord> data, NoticeFragment listener) {
        super(data);
        this.listener3 = listener;
    }

    protected void bindNotice(final NoticeViewHolder holder, final TradeRecord notice) {
        NoticeItemBinding binding = holder.getBinding();
        binding.setVariable(47, notice);

        // The image URL comes from the record's address field, which NoticeFragment fills with the
        // picture path.
        com.bumptech.glide.Glide.with(AppContext.getContext())
                .load(notice.getAddress())
                .apply(MyApplication.getDisplayOptions())
                .into(binding.noticeImage);
        // A new listener per bind carries this row's record, and the fragment's dataSource field
        // is overwritten each time, so it holds only the last bound row's listener.
        listener3.dataSource = listener3. new OpenNoticeClickListener();
        listener3.dataSource.setTag(notice);
        binding.root.setOnClickListener(listener3.dataSource);
        binding.executePendingBindings();
    }

    protected NoticeViewHolder newViewHolder(View itemView) {
        NoticeViewHolder holder = new NoticeViewHolder(itemView);
        return holder;
    }

    @Override
    protected View createItemView(int position, ViewGroup parent) {
        NoticeItemBinding itemBinding =
                (NoticeItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.notice_item, parent, false);
        View view = null;
        if (itemBinding == null) {
            view = super.createItemView(position, parent);
        } else {
            view = itemBinding.getRoot();
            // getBinding in NoticeViewHolder reads this tag back.
            view.setTag(itemBinding);
        }
        return view;
    }

    class NoticeViewHolder extends ItemViewHolder {
        public NoticeViewHolder(View itemView) {
            super(itemView);
        }

        public NoticeItemBinding getBinding() {
            return (NoticeItemBinding) getItemView().getTag();
        }
    }

}
