/*
 * Fragment page that shows a CaseListPresenter built with 9, bound as the view model of the shared
 * common_list_adapter_view layout. The presenter reloads its cases whenever a child screen returns
 * RESULT_OK. The lazy-loading hook is left empty, so this class starts no loading of its own.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.LazyFragment;

/**
 * Hosts a CaseListPresenter built with 9 in the shared list layout, with the title bar hidden.
 */
public class FinishedCaseListFragment   extends LazyFragment {
    /**
     * Replaced with a new presenter each time the view is created.
     */
    CaseListPresenter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommonListAdapterViewBinding fragmentViewBinding = (CommonListAdapterViewBinding) DataBindingUtil.inflate(inflater, R.layout.common_list_adapter_view, container, false);
        adapter = new CaseListPresenter(9);
        fragmentViewBinding.setViewModel(adapter);
        // The page sits inside a host that has its own title, so the layout's bar is hidden.
        fragmentViewBinding.toolBar.setTitleBarVisibility(false);
        return fragmentViewBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Any RESULT_OK from a child reloads the cases, whatever the request code. adapter is set
        // in onCreateView, so this expects the view to exist.
        if(resultCode == Activity.RESULT_OK){
            adapter. loadCases();
        }
    }

    @Override
    public void loadData() {

    }
}
