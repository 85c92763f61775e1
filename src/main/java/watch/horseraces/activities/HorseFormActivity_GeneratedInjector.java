/*
 * Declares the one method through which the Hilt component injects HorseFormActivity.
 */
package watch.horseraces.activities;

public interface HorseFormActivity_GeneratedInjector {
    void injectHorseFormActivity(HorseFormActivity horseFormActivity);
}
