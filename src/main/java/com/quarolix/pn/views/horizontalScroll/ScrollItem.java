/*
 * Data for one horizontal-scroll item: a label named months, percent and tip strings, and an icon
 * given as a bitmap or a resource id. Constructors that take an int label look it up as a string
 * resource through AppContext.
 */
package com.quarolix.pn.views.horizontalScroll;

import android.graphics.Bitmap;

import unnamed.AppContext;

public class ScrollItem {

	private String months, percent, tip;//跑马灯内容
	private Bitmap icon;//图片
	/**
	 * 0 means no resource icon, which lets MyHorizontalScroll fall back to the bitmap.
	 */
	private int iconRes = 0;//跑马灯本地图片资源文件地址
	private boolean flag;

	public ScrollItem(){
		icon = null;
		iconRes = 0;
		percent = null;
	}

	//跑马灯内容和icon
	public ScrollItem(String months,Bitmap icon){
		this.months = months;
		this.icon = icon;
	}

	//跑马灯内容和百分比
	public ScrollItem(String months,String tip){
		// The second argument is stored as percent, not tip.
		this.months = months;
		this.percent = tip;
	}

	//跑马灯内容
	public ScrollItem(int months,int icon){
		this.months = AppContext.getContext().getString(months);
		this.iconRes = icon;
	}

	//跑马灯内容
	public ScrollItem(int months,int icon,String percent){
		this.months = AppContext.getContext().getString(months);
		this.iconRes = icon;
		// Here the string argument becomes the tip, which MyHorizontalScroll shows as a badge; the
		// four-argument form stores it as percent instead.
		this.tip = percent;
	}

	public ScrollItem(int months,int icon,String percent,boolean flag){
		this.months = AppContext.getContext().getString(months);
		this.iconRes = icon;
		this.percent = percent;
		this.flag = flag;
	}

	public String getMonths() {
		return months;
	}

	public void setMonths(String months) {
		this.months = months;
	}

	public Bitmap getIcon() {
		return icon;
	}

	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}

	public int getIconRes() {
		return iconRes;
	}

	public void setIconRes(int iconRes) {
		this.iconRes = iconRes;
	}

	public String getPercent() {
		return percent;
	}

	public void setPercent(String percent) {
		this.percent = percent;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}
}
