/*
 * Turns ATRClient.INSTANCE streams into plain callbacks for callers that do not use Rx. Each load
 * method subscribes to one stream keyed by a race or article id and reports through Callback: on
 * success the error argument is null and the value is passed, on failure the error is passed with
 * a null item.
 */
package watch.horseraces.logic.rx;

import watch.horseraces.logic.model.model.ArticleDetails;
import watch.horseraces.logic.model.model.Predictor;
import watch.horseraces.logic.model.model.RaceOdds;
import watch.horseraces.logic.model.model.Racecard;

public class XmlUtils {

    /**
     * Callers should check error before item, since the item is null whenever an error is
     * reported.
     */
    public interface Callback<T> {
        void onCompleted(Throwable error, T item);
    }

    public static void loadRacecard(String raceId, Callback<Racecard> callback) {
        // The subscription returned here is not kept, so the callback runs on whichever thread the
        // stream delivers on; the same applies to the other load methods.
        ATRClient.INSTANCE.getRacecard(raceId)
                .subscribe(raceCard -> callback.onCompleted(null, raceCard), throwable -> callback.onCompleted(throwable, null));
    }

    public static void loadOdds(String raceId, Callback<RaceOdds> callback) {
        ATRClient.INSTANCE.getRaceOdds(raceId)
                .subscribe(raceOdds -> callback.onCompleted(null, raceOdds), throwable -> callback.onCompleted(throwable, null));
    }

    public static void loadPredictor(String raceId, Callback<Predictor> callback) {
        ATRClient.INSTANCE.getPredictor(raceId)
                .subscribe(predictor -> callback.onCompleted(null, predictor), throwable -> callback.onCompleted(throwable, null));
    }

    public static void loadArticleDetails(String articleId, Callback<ArticleDetails> callback) {
        ATRClient.INSTANCE.getArticleDetails(articleId)
                .subscribe(articleDetails -> callback.onCompleted(null, articleDetails), throwable -> callback.onCompleted(throwable, null));
    }
}
