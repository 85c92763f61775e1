/*
 * Dagger module with no bindings of its own. It exists only to pull NetworkModule into the graph
 * through its includes list.
 */
package watch.horseraces.logic.network.di;

@dagger.Module(
    includes = NetworkModule.class
)
public final class HiltWrapper_NetworkModule {
}
