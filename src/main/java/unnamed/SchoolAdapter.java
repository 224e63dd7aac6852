/*
 * Lists the school search results that LawyerExperiencePresenter keeps in its schoolList. Each row
 * view is inflated with data binding and carries its SchoolItemBinding as the view tag, which
 * SchoolHolder reads back during binding. Binding a row sets its item on the binding and gives the
 * schoolName view a new SchoolClickListener tagged with that item. The same listener is also
 * stored in presenter.clickListener.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSelectableAdapter;

import java.util.List;

public class SchoolAdapter extends BaseSelectableAdapter {
    private LawyerExperiencePresenter presenter;

    @Override
    protected ItemViewHolder createViewHolder(View view) {
        return createHolder(view);
    }

    @Override
    protected void bindViewHolder(ItemViewHolder holder, Object item) {
        bindItem((SchoolHolder) holder, (HighlightedTextItem) item);
    }

    public SchoolAdapter(List<HighlightedTextItem> items, LawyerExperiencePresenter presenter) {
        super(items);
        this.presenter = presenter;
    }

    protected void bindItem(SchoolHolder schoolHolder, HighlightedTextItem item) {
        SchoolItemBinding binding = schoolHolder.getBinding();
        // 47 is the generated binding variable id of the item
        binding.setVariable(47, item);
        // A new listener is made on each bind, so a tap on any row reports that row's own item
        // rather than whichever item was bound last.
        presenter.clickListener = presenter.new SchoolClickListener();
        presenter.clickListener.setTag(item);
        binding.schoolName.setOnClickListener(presenter.clickListener);
        // Applies the item to the views now rather than on the next frame, so a recycled row does
        // not briefly show its previous school.
        binding.executePendingBindings();
    }

    protected SchoolHolder createHolder(View view) {
        return new SchoolHolder(view);
    }

    @Override
    protected View createItemView(int viewType, ViewGroup parent) {
        // The binding is stored as the root's tag so that getBinding can recover it without
        // inflating again. If inflate returns null, the base class builds the view instead.
        SchoolItemBinding itemBinding = (SchoolItemBinding) DataBindingUtil.inflate(inflater, R.layout.school_item, parent, false);
        if(itemBinding==null){
            return super.createItemView(viewType, parent);
        }else {
            View view = itemBinding.getRoot();
            view.setTag(itemBinding);
            return view;
        }
    }

    class SchoolHolder extends ItemViewHolder {
        public SchoolHolder(View itemView) {
            super(itemView);
        }

        public SchoolItemBinding getBinding() {
            View view = getItemView();
            return (SchoolItemBinding) view.getTag();
        }
    }
}
