/*
 * Hosts the case list: inflates case_frag and binds a CaseListViewModel created with no keyword. A
 * factory method puts its string argument under the "args" key. refreshVisibility adds a toolbar
 * text action that clears every filter on the list.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.LazyFragment;
import com.quarolix.pn.views.appbar.TitleBar;

public class CaseListFragment extends LazyFragment {
    private CaseFragBinding binding;
    private CaseListViewModel caseList;

    /**
     * The argument goes into the fragment's Bundle, which the system keeps when it recreates the
     * fragment.
     */
    public static CaseListFragment newInstance(String args){
        CaseListFragment fragment=new CaseListFragment();
        Bundle bundle=new Bundle();
        bundle.putString("args",args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.case_frag, container, false);
        caseList = new CaseListViewModel(null);
        binding.setViewModel(caseList);
        return binding.getRoot();
    }

    @Override
    public void loadData() {

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private void refreshVisibility() {
        // The action is added only while the toolbar has none, so repeated calls do not stack
        // duplicates. Tapping it clears the region, status and category filters and reloads.
        if (!binding.toolBar.hasAction()) {
            binding.toolBar.addAction(new TitleBar.TextAction("查看全部") {
                @Override
                public void performAction(View menuView) {
                    caseList.resetFilters();
                }
            });
        }
    }
}
