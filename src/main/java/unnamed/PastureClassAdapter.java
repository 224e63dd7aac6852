/*
 * Binds TradeRecord items into data-bound list rows. createItemView inflates the row binding and
 * stores it as the root view's tag. ClassItemHolder reads the binding back from that tag, and
 * bindViewHolder casts the holder and item for bindItem. bindItem sets the row variable, loads the
 * image from the item's address with Glide, and installs a click listener from the presenter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.MyApplication;
import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSelectableAdapter;

import java.util.List;

public class PastureClassAdapter extends BaseSelectableAdapter {
    private HomePage mPresenter;

    public PastureClassAdapter(List<TradeRecord> items, HomePage presenter) {
        super(items);
        this.mPresenter = presenter;
    }

    protected void bindItem(ClassItemHolder holder, TradeRecord item) {
        PastureClassItemBinding binding = holder.getBinding();
        binding.setVariable(47, item);
        com.bumptech.glide.Glide.with(AppContext.getContext()).load(item.getAddress()).apply(MyApplication.getDisplayOptions()).into(binding.noticeImage);
        // Each bind creates a new listener tagged with this row's item and stores it in the
        // presenter's dataSource field. That field ends up holding the listener of the last row
        // bound.
        mPresenter.dataSource = mPresenter.new NoticeClickListener();
        mPresenter.dataSource.setTag(item);
        binding.root.setOnClickListener(mPresenter.dataSource);
        // Applies the binding now, so a reused row shows the new item at once instead of on the
        // next frame.
        binding.executePendingBindings();
    }

    protected ClassItemHolder createViewHolder(View view) {
        return new ClassItemHolder(view);
    }

    @Override
    protected View createItemView(int position, ViewGroup parent) {
        PastureClassItemBinding binding = (PastureClassItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.pasture_class_item, parent, false);
        View v;
        // When no binding comes back, the base class's view is used and no tag is set; only the
        // binding branch sets the tag that getBinding reads.
        if (binding == null) {
            v = super.createItemView(position, parent);
        } else {
            v = binding.getRoot();
            v.setTag(binding);
        }

        return v;
    }

    class ClassItemHolder extends ItemViewHolder {
        public ClassItemHolder(View itemView) {
            super(itemView);
        }

        public PastureClassItemBinding getBinding() {
            return (PastureClassItemBinding) getItemView().getTag();
        }
    }

    @Override
    protected void bindViewHolder(ItemViewHolder holder, Object item) {
        bindItem((ClassItemHolder) holder, (TradeRecord) item);
    }
}
