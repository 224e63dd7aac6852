/*
 * Picks a BasePayHandler subclass from a bank code compared case-insensitively, using
 * WebPayService for any other code. Returns null when the chosen handler's checkEnv fails.
 */
package unnamed;

import android.content.Context;

public class PayHandlerFactory {

	/**
	 * bankCode must be non-null, since the first comparison calls a method on it.
	 */
	public static PayHandler createHandler(Context context, String bankCode){
		BasePayHandler handler=null;
		if(bankCode.equalsIgnoreCase("01050000")){
			handler = new CcbPayHandler(context, bankCode);
		}
		else if(bankCode.equalsIgnoreCase("01030000")){
			handler = new AbcPayHandler(context, bankCode);
		}
		else if(bankCode.equalsIgnoreCase("01020000")){
			handler = new IcbcPayService(context, bankCode);
		}
		else if(bankCode.equalsIgnoreCase("03080000")){
			handler = new CmbPayHandler(context, bankCode);
		}
		else if(bankCode.equalsIgnoreCase("01040000")){
			handler = new BocPayHandler(context, bankCode);
		}
		else if(bankCode.equalsIgnoreCase("01000000")){
			handler = new PsbcPayService(context, bankCode);
		}
		else if (bankCode != null){
			handler = new WebPayService(context, bankCode);
		}
		
		if (handler != null && !handler.checkEnv()){
			return null;
		}
		
		return handler;
	}
}
