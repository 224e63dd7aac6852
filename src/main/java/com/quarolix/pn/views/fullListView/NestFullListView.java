/*
 * LinearLayout that shows every item of a FullListAdapter as a real child view, followed by footer
 * views. refreshViews keeps one ViewHolder per data item, reusing, inflating or dropping holders
 * as needed, and rebinds them all. Item children stay ahead of the footers, so the item count is
 * the child count minus the footer count.
 */
package com.quarolix.pn.views.fullListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class NestFullListView extends LinearLayout{

	private FullListAdapter adapter;
	private LayoutInflater inflater;
	private List<View> footers;
	private List<ViewHolder> itemHolders;
	
	public NestFullListView(Context context) {
		this(context,null);
	}

	public NestFullListView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}

	public NestFullListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void init(Context context){
		inflater=LayoutInflater.from(context);
		itemHolders=new ArrayList<ViewHolder>();
	}
	
	public void setAdapter(FullListAdapter adapter){
		this.adapter=adapter;
		refreshViews();
	}
	
	public void refreshViews(){
		if(adapter==null){
			removeViews(0, getChildCount()-getFooterCount());
			return;
		}
		
		if(adapter.getData()==null || adapter.getData().isEmpty()){
			removeViews(0, getChildCount()-getFooterCount());
			return;
		}
		
		if(adapter.getData().size()<=getChildCount()-getFooterCount()){
			if(adapter.getData().size()<getChildCount()-getFooterCount()){
				// Example: 5 item children, 2 footers and 3 data items give removeViews(3, 7-3-2 =
				// 2). That leaves three items plus the footers, and the holders are trimmed to
				// three to match.
				removeViews(adapter.getData().size(), getChildCount()-adapter.getData().size()-getFooterCount());
				while(itemHolders.size()>adapter.getData().size()){
					itemHolders.remove(itemHolders.size()-1);
				}
			}
		}
		
		for(int i=0;i<adapter.getData().size();i++){
			ViewHolder holder=null;
			if(itemHolders.size()-1>=i){
				holder=itemHolders.get(i);
			}else{
				holder=new ViewHolder(getContext(), inflater.inflate(adapter.getLayoutId(), this, false));
				itemHolders.add(holder);
			}
			
			adapter.bindItem(i,holder);
			// New holders were inflated detached, so they are inserted just before the footers.
			// Reused holders already have this parent and are only rebound.
			if(holder.getItemView().getParent()==null){
				addView(holder.getItemView(),getChildCount()-getFooterCount());
			}
		}
	}
	
	public int getFooterCount(){
		return this.footers!=null?footers.size():0;
	}
	
	public void addFooterView(View footView){
		if(footers==null){
			footers=new ArrayList<View>();
		}
		footers.add(footView);
		addView(footView);
	}
	
	public void replaceFooterView(int index,View footView){
		if(footers==null || footers.size()<=index){
			addFooterView(footView);
		}else{
			footers.set(index, footView);
			// A footer index maps to a child position after the items: with 3 items and 2 footers,
			// index 1 gives 5-2+1 = 4.
			index=getChildCount()-getFooterCount()+index;
			removeViewAt(index);
			addView(footView, index);
		}
	}
}
