package androidx.databinding;

/**
 * The binding component the data-binding runtime passes around. The app's layouts use no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
