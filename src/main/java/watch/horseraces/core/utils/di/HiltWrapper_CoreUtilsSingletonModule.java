/*
 * Dagger module whose only job is to include CoreUtilsSingletonModule, so its bindings are
 * installed.
 */
package watch.horseraces.core.utils.di;

import dagger.Module;

@Module(
    includes = CoreUtilsSingletonModule.class
)
public final class HiltWrapper_CoreUtilsSingletonModule {
}
