/*
 * Dagger module with no bindings of its own; it brings in DataModule's bindings through includes.
 */
package watch.horseraces.logic.data.di;

import dagger.Module;

@Module(
    includes = DataModule.class
)
public final class HiltWrapper_DataModule {
}
