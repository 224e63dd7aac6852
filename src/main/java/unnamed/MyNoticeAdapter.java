/*
 * Adapter for a selectable list of TradeRecord rows whose views are inflated through data binding.
 * The base class calls its hooks in turn. createItemView inflates the row and stores the binding
 * as the view tag. createViewHolder wraps the view in a NoticeHolder that reads that tag back.
 * bindViewHolder puts the record into the binding and attaches a click listener made from the
 * presenter, whose clickListener field is overwritten on every bind.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSelectableAdapter;

import java.util.List;

/**
 * Notice list adapter; each row view keeps its data binding as its view tag.
 */
public class MyNoticeAdapter extends BaseSelectableAdapter {
    /**
     * Makes the NoticeClickListener inner-class instances and holds the latest one; it must not be
     * null once rows are being bound.
     */
    private NoticeListPresenter presenter;

    @Override
    protected ItemViewHolder createViewHolder(View view) {
        return createHolder(view);
    }

    @Override
    protected void bindViewHolder(ItemViewHolder holder, Object item) {
        // The casts assume holders come from createHolder and items are TradeRecord; anything else
        // throws ClassCastException.
        bindItem((NoticeHolder) holder,(TradeRecord)item);
    }

    public MyNoticeAdapter(List<TradeRecord> items, NoticeListPresenter presenter) {
        super(items);
        this.presenter=presenter;
    }

    protected void bindItem(NoticeHolder noticeHolder, TradeRecord item){
        MyNoticeItemBinding binding=noticeHolder.getBinding();
        // 47 is the generated binding variable id of the item
        binding.setVariable(47, item);
        // A new listener is made on every bind and tagged with this row's record, so a row click
        // reports its own item. The presenter field ends up holding only the latest one.
        presenter.clickListener = presenter. new NoticeClickListener();
        presenter.clickListener.setTag(item);
        binding.root.setOnClickListener(presenter.clickListener);
        // Applies the new variable at once, so a recycled row shows its new record in this frame
        // instead of after the next pending-binding pass.
        binding.executePendingBindings();
    }

    protected NoticeHolder createHolder(View view) {
        return new NoticeHolder(view);
    }

    @Override
    protected View createItemView(int viewType, ViewGroup parent) {
        MyNoticeItemBinding itemBinding=(MyNoticeItemBinding) DataBindingUtil.inflate(inflater, R.layout.my_notice_item, parent, false);
        // When inflation gives no binding, the base class builds the view; only views from the
        // else branch carry the binding tag that getBinding casts.
        if(itemBinding==null){
            return super.createItemView(viewType, parent);
        }else{
            View view=itemBinding.getRoot();
            // NoticeHolder.getBinding reads this tag, so it must be set before the view is
            // returned.
            view.setTag(itemBinding);
            return view;
        }
    }

    class NoticeHolder extends ItemViewHolder {
        public NoticeHolder(View itemView) {
            super(itemView);
        }

        public MyNoticeItemBinding getBinding() {
            View view = getItemView();
            // The cast depends on the tag set in createItemView; any other tag type throws
            // ClassCastException here.
            return (MyNoticeItemBinding)view.getTag();
        }
    }
}
