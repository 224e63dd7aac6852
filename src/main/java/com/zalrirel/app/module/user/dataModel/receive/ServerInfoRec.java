/*
 * Holds the customer hotline and QQ contact strings, each read through its getter.
 */
package com.zalrirel.app.module.user.dataModel.receive;

public class ServerInfoRec {

	private String customerHotline;
	private String webIndexQq;

	public String getCustomerHotline() {
		return customerHotline;
	}

	public String getWebIndexQq() {
		return webIndexQq;
	}
}
