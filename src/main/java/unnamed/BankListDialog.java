/*
 * Shows one untitled list of agreement titles; a tap swaps the dialog's content for a web view
 * loading that agreement's URL.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garlevel.securepay.token.model.AgreementItem;
import com.garlevel.securepay.token.widget.SecureWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the agreements of the signing by title; tapping one shows its page in the dialog.
 */
public class BankListDialog extends Dialog {

    public BankListDialog(final Context context, final List<AgreementItem> agreements) {
        super(context);
        // The no-title feature must be requested before the first setContentView, as Android
        // requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Titles keep the order of agreements, so a tapped position indexes straight into the same
        // list.
        List<String> titles = new ArrayList<String>();
        for (AgreementItem item : agreements) {
            titles.add(item.getTitle());
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SecureWebView webView = new SecureWebView(context);
                webView.loadUrl(agreements.get(position).getUrl());
                // The web page replaces the list within the same dialog; nothing in the dialog
                // puts the list back.
                setContentView(webView);
            }
        });
        setContentView(listView);
    }
}
