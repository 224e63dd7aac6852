/*
 * Debug screen for choosing which servers the app talks to. onCreate finds the OK button, the
 * address field and the list, then calls loadHosts. loadHosts fills a fixed list of named address
 * pairs, wires the OK button to use the typed address, and sets a HostAdapter that gives each row
 * a button for its pair. Both paths end in saveAndRestart, which stores the two addresses in
 * AppSettings, logs the user out and ends the process.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrirel.app.R;
import com.zalrirel.app.common.AppEnvironment;
import com.zalrirel.app.common.ui.BaseActivity;
import com.zalrirel.app.module.user.dataModel.receive.HostEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import unnamed.BaseListAdapter;
import unnamed.Route;
import unnamed.ToastUtils;
import unnamed.UserUtils;
import com.quarolix.pn.views.fullListView.ViewHolder;

@Route(path = "/famiao/mine/setDebugUrl", extras = 1)
public class DebugAct extends BaseActivity {

    Button okButton;

    EditText ipEdit;

    ListView hostList;

    /**
     * Filled by loadHosts during onCreate. Each entry holds a display name, a main address and a
     * static-file address, and the adapter reads all three.
     */
    List<HostEntity> hosts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_debug);
        okButton = (Button) findViewById(R.id.btn_ok);
        ipEdit = (EditText) findViewById(R.id.edit_ip);
        hostList = (ListView) findViewById(R.id.listview);

        loadHosts();
    }

    private void loadHosts() {
        hosts.add(new HostEntity("http://10.1.1.117:8081", "http://10.1.1.117:8083", "TEST"));
        hosts.add(new HostEntity("http://uat-m.example", "http://203.0.113.10:8082", "UAT"));
        hosts.add(new HostEntity("https://prod-m.example", "http://203.0.113.10:8082", "生产"));

        hosts.add(new HostEntity("http://10.1.2.35:8073", "http://10.1.1.115:8083", "张三"));
        hosts.add(new HostEntity("http://10.1.2.25:8001", "http://10.1.1.115:8083", "李四"));
        hosts.add(new HostEntity("http://10.1.2.28:8085", "http://10.1.1.115:8083", "王五"));

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked: the typed text is stored as it is, and the file
                // address always comes from AppEnvironment.serverUrlAlt, not from a list entry.
                if (TextUtils.isEmpty(ipEdit.getText().toString())) {
                    ToastUtils.show("请先输入");
                } else {
                    saveAndRestart(ipEdit.getText().toString(), AppEnvironment.serverUrlAlt);
                }
            }
        });

        hostList.setAdapter(new HostAdapter(this, R.layout.act_debug_item, hosts));
    }

    /**
     * Writes both addresses first, then logs the user out, then calls System.exit(0). The exit
     * ends the process, so this method never returns to its caller.
     */
    private void saveAndRestart(String url, String fileUrl) {
        AppSettings.getInstance().put("input_url", url);
        AppSettings.getInstance().put("input_file_url", fileUrl);
        UserUtils.logout();
        System.exit(0);
    }

    public class HostAdapter extends BaseListAdapter<HostEntity> {

        public HostAdapter(Context context, int layoutId, List<HostEntity> datas) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, final HostEntity entity, int position,
                            View contentView) {
            TextView nameTxt = (TextView) holder.findView(R.id.txt_name);
            TextView urlTxt = (TextView) holder.findView(R.id.txt_url);
            Button setBtn = (Button) holder.findView(R.id.btn_set);

            // A row shows only the name and main address; the static-file address is used only
            // when the row's button is tapped.
            nameTxt.setText(entity.name + ": ");
            urlTxt.setText(entity.url);
            setBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveAndRestart(entity.url, entity.staticUrl);
                }
            });
        }
    }
}
