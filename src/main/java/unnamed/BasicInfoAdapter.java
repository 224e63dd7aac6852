/*
 * Binds a list of ProfileFormModel rows to the basic_info_item layout through data binding, with
 * clicks handled by the owning LawyerResumeFragment. createItemView stores each row's binding as
 * the root view's tag, and BasicInfoViewHolder reads it back. bindItem then sets the item,
 * attaches a fresh click listener and flushes the binding.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSelectableAdapter;

import java.util.List;

public class BasicInfoAdapter extends BaseSelectableAdapter {
    private LawyerResumeFragment listener4;

    public BasicInfoAdapter(List<ProfileFormModel> list, LawyerResumeFragment listener4) {
        super(list);
        this.listener4 = listener4;
    }

    @Override
    protected ItemViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    @Override
    protected View createItemView(int viewType, ViewGroup parent) {
        // Inflated with attachToParent false so the base adapter can add the row itself. When no
        // binding comes back, the base class's plain view is used instead and no tag is set.
        BasicInfoItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.basic_info_item, parent, false);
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
        bindItem((BasicInfoViewHolder) viewHolder, (ProfileFormModel) item);
    }

    protected void bindItem(BasicInfoViewHolder viewHolder, ProfileFormModel item) {
        BasicInfoItemBinding binding = viewHolder.getBinding();
        binding.setVariable(47, item);
        // A new inner listener is made on every bind and tagged with this row's item, so each row
        // reports its own model. The fragment's clickListener field ends up holding the listener
        // from the most recent bind.
        listener4.clickListener = listener4.new ItemClickListener();
        listener4.clickListener.setTag(item);
        binding.basicInfoLayout.setOnClickListener(listener4.clickListener);
        // executePendingBindings applies the new item at once rather than on the next frame, so a
        // recycled row does not briefly show the previous item.
        binding.executePendingBindings();
    }

    protected BasicInfoViewHolder newViewHolder(View listItem) {
        return new BasicInfoViewHolder(listItem);
    }

    class BasicInfoViewHolder extends ItemViewHolder {

        public BasicInfoViewHolder(View listItem) {
            super(listItem);
        }

        public BasicInfoItemBinding getBinding() {
            // Reads back the binding that createItemView stored in the row's tag.
            return (BasicInfoItemBinding) getItemView().getTag();
        }
    }
}
