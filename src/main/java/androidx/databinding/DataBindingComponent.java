// Takes the place of the code the data-binding compiler generates: the app's binding adapters are
// all static, so the component has no getters.
package androidx.databinding;

/**
 * Kept empty: inflate and bind only pass the component through as an Object.
 */
public interface DataBindingComponent {
}
