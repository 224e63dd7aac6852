/*
 * Adapts a list of OptionItem to rows of the tender_lawyer_item data-binding layout.
 * createItemView inflates the layout and stores its binding in the root view's tag.
 * TenderLawyerViewHolder reads the binding back, and bindItem sets the item as the binding
 * variable and applies it. Rows get no click handling here; the CaseDetailViewModel passed in is
 * only stored.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSelectableAdapter;

import java.util.List;

public class TenderLawyerAdapter extends BaseSelectableAdapter {
    private CaseDetailViewModel callback;

    public TenderLawyerAdapter(List<OptionItem> items, CaseDetailViewModel callback) {
        super(items);
        this.callback = callback;
    }

    @Override
    protected ItemViewHolder createViewHolder(View itemView) {
        return newHolder(itemView);
    }

    @Override
    protected void bindViewHolder(ItemViewHolder viewHolder, Object data) {
        bindItem((TenderLawyerViewHolder) viewHolder, (OptionItem) data);
    }

    protected TenderLawyerViewHolder newHolder(View itemView) {
        return new TenderLawyerViewHolder(itemView);
    }

    protected void bindItem(TenderLawyerViewHolder viewHolder, OptionItem item) {
        TenderLawyerItemBinding binding = viewHolder.getBinding();
        binding.setVariable(47, item);
        // Applies the binding at once, so a reused row shows its new item straight away.
        binding.executePendingBindings();
    }

    @Override
    protected View createItemView(int position, ViewGroup parent) {
        TenderLawyerItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.tender_lawyer_item, parent, false);
        View view;
        if (binding == null) {
            view = super.createItemView(position, parent);
        } else {
            view = binding.getRoot();
            // The binding lives only in the tag; getBinding casts it back, so both sides must
            // agree on the type.
            view.setTag(binding);
        }
        return view;
    }

    class TenderLawyerViewHolder extends ItemViewHolder {
        public TenderLawyerViewHolder(View itemView) {
            super(itemView);
        }

        public TenderLawyerItemBinding getBinding() {
            return (TenderLawyerItemBinding) getItemView().getTag();
        }
    }
}
