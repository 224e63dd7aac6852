/*
 * Tracks the lawyer certification step and exposes three bindable flags that switch on
 * cumulatively with it. The constructor asks LawyerService for the status, passing null for the
 * layout, and when the reply arrives it passes the parsed value to setStep, which updates the
 * flags and notifies data binding.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class LawyerInfoViewModel extends BaseObservable {
    private int step;

    private boolean firstStepEnabled;
    private boolean secondStepEnabled;
    private boolean thirdStepEnabled;

    public LawyerInfoViewModel() {
        LawyerService.getInstance().checkLawyerStatus(null, new LawyerService.StatusCallback() {
            @Override
            public void onResult(String status) {
                setStep(CaseStatusUtils.parseStatus(status));
            }
        });
    }

    @Bindable
    public int getStep() {
        return step;
    }

    /**
     * Step 1 enables only the first flag, 2 the first two and 3 all three; any other value, such
     * as 0, stores the step but leaves the flags as they were. The step change is notified after
     * the flag notifications.
     */
    public void setStep(int step) {
        this.step = step;
        if (step ==1) {
            setFirstStepEnabled(true);
            setSecondStepEnabled(false);
            setThirdStepEnabled(false);
        }
        if (step ==2) {
            setFirstStepEnabled(true);
            setSecondStepEnabled(true);
            setThirdStepEnabled(false);
        }
        if (step ==3) {
            setFirstStepEnabled(true);
            setSecondStepEnabled(true);
            setThirdStepEnabled(true);
        }

        notifyPropertyChanged(91);
    }

    @Bindable
    public boolean isFirstStepEnabled() {
        return firstStepEnabled;
    }

    /**
     * Each flag setter notifies its own binding id every time it is called, even when the value
     * does not change, so views bound to that flag refresh.
     */
    public void setFirstStepEnabled(boolean firstStepEnabled) {
        this.firstStepEnabled = firstStepEnabled;
        notifyPropertyChanged(94);
    }

    @Bindable
    public boolean isSecondStepEnabled() {
        return secondStepEnabled;
    }

    public void setSecondStepEnabled(boolean secondStepEnabled) {
        this.secondStepEnabled = secondStepEnabled;
        notifyPropertyChanged(96);
    }

    @Bindable
    public boolean isThirdStepEnabled() {
        return thirdStepEnabled;
    }

    public void setThirdStepEnabled(boolean thirdStepEnabled) {
        this.thirdStepEnabled = thirdStepEnabled;
        notifyPropertyChanged(95);
    }

    public void finishActivity(View view) {
        ActivityUtils.getActivity(view).finish();
    }

}
