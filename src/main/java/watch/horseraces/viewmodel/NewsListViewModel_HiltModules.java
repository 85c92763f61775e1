/*
 * Puts NewsListViewModel into two Dagger multibindings keyed by its fully qualified class name.
 * KeyModule adds the name to a String set, and BindsModule maps that name to the view model as a
 * ViewModel.
 */
package watch.horseraces.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsListViewModel_HiltModules {
  private NewsListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.viewmodel.NewsListViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Must stay identical to the KeyModule string so both entries use one name.
     */
    @StringKey("watch.horseraces.viewmodel.NewsListViewModel")
    @Binds
    @IntoMap
    public abstract ViewModel binds(NewsListViewModel viewModel);
  }
}
