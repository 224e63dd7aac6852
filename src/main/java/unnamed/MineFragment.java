/*
 * Inflates mine_frag through data binding and passes the binding's descriptionText view, together
 * with this fragment, to a MinePageFragment that becomes the layout's view model. loadData does
 * nothing, so the page is filled by refreshPage on every onResume instead.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.LazyFragment;

public class MineFragment extends LazyFragment {

    private MinePageFragment presenter;
    private MineFragmentBinding binding;

    public static MineFragment newInstance(String args) {

        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void loadData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (MineFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.mine_frag, container, false);
        presenter = new MinePageFragment(this, binding.descriptionText);
        binding.setViewModel(presenter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView runs before onResume in the fragment lifecycle, so presenter is already set
        // here.
        presenter.refreshPage();
    }
}
