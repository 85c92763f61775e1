/*
 * Supplies ATRApplication with its dependency component and fills its fields. The component is
 * built by the supplier below, which the component manager calls with the application itself as
 * the context module. onCreate injects first and only then runs Application.onCreate. As a result,
 * the subclass's lateinit fields are already set when its code after super.onCreate() runs.
 */
package watch.horseraces;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ATRApplication: builds the singleton component on first use and injects the
 * application in onCreate, before the application's own onCreate code runs.
 */
public abstract class Hilt_ATRApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerATRApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ATRApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag stops a second call to hiltInternalInject from injecting the fields again.
    if (!injected) {
      injected = true;
      ((ATRApplication_GeneratedInjector) generatedComponent()).injectATRApplication(UnsafeCasts.<ATRApplication>unsafeCast(this));
    }
  }
}
