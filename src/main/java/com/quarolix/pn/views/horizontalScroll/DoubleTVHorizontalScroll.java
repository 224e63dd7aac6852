/*
 * Horizontal scroller that lays out a row of two-line items and highlights the one tapped. Each
 * item shows a months value over a percent value. init reads text colors, sizes and padding from
 * XML attributes and builds the row container, and onFinishInflate attaches that container as the
 * scroll view's child. setData then builds one item view per ScrollItem and records each in
 * itemViews, so the click handler can reset the other items' backgrounds.
 */
package com.quarolix.pn.views.horizontalScroll;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarolix.pn.views.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScreenUtils;

public class DoubleTVHorizontalScroll extends HorizontalScrollView{
	private Context context;
	private LinearLayout container;
	private int textColor,reservedInt;
	private float textSize;
	private int padding;
	private int textColor2;
	private float textSize2;
	private int itemWidth;
	private OnItemClickListener listener;
	private List<ScrollItem> items;
	private List<View> itemViews;

	public void setOnItemClickListener(OnItemClickListener listener){
		this.listener = listener;
	}

	public interface OnItemClickListener{
		public void onItemClick(int position, View view);
	}

	public DoubleTVHorizontalScroll(Context context) {
		super(context);
	}
	
	public DoubleTVHorizontalScroll(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context,attrs);
	}

	public DoubleTVHorizontalScroll(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}
	
	@SuppressWarnings("deprecation")
	private void init(Context context, AttributeSet attrs){//初始化控件属性

		this.context = context;

		// Colors default to the text_dark color resource and sizes to 32 before being passed
		// through ScreenUtils.toPixels.
		TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.DoubleTVHorizontalScroll);
		padding=ta.getDimensionPixelOffset(R.styleable.DoubleTVHorizontalScroll_tvPadding, 0);
		textColor = ta.getColor(R.styleable.DoubleTVHorizontalScroll_tvTextColor, getContext().getResources().getColor(R.color.text_dark));
		textSize = ta.getDimension(R.styleable.DoubleTVHorizontalScroll_tvTextSize, 32.0f);
		textColor2 = ta.getColor(R.styleable.DoubleTVHorizontalScroll_tvTextColor2, getContext().getResources().getColor(R.color.text_dark));
		textSize2 = ta.getDimension(R.styleable.DoubleTVHorizontalScroll_tvTextSize2, 32.0f);

		textSize = ScreenUtils.toPixels(context, textSize);
		textSize2 = ScreenUtils.toPixels(context, textSize2);

		container = new LinearLayout(context);
		// The container fills the scroll view, and addItemView gives each item its own fixed
		// width.
		LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		container.setLayoutParams(params);
		container.setOrientation(LinearLayout.HORIZONTAL);
		container.setFadingEdgeLength(0);

	}

	private void addItemView(final ScrollItem item, final int position){
		// Items share four fifths of the screen width: on a 1080-pixel screen with 3 items,
		// 1080*4/5/3 = 288 pixels each. The width is recomputed for each item from the current
		// list size.
		itemWidth = getScreenWH()[0]*4/5/items.size();

		LinearLayout itemView = new LinearLayout(context);
		itemView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, FrameLayout.LayoutParams.FILL_PARENT));
		itemView.setOrientation(LinearLayout.VERTICAL);
		itemView.setGravity(Gravity.CENTER);
		itemView.setFadingEdgeLength(0);

		TextView monthsTV = new TextView(context);
		monthsTV.setGravity(Gravity.CENTER);
		monthsTV.setTextColor(textColor);
		monthsTV.setTextSize(textSize);
		// The first line is the months value with a fixed suffix. The second is the percent value
		// followed by " %", separated from the first by padding.
		monthsTV.setText(item.getMonths() + "个月");
		itemView.addView(monthsTV);

		TextView percentTV = new TextView(context);
		percentTV.setGravity(Gravity.CENTER);
		percentTV.setTextColor(textColor2);
		percentTV.setTextSize(textSize2);
		percentTV.setText(item.getPercent() + " %");
		percentTV.setPadding(0,padding, 0, 0);
		itemView.addView(percentTV);

		itemView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// The listener is told first. Then the tapped item gets the selected shape
				// background and every other item is set back to white.
				if(listener != null){
					listener.onItemClick(position, view);
				}
				for(int i = 0; i < itemViews.size(); i++){
					if(i == position){
						view.setBackgroundResource(R.drawable.cow_item_shape);
					}else{
						itemViews.get(i).setBackgroundResource(R.color.white);
					}
				}
			}
		});

		itemViews.add(itemView);

		container.addView(itemView);

	}

	public void setData(List<ScrollItem> datas){
		itemViews = new ArrayList<View>();
		this.items = datas;
		// Positions come from datas.indexOf, and each item's click handler captures its own.
		for(ScrollItem item : datas){
			addItemView(item,datas.indexOf(item));
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The container is attached only once inflation from XML finishes, as the scroll view's
		// single child.
		addView(container);
	}

	public int[] getScreenWH(){

		// Returns the default display's width and height in pixels, read from its DisplayMetrics.
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);

		int[] wh = new int[]{dm.widthPixels,dm.heightPixels};
		return wh;

	}
}
