/*
 * Robolectric tests that start the racecard tabs screen twice. They check that the application
 * exposes its API and ads manager, that both activities hold the very same
 * DefaultFixturesRepository, and that the activity's view-model provider can build a view model
 * that needs constructor arguments. The server base address is set once before any test runs. Each
 * activity is built from an intent that carries a bundled model with no extra mode.
 */
package watch.horseraces.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;


import org.junit.BeforeClass;
import watch.horseraces.TestServers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import watch.horseraces.ATRApplication;
import watch.horseraces.core.utils.BundleUtils;
import watch.horseraces.logic.data.repository.DefaultFixturesRepository;
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;
import watch.horseraces.logic.model.ui_models.RacecardTabsActivityModel;
import watch.horseraces.viewmodel.RaceCardTabsViewModel;

/**
 * The application and a first-commit activity are injected from the checked-in component through
 * their Hilt_ bases, and the activity's view-model factory builds view models with constructor
 * arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class HiltInjectionTest {

    /**
     * Runs once for the class, before any test; the value returned by TestServers.base() is
     * discarded.
     */
    @BeforeClass
    public static void pointTheAppAtThisMachine() {
        TestServers.base();
    }

    /**
     * Runs the activity through setup(), that is create, start and resume, so whatever the
     * activity receives at creation is already set when the controller is returned.
     */
    private static ActivityController<RacecardTabsActivity> startRacecardTabs() {
        RacecardTabsActivityModel model = RacecardTabsActivityModel.builder()
                .extraMode(RacecardBehaviorExtraMode.None.INSTANCE)
                .build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RacecardTabsActivity.class)
                .putExtras(BundleUtils.toBundle(model));
        return Robolectric.buildActivity(RacecardTabsActivity.class, intent).setup();
    }

    @Test
    public void applicationAndActivityAreInjectedFromTheComponent() {
        // The cast expects the test application to be an ATRApplication; any other application
        // class fails here with a ClassCastException.
        ATRApplication app = (ATRApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getAtrV3Api());
        assertNotNull(app.getSmartAdsManager());

        // Try-with-resources closes both controllers when the block ends, in reverse order:
        // second, then first.
        try (ActivityController<RacecardTabsActivity> first = startRacecardTabs();
             ActivityController<RacecardTabsActivity> second = startRacecardTabs()) {
            // Checks the concrete class, so a different binding of the repository fails the test
            // even when a repository is present.
            assertTrue(first.get().fixturesRepository instanceof DefaultFixturesRepository);
            // @Singleton: both activities share the application's repository
            assertSame(first.get().fixturesRepository, second.get().fixturesRepository);

            // No no-argument constructor: only the Hilt factory can make it
            RaceCardTabsViewModel viewModel =
                    new ViewModelProvider(first.get()).get(RaceCardTabsViewModel.class);
            // Any non-null instance passes; none of its state is checked.
            assertNotNull(viewModel);
        }
    }
}
