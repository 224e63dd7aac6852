/*
 * Lists the records of one case. The intent extras "id" and "isAdd" land in recordId and isAdd,
 * and onCreate builds a CaseRecordPage for that id and binds it to a shared list layout. onStart
 * reloads the records each time the screen becomes visible. When isAdd is true, the toolbar also
 * gets an "添加" action that passes the tapped view to the page's addRecord.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;
import com.quarolix.pn.views.appbar.TitleBar;
import com.quarolix.pn.views.appbar.ToolBar;

import unnamed.Autowired;
import unnamed.CaseRecordPage;
import unnamed.CommonListViewModelViewBinding;
import unnamed.Route;

@Route(path = "/famiao/case/caseRecordList", extras = 2)
public class CaseRecordAct extends BaseActivity {

    @Autowired(name = "id")
    String recordId;

    @Autowired(name = "isAdd")
    boolean isAdd;

    private CaseRecordPage recordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonListViewModelViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        // The page takes recordId as it stands at this point, so the extras must already be
        // injected before this line runs.
        recordPresenter = new CaseRecordPage(recordId);
        binding.setViewModel(recordPresenter);
        binding.toolBar.setTitle("案件记录");
        if (isAdd) {
            addToolbarButton(binding.toolBar);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so the records are fetched
        // again each time.
        recordPresenter.loadRecords();
    }

    private void addToolbarButton(ToolBar bar) {
        // The hasAction guard stops a repeated call from adding a second "添加" button.
        if (!bar.hasAction()) {
            bar.addAction(new TitleBar.TextAction("添加") {
                @Override
                public void performAction(View view) {
                    recordPresenter.addRecord(view);
                }
            });
        }
    }
}
