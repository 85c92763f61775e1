/*
 * Registers MeetingMarketMoversViewModel with Hilt through two Dagger modules that share one fully
 * qualified class-name string. BindsModule puts the view model into a map under that key, and
 * KeyModule adds the same string to a set.
 */
package watch.horseraces.marketmovers.meeting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MeetingMarketMoversViewModel_HiltModules {
  private MeetingMarketMoversViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same text that KeyModule.provide adds to the set, so both entries name
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("watch.horseraces.marketmovers.meeting.MeetingMarketMoversViewModel")
    public abstract ViewModel binds(MeetingMarketMoversViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.marketmovers.meeting.MeetingMarketMoversViewModel";
    }
  }
}
