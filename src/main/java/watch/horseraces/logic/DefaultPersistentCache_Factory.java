/*
 * Builds DefaultPersistentCache instances from three providers: a preferences DataStore, a Gson
 * instance and a coroutine scope. get pulls a value from each provider on every call and passes
 * them to newInstance, which calls the constructor. create only wraps the providers. Whether the
 * same cache is reused is decided by whoever holds this factory, not here.
 */
package watch.horseraces.logic;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultPersistentCache_Factory implements Factory<DefaultPersistentCache> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  public DefaultPersistentCache_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> globalScopeProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.gsonProvider = gsonProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public DefaultPersistentCache get() {
    // Argument order must match the DefaultPersistentCache constructor: data store, then Gson,
    // then scope.
    return newInstance(dataStoreProvider.get(), gsonProvider.get(), globalScopeProvider.get());
  }

  public static DefaultPersistentCache_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new DefaultPersistentCache_Factory(dataStoreProvider, gsonProvider, globalScopeProvider);
  }

  public static DefaultPersistentCache newInstance(DataStore<Preferences> dataStore, Gson gson,
      CoroutineScope globalScope) {
    return new DefaultPersistentCache(dataStore, gson, globalScope);
  }
}
