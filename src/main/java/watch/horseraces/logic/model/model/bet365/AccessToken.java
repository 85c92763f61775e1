/*
 * Plain holder for an access token, a refresh token and an expiry value.
 */
package watch.horseraces.logic.model.model.bet365;

public class AccessToken {
    public String access_token;
    public String refresh_token;
    public int expires_in;
}
