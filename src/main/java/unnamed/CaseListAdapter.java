/*
 * Adapts a list of case items to rows of the case_item data-binding layout and sends row clicks to
 * the owning CaseListViewModel. createItemView inflates the layout and keeps its binding in the
 * root view's tag. CaseViewHolder reads the binding back from that tag. bindItem then puts the
 * item into the binding and wires a click listener whose tag is the item.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSelectableAdapter;

import java.util.List;

public class CaseListAdapter extends BaseSelectableAdapter {
    private CaseListViewModel callback;

    public CaseListAdapter(List<CaseItem> items, CaseListViewModel callback) {
        super(items);
        this.callback = callback;
    }

    @Override
    protected ItemViewHolder createViewHolder(View itemView) {
        return newHolder(itemView);
    }

    @Override
    protected void bindViewHolder(ItemViewHolder viewHolder, Object data) {
        bindItem((CaseViewHolder) viewHolder, (CaseItem) data);
    }

    protected CaseViewHolder newHolder(View itemView) {
        return new CaseViewHolder(itemView);
    }

    protected void bindItem(CaseViewHolder viewHolder, CaseItem item) {
        CaseItemBinding binding = viewHolder.getBinding();
        binding.setVariable(47, item);
        // A new listener is built for each bind and stored in the view model's caseClickListener
        // field. Each row keeps its own listener reference, so it reports its own item even though
        // the field ends up holding the last one bound.
        callback.caseClickListener = callback.new CaseItemClickListener();
        callback.caseClickListener.setTag(item);
        binding.root.setOnClickListener(callback.caseClickListener);
        // Applies the pending binding now instead of on the next frame, so a reused row does not
        // briefly show the previous item.
        binding.executePendingBindings();
    }

    @Override
    protected View createItemView(int position, ViewGroup parent) {
        CaseItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.case_item, parent, false);
        View view;
        if (binding == null) {
            view = super.createItemView(position, parent);
        } else {
            view = binding.getRoot();
            // The tag is the only place the binding is kept; CaseViewHolder.getBinding casts it
            // back, so both sides must agree on the type.
            view.setTag(binding);
        }
        return view;
    }

    class CaseViewHolder extends ItemViewHolder {
        public CaseViewHolder(View itemView) {
            super(itemView);
        }

        public CaseItemBinding getBinding() {
            return (CaseItemBinding) getItemView().getTag();
        }
    }
}
