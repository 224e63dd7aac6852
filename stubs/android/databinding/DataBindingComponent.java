package android.databinding;

/**
 * Stand-in for the data-binding runtime (not served): the component that generated bindings hand
 * to binding adapters. This app's adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
