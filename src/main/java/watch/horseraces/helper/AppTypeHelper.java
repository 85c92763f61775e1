/*
 * Feature switches for the betting account, bookmaker, replay and tutorial screens, each returning
 * the negation of isLiteApp; since isLiteApp returns a constant false, every switch returns true.
 */
package watch.horseraces.helper;

public class AppTypeHelper {

    public static boolean shouldDisplayBetAccountsScreen() {
        return !isLiteApp();
    }

    public static boolean shouldDisplayBookMakerSelectorScreen() {
        return !isLiteApp();
    }

    public static boolean shouldDisplayBookMakerOffersScreen() {
        return !isLiteApp();
    }

    public static boolean shouldShowReplayVideosOnFormPage(){
        return !isLiteApp();
    }

    public static boolean shouldShowBettingOnTutorial(){
        return !isLiteApp();
    }

    /**
     * All five display switches negate this one value, so changing it flips every one of them
     * together.
     */
    public static boolean isLiteApp() {
        return false;
    }
}
