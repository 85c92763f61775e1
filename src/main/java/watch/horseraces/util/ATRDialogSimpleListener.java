package watch.horseraces.util;

/**
 * Button clicks of an {@link ATRDialog}; implementers override only the buttons they handle.
 */
public interface ATRDialogSimpleListener {

    default void onDialogPositiveClick() {
    }

    default void onDialogNegativeClick() {
    }

    default void onDialogNeutralClick() {
    }
}
