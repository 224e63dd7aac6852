/*
 * Adapter over BaseSelectableAdapter that shows lawyers in data-bound rows. createItemView
 * inflates item_lawyer_list and stores the binding as the view's tag, and LawyerListViewHolder
 * reads it back from there. bindLawyer sets the bean on the binding, toggles the city, loads the
 * avatar and rebuilds the subject tags. The base class drives these hooks, and bindViewHolder
 * casts each item to HomeLawyerBean.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrirel.app.MyApplication;
import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSelectableAdapter;
import com.zalrirel.app.module.user.dataModel.receive.HomeLawyerBean;

import java.util.List;

public class LawyerListAdapter extends BaseSelectableAdapter {

    private LawyerListPage listener2;

    @Override
    protected ItemViewHolder createViewHolder(View itemView) {
        return newViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(ItemViewHolder holder, Object data) {
        bindLawyer((LawyerListViewHolder) holder, (HomeLawyerBean) data);
    }

    public LawyerListAdapter(List<HomeLawyerBean> data, LawyerListPage listener) {
        super(data);
        this.listener2 = listener;
    }

    protected void bindLawyer(final LawyerListViewHolder holder, final HomeLawyerBean data) {
        LawyerListItemBinding binding = holder.getBinding();
        // Hands the bean to the layout; executePendingBindings at the end applies it at once
        // instead of on the next frame.
        binding.setVariable(48, data);

        // INVISIBLE keeps the city's space in the row when the text is empty.
        if (CharSequenceUtils.isEmpty(data.getCityText())) {
            binding.cityText.setVisibility(View.INVISIBLE);
        } else {
            binding.cityText.setVisibility(View.VISIBLE);
        }
        // 用户头像图片渲染
        com.bumptech.glide.Glide.with(context).load(data.getAvatarPhoto()).apply(MyApplication.getDisplayOptions()).into(binding.itemImage);

        // 渲染标签
        binding.tagLayout.removeAllViews();
        // After clearing the recycled row's tags, every pipe-separated tag is shown here, unlike
        // LawyerAdapter, which keeps only two.
        if (!CharSequenceUtils.isEmpty(data.getLawerSubjectIdsText())) {
            String[] tags = data.getLawerSubjectIdsText().split("\\|");
            for (int i = 0; i < tags.length; i++) {
                addTagView(tags[i], binding.tagLayout);
            }
        }

        binding.executePendingBindings();
    }

    private void addTagView(String tag, LinearLayout parentLayout) {
        // Same tag styling as LawyerAdapter: 11 sp text with a 5-pixel left margin.
        TextView tagView = new TextView(context);
        tagView.setTextSize(11);
        tagView.setTextColor(Color.parseColor("#666666"));
        tagView.setBackgroundColor(Color.parseColor("#999999"));
        tagView.setPadding(5, 2, 5, 2);
        tagView.setText(tag);

        // 设置布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(5, 0, 0, 0);
        tagView.setLayoutParams(params);

        // 添加到父布局
        parentLayout.addView(tagView);
    }

    protected LawyerListViewHolder newViewHolder(View itemView) {
        LawyerListViewHolder holder = new LawyerListViewHolder(itemView);
        return holder;
    }

    @Override
    protected View createItemView(int position, ViewGroup parent) {
        LawyerListItemBinding itemBinding =
                (LawyerListItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_lawyer_list, parent, false);
        View view = null;
        if (itemBinding == null) {
            view = super.createItemView(position, parent);
        } else {
            view = itemBinding.getRoot();
            // Storing the binding as the tag is how getBinding finds it later without a second
            // lookup.
            view.setTag(itemBinding);
        }
        return view;
    }

    class LawyerListViewHolder extends ItemViewHolder {
        public LawyerListViewHolder(View itemView) {
            super(itemView);
        }

        public LawyerListItemBinding getBinding() {
            // Returns the binding stored by createItemView.
            return (LawyerListItemBinding) getItemView().getTag();
        }
    }
}
