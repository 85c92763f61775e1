/*
 * An empty final class with only unchecked and raw-type warning suppressions.
 */
package watch.horseraces;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ATRApplication_ComponentTreeDeps {
}
