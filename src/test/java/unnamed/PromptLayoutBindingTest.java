/*
 * Checks that the generated PromptLayoutBinding ties the root view's visibility to its "visible"
 * variable, whether that is set by id or by the typed setter. Each change shows only after
 * executePendingBindings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.zalrirel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PromptLayoutBindingTest {

    @Test
    public void boundVisibleShowsAndHidesTheRoot() {
        PromptLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.prompt_layout, null, false);
        View root = binding.getRoot();
        // inflate records the binding on the root view, so the root leads back to the same
        // binding.
        assertSame(binding, DataBindingUtil.getBinding(root));

        binding.executePendingBindings();
        // With nothing set, "visible" starts false and the root is GONE.
        assertEquals(View.GONE, root.getVisibility());

        // 98 is the id of the variable "visible".
        binding.setVariable(98, true);
        // setVariable changes nothing on screen until the pending bindings run.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, root.getVisibility());

        // The typed setter has the same effect as setVariable by id.
        binding.setVisible(false);
        binding.executePendingBindings();
        assertEquals(View.GONE, root.getVisibility());
    }
}
