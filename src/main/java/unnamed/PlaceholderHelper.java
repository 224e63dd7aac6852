/*
 * Lazily created singleton that configures a PlaceholderLayout for an empty-data state. Each TYPE_
 * constant maps to its own text and image, after which the layout status is set to 1. Status codes
 * 0, 2, 3 and 4 are handed straight to setStatus without touching text or image, and any other
 * value gets the generic empty text and image. The application context is captured once, when the
 * singleton is created.
 */
package unnamed;

import android.content.Context;

import com.zalrirel.app.R;
import com.quarolix.pn.views.PlaceholderLayout;

public class PlaceholderHelper {
    /**
     * The type codes start at 0x101, so they cannot collide with the raw status values 0–4 that
     * showPlaceholder also accepts.
     */
    public static final int TYPE_COUPON = 0x101;
    public static final int TYPE_LUCKY_MONEY = 0x102;
    public static final int TYPE_MESSAGE = 0x103;
    public static final int TYPE_NOTICE = 0x104;
    public static final int TYPE_PRODUCT = 0x105;
    public static final int TYPE_RECORD = 0x106;
    public static final int TYPE_CARD = 0x107;
    private Context context;
    private PlaceholderHelper(){
        context = AppContext.getContext();
    }
    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * makes that creation happen once even across threads.
     */
    private static class SingletonHolder{
        static PlaceholderHelper INSTANCE = new PlaceholderHelper();
    }
    public static PlaceholderHelper getInstance(){
        return SingletonHolder.INSTANCE;
    }

    public void showPlaceholder(PlaceholderLayout errorLayout, int type){
        switch (type){
            case TYPE_COUPON:
                errorLayout.setEmptyText(context.getString(R.string.placeholder_empty_coupon));
                errorLayout.setEmptyImage(R.drawable.placeholder_empty_coupon1);
                break;

            case TYPE_LUCKY_MONEY:
                errorLayout.setEmptyText(context.getString(R.string.placeholder_empty_lucky_money));
                errorLayout.setEmptyImage(R.drawable.placeholder_empty_lucky_money);
                break;

            case TYPE_MESSAGE:
                errorLayout.setEmptyText(context.getString(R.string.placeholder_empty_message));
                errorLayout.setEmptyImage(R.drawable.placeholder_empty_message);
                break;

            case TYPE_NOTICE:
                errorLayout.setEmptyText(context.getString(R.string.placeholder_empty_notice));
                errorLayout.setEmptyImage(R.drawable.placeholder_empty_notice);
                errorLayout.setStatus(1);
                break;

            case TYPE_PRODUCT:
                errorLayout.setEmptyText(context.getString(R.string.placeholder_empty_product));
                errorLayout.setEmptyImage(R.drawable.placeholder_empty_product);
                break;

            case TYPE_CARD:
                errorLayout.setEmptyText(context.getString(R.string.placeholder_empty_card));
                errorLayout.setEmptyImage(R.drawable.placeholder_empty_card);
                break;

            case TYPE_RECORD:
                errorLayout.setEmptyText(context.getString(R.string.placeholder_empty_record));
                errorLayout.setEmptyImage(R.drawable.placeholder_empty_record);
                break;

            // 非空数据的状态直接交给布局处理
            case 0:
            case 2:
            case 3:
            case 4:
                errorLayout.setStatus(type);
                // Returning skips the final setStatus(1), so type 2 leaves the status at 2 instead
                // of being overwritten.
                return;
            // Covers 1 and any unlisted value; 1 or 0x108 both get the generic text and image,
            // then status 1.
            default:
                errorLayout.setEmptyText(context.getString(R.string.placeholder_empty));
                errorLayout.setEmptyImage(com.quarolix.pn.logic.R.drawable.placeholder_empty);
                break;

        }
        // Reached by every TYPE_ case and by the default branch.
        errorLayout.setStatus(1);

    }

}
