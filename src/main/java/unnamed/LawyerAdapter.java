/*
 * RecyclerView adapter for lawyer rows that show an avatar, name, city and up to two subject tags.
 * createLawyerHolder inflates item_lawyer_home, and bindLawyer fills it, building tag TextViews at
 * runtime from a pipe-separated string. setLawyers swaps the whole backing list and redraws every
 * row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrirel.app.MyApplication;
import com.zalrirel.app.R;
import com.zalrirel.app.module.user.dataModel.receive.HomeLawyerBean;

import java.util.List;

public class LawyerAdapter extends RecyclerView.Adapter {

    Context context;

    /**
     * Read by position in bindLawyer; it must be non-null because getItemCount calls size on it.
     */
    List<HomeLawyerBean> lawyers;

    public LawyerAdapter(List<HomeLawyerBean> lawyers, Context context) {
        this.lawyers = lawyers;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates LawyerViewHolder.
        bindLawyer((LawyerViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createLawyerHolder(parent, viewType);
    }

    @NonNull
    public LawyerViewHolder createLawyerHolder(@NonNull ViewGroup parent, int viewType) {
        LawyerViewHolder holder = null;
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lawyer_home, parent, false);
        holder = new LawyerViewHolder(view);
        return holder;
    }

    public void bindLawyer(@NonNull LawyerViewHolder holder, int position) {
        final HomeLawyerBean lawyer = lawyers.get(position);
        LogUtils.debug("xu", "data:" + lawyer.toString());
        com.bumptech.glide.Glide.with(context).load(lawyer.getAvatarPhoto()).apply(MyApplication.getDisplayOptions()).into(holder.avatarView);
        holder.nameView.setText(lawyer.getRealName());
        holder.cityView.setText(lawyer.getCityText());
        // INVISIBLE rather than GONE keeps the row's space when the city is empty.
        if (CharSequenceUtils.isEmpty(lawyer.getCityText())) {
            holder.cityView.setVisibility(View.INVISIBLE);
        } else {
            holder.cityView.setVisibility(View.VISIBLE);
        }
        // Rows are recycled, so the old tags are cleared first; otherwise tags from an earlier
        // lawyer would pile up.
        holder.tagLayout.removeAllViews();
        if (CharSequenceUtils.isEmpty(lawyer.getLawerSubjectIdsText())) {
            return;
        } else {
            // The pipe is escaped because split takes a regex: "Civil|Labor|Tax" gives three
            // parts.
            String[] tags = lawyer.getLawerSubjectIdsText().split("\\|");
            for (int i = 0; i < tags.length; i++) {
                // Only the first two parts get a view, so in that example Tax is dropped.
                if (i < 2) {
                    addTagView(tags[i], holder.tagLayout);
                }
            }
        }
    }

    class LawyerViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;

        TextView nameView;
        TextView titleView;
        TextView cityView;
        TextView subtitleView;

        LinearLayout tagLayout;

        public LawyerViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            cityView = itemView.findViewById(R.id.tv_city);
            titleView = itemView.findViewById(R.id.tv_name);
            subtitleView = itemView.findViewById(R.id.tv_name);
            avatarView = itemView.findViewById(R.id.head_img);

            tagLayout = itemView.findViewById(R.id.ll_tag_home);
        }
    }

    private void addTagView(String tag, LinearLayout parentLayout) {
        // One tag view: setTextSize(11) is in sp, while the padding and the 5-pixel left margin
        // that spaces the tags are in raw pixels.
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

    /**
     * Keeps the passed list itself rather than a copy, then redraws every row.
     */
    public void setLawyers(List<HomeLawyerBean> lawyers){
        this.lawyers = lawyers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lawyers.size();
    }

}
