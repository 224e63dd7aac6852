/*
 * Three outcomes returned by the config form of PaymentChannel's pay methods.
 */
package com.quarolix.pn.payments;

public enum PaymentStatus {
	Interrupt,
	Default,
	Succeed
}
