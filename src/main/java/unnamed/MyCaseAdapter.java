/*
 * Builds rows from my_case_item through data binding and keeps each binding as its row view's tag.
 * bindItem sets the row's CaseItem on the binding. It then wires one newly made CaseClickListener,
 * tagged with that item, to four views of the row. All four clicks therefore reach the presenter
 * with the same item.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSelectableAdapter;

import java.util.List;

/**
 * Rows of the user's own cases. Clicks are forwarded to the presenter's CaseClickListener.
 */
public class MyCaseAdapter extends BaseSelectableAdapter {
    private CaseListPresenter listener5;

    public MyCaseAdapter(List<CaseItem> list, CaseListPresenter listener5) {
        super(list);
        this.listener5 = listener5;
    }

    @Override
    protected ItemViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    @Override
    protected View createItemView(int viewType, ViewGroup parent) {
        // If inflation yields no binding, the base adapter's item view is used and no tag is
        // stored.
        MyCaseItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.my_case_item, parent, false);
        View listItem;
        if (binding == null) {
            listItem = super.createItemView(viewType, parent);
        } else {
            listItem = binding.getRoot();
            listItem.setTag(binding);
        }
        return listItem;
    }

    @Override
    protected void bindViewHolder(ItemViewHolder viewHolder, Object item) {
        bindItem((MyCaseViewHolder) viewHolder, (CaseItem) item);
    }

    protected void bindItem(MyCaseViewHolder viewHolder, CaseItem item) {
        MyCaseItemBinding binding = viewHolder.getBinding();
        binding.setVariable(47, item);
        // Made on each bind so every row keeps its own tagged listener. The presenter's
        // clickListener field only holds the listener from the most recent bind.
        listener5.clickListener = listener5.new CaseClickListener();
        listener5.clickListener.setTag(item);
        binding.caseItemView.setOnClickListener(listener5.clickListener);
        binding.caseAdd.setOnClickListener(listener5.clickListener);
        binding.caseApply.setOnClickListener(listener5.clickListener);
        binding.caseItemRoot.setOnClickListener(listener5.clickListener);

        // Applies the new item immediately, so a recycled row does not show the old one until the
        // next frame.
        binding.executePendingBindings();
    }

    protected MyCaseViewHolder newViewHolder(View listItem) {
        return new MyCaseViewHolder(listItem);
    }

    class MyCaseViewHolder extends ItemViewHolder {

        public MyCaseViewHolder(View listItem) {
            super(listItem);
        }

        public MyCaseItemBinding getBinding() {
            // Reads back the binding that createItemView stored as the tag.
            return (MyCaseItemBinding) getItemView().getTag();
        }
    }
}
