/*
 * Declares the dependency injection hook that supplies a HorseSearchFormActivity with its
 * dependencies.
 */
package watch.horseraces.activities;

public interface HorseSearchFormActivity_GeneratedInjector {
    void injectHorseSearchFormActivity(HorseSearchFormActivity horseSearchFormActivity);
}
