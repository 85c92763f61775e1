/*
 * Wires ATRWebAuthActivity to one lazily built activity component. Either constructor registers a
 * listener that calls inject(). inject() gets the component from componentManager(), casts it to
 * the ATRWebAuthActivity injector and passes this activity in. View models are then created
 * through the same component by way of the overridden factory.
 */
package watch.horseraces.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ATRWebAuthActivity: injects it when its context becomes available, before onCreate,
 * and gives its view models the Hilt factory.
 */
public abstract class Hilt_ATRWebAuthActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a non-null value seen without the lock is a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Touched only by inject(); it keeps field injection to at most one run per instance.
   */
  private boolean injected = false;

  public Hilt_ATRWebAuthActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_ATRWebAuthActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Shared by both constructors, so injection is registered whichever one a subclass calls.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply a different manager; componentManager() calls it once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: after creation the lock is skipped, and the inner test prevents two threads
    // from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeated or re-entrant inject() call does nothing.
      injected = true;
      ((ATRWebAuthActivity_GeneratedInjector) this.generatedComponent()).injectATRWebAuthActivity(UnsafeCasts.<ATRWebAuthActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are built from the activity component; the
    // rest use the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
