/*
 * Read-only login result exposing a token, a status and an error. The status can be checked
 * against STATUS_SUCCESS or STATUS_FAILED, and the error against
 * INVALID_USERNAME_OR_PASSWORD_ERROR. STATUS_SUCCESS and SUCCESS hold the same text.
 */
package watch.horseraces.logic.model.model;

public class LoginResponse {
    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String STATUS_FAILED = "FAIL";
    public static final String INVALID_USERNAME_OR_PASSWORD_ERROR = "INVALID_USERNAME_OR_PASSWORD";
    public static final String SUCCESS = "SUCCESS";
    private String token;
    private String status;
    private String error;
    private String product;

    public String getToken() {
        return token;
    }

    public String getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }
}
