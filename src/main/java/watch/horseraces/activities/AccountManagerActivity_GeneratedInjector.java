/*
 * Implemented by the activity component; Hilt_AccountManagerActivity.inject() calls it to fill the
 * activity's fields.
 */
package watch.horseraces.activities;

public interface AccountManagerActivity_GeneratedInjector {
    void injectAccountManagerActivity(AccountManagerActivity accountManagerActivity);
}
