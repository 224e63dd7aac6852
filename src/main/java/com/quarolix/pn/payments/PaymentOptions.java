/*
 * Mutable bean describing one payment option: seven fields with plain getters and setters and no
 * validation. The booleans start false, and name, note and code stay null until set. The
 * PaymentStatus-returning methods of PaymentChannel take it as their config argument.
 */
package com.quarolix.pn.payments;

public class PaymentOptions{
	private boolean enabled;
	private String name;
	private boolean checked;
	private boolean visible;
	private boolean selected;
	private String note;
	private String code;


	public boolean isEnabled(){
		return enabled;
	}

	public void setEnabled(boolean enabled){
		this.enabled=enabled;
	}

	public String getName(){
		return name;
	}

	public void setName(String name){
		this.name=name;
	}


	public boolean isChecked(){
		return checked;
	}

	public void setChecked(boolean checked){
		this.checked=checked;
	}

	public boolean isVisible(){
		return visible;
	}

	public void setVisible(boolean visible){
		this.visible=visible;
	}

	public boolean isSelected(){
		return selected;
	}

	public void setSelected(boolean selected){
		this.selected=selected;
	}

	public String getNote(){
		return note;
	}

	public void setNote(String note){
		this.note=note;
	}

	public String getCode(){
		return code;
	}

	public void setCode(String code){
		this.code=code;
	}

}
