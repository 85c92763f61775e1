/*
 * Supplies the preferences DataStore to Dagger by passing a provided context to the module's
 * static provider method.
 */
package watch.horseraces.logic.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_StaticModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  /**
   * Resolved again on each get call; this factory keeps no instance of its own.
   */
  private final Provider<Context> contextProvider;

  public DataModule_StaticModule_ProvideDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDataStore(contextProvider.get());
  }

  public static DataModule_StaticModule_ProvideDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_StaticModule_ProvideDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideDataStore(Context context) {
    // A null from the module method fails here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(DataModule.StaticModule.INSTANCE.provideDataStore(context));
  }
}
