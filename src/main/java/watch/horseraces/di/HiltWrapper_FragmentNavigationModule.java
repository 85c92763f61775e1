/*
 * Dagger module whose only job is to include FragmentNavigationModule in the graph.
 */
package watch.horseraces.di;

@dagger.Module(
    includes = {
        FragmentNavigationModule.class
    }
)
public final class HiltWrapper_FragmentNavigationModule {
}
